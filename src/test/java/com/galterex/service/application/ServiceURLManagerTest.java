/*
 * Checks that a ServiceURLManager subclass fills its links on first demand, joins each link path
 * to the URL prefix, and does not fill them again once a link is found.
 */
package com.galterex.service.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServiceURLManagerTest {

    /** A caller's manager, counting how often it is asked to populate. */
    static class ClaimURLManager extends ServiceURLManager {
        /**
         * How many times populateURLLinks ran, so the tests can prove that links are filled only
         * on demand.
         */
        int populated;

        protected void populateURLLinks() {
            populated++;
            addURLLink("claim", "/claim.do");
        }
    }

    @Test
    public void missingLinkIsPopulatedOnceThenServedWithThePrefix() {
        ClaimURLManager manager = new ClaimURLManager();
        manager.setUrlPrefix("http://localhost/warranty");
        assertEquals("http://localhost/warranty", manager.getUrlPrefix());
        assertEquals("http://localhost/warranty/claim.do", manager.getURL("claim"));
        assertEquals(1, manager.populated);
        assertEquals("http://localhost/warranty/claim.do", manager.getURL("claim"));
        assertEquals(1, manager.populated);
    }

    @Test
    public void linkStillMissingAfterRepopulationEndsInNull() {
        ClaimURLManager manager = new ClaimURLManager();
        // No prefix is set, and "vendor" is never added. The manager fills the links once and then
        // returns a string ending in "null" rather than throwing.
        assertTrue(manager.getURL("vendor").endsWith("null"));
        assertEquals(1, manager.populated);
    }
}
