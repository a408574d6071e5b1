/*
 * Looks up edit codes by distributor, locale and code, through EditCodeCommand and through
 * EditCodeHelperBean, on "TD" rows inserted for this class. The command collects requested codes
 * and marks the ones without a row. The bean builds a locale from a full locale or from language
 * and country parts, and gives null when its input is incomplete.
 */
package com.galterex.service.databean;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galterex.service.common.application.EditCodeCommand;
import com.galterex.service.model.EditCode;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Edit codes through the edit code DAO, on rows of their own.
 */
public class EditCodeHelperBeanTest {

    /**
     * Deletes the "TD" rows first so reruns start from the same three rows: two codes in EN_US,
     * and T01 also in FR_CA.
     */
    @BeforeClass
    public static void insertRows() throws Exception {
        execute("DELETE FROM SVCUDB.BTS20500 WHERE DIST_CD = 'TD'",
                "INSERT INTO SVCUDB.BTS20500 VALUES ('TD', 'T01', 'EN_US', 'Claim is late'),"
                        + " ('TD', 'T02', 'EN_US', 'Wrong labor code'), ('TD', 'T01', 'FR_CA', 'Reclamation en retard')");
    }

    @Test
    public void commandFindsRowsAndMarksTheCodesWithoutOne() throws Exception {
        EditCodeCommand command = new EditCodeCommand();
        command.setDistributorCode("TD");
        command.setLocale("EN_US");
        command.addEditCode("T02");
        // T99 is added twice but yields a single entry, so duplicate codes collapse. That entry is
        // a placeholder carrying the asked code, the distributor and "Edit code not found".
        command.addEditCode("T99");
        command.addEditCode("T99");
        command.execute();
        assertTrue(command.isSuccessfull());
        List result = command.getResultlist();
        assertEquals(2, result.size());
        assertEquals("Wrong labor code", ((EditCode) result.get(0)).getDescription());
        EditCode missing = (EditCode) result.get(1);
        assertEquals("T99", missing.getCode());
        assertEquals("Edit code not found", missing.getDescription());
        assertEquals("TD", missing.getDistributorCode());

        command = new EditCodeCommand();
        command.setDistributorCode("TD");
        command.setLocale("EN_US");
        // With no codes added, the command reports failure instead of returning an empty list.
        command.execute();
        assertFalse(command.isSuccessfull());
    }

    @Test
    public void helperBuildsTheLocaleFromItsParts() {
        EditCodeHelperBean bean = new EditCodeHelperBean();
        // Lower-case parts are accepted. The language "fr" and country "ca" select the FR_CA row.
        bean.setDistributor("td");
        bean.setLanguageCode("fr");
        bean.setCountryCode("ca");
        bean.addCode("T01");
        HashMap map = bean.getEditCodeMap();
        assertEquals("Reclamation en retard", ((EditCode) map.get("T01")).getDescription());

        // The full locale wins over the language and country parts, which are still set to fr and
        // ca.
        bean.setLocale("en_us");
        assertEquals("Claim is late", ((EditCode) bean.getEditCodeMap().get("T01")).getDescription());

        bean.setLocale(null);
        bean.setCountryCode(null);
        // A language code that already holds both parts, "fr_ca", is used alone once locale and
        // country are null.
        bean.setLanguageCode("fr_ca");
        assertEquals("Reclamation en retard", ((EditCode) bean.getEditCodeList().get(0)).getDescription());
    }

    @Test
    public void helperGivesNullForIncompleteInput() {
        EditCodeHelperBean bean = new EditCodeHelperBean();
        bean.setDistributor("TD");
        bean.addCode("T01");
        // Neither a locale nor a language is set, so there is no lookup and the result is null.
        assertNull(bean.getEditCodeList());
        bean.setLanguageCode("english");
        // "english" is not a usable language code, so the result is still null.
        assertNull(bean.getEditCodeList());
        bean.setLocale("EN_US");
        // A locale is set now, but the empty distributor alone is enough to make the result null.
        bean.setDistributor("");
        assertNull(bean.getEditCodeMap());
    }
}
