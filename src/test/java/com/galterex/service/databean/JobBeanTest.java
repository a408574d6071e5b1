/*
 * Checks that JobBean lists job codes, titles and descriptions from its properties, sorted by code
 * and optionally limited to one job type, and that PropertiesManager rejects an unknown
 * collection.
 */
package com.galterex.service.databean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galterex.common.adapter.application.PropertiesCollectionNotFoundException;
import com.galterex.common.adapter.application.PropertiesManager;

import org.junit.Test;

public class JobBeanTest {

    @Test
    public void listsAllJobsSortedByCode() {
        JobBean bean = new JobBean();
        // Seven jobs sorted by code, from "01" at index 0 to "21" at index 6. A description is the
        // code and title joined by " - ".
        assertEquals(7, bean.size());
        assertEquals("01", bean.getJobCode(0));
        assertEquals("21", bean.getJobCode(6));
        assertEquals("01 - Technician", bean.getJobDescription(0));
        assertEquals("Parts Manager", bean.getJobTitle(6));
    }

    @Test
    public void listsTheJobsOfOneType() {
        // Type "A" keeps two of the seven jobs, again in code order.
        JobBean bean = new JobBean("A");
        assertEquals(2, bean.size());
        assertEquals("10", bean.getJobCode(0));
        assertEquals("Warranty Administrator", bean.getJobTitle(1));
    }

    @Test
    public void titleByCodeAndUnknownCodeGivesEmpty() {
        JobBean bean = new JobBean();
        // The code is trimmed before lookup. An unknown code gives an empty title, not null.
        assertEquals("Service Manager", bean.getJobTitle(" 20 "));
        assertEquals("", bean.getJobTitle("99"));
    }

    @Test
    public void missingPropertiesCollectionIsReported() throws Exception {
        try {
            PropertiesManager.getInstance().getKeys("NO_SUCH_COLLECTION");
            fail("expected PropertiesCollectionNotFoundException");
        } catch (PropertiesCollectionNotFoundException expected) {
        }
    }
}
