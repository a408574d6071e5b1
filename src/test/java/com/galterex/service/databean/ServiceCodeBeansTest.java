package com.galterex.service.databean;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.application.RetreiveServiceCodeCommand;
import com.galterex.service.application.RetreiveServiceCodesCommand;
import com.galterex.service.common.application.ServiceCodesCommand;
import com.galterex.service.common.application.ServiceCommonCommandException;
import com.galterex.service.model.ServiceCodeType;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Service codes through the SS10R10 procedure of the stand-in, on code types of their own.
 */
public class ServiceCodeBeansTest {

    /**
     * Clears every "T" type and the LANG/XX row first. The inserts then map language XX to TLXX,
     * and TLXX maps type TSTA to TSTX, the type whose only code is "Ouvert XX".
     */
    @BeforeClass
    public static void insertRows() throws Exception {
        execute("DELETE FROM SVCMF.SERVICE_CODE_TYPE WHERE TYPE_ID LIKE 'T%'",
                "DELETE FROM SVCMF.SERVICE_CODE WHERE TYPE_ID LIKE 'T%' OR (TYPE_ID = 'LANG' AND VALUE_CD = 'XX')",
                "INSERT INTO SVCMF.SERVICE_CODE_TYPE VALUES ('TSTA', 'Test status'), ('TSTX', 'Test status, XX')",
                "INSERT INTO SVCMF.SERVICE_CODE VALUES ('TSTA', 'O', 'Open', 1), ('TSTA', 'C', 'Closed', 2),"
                        + " ('TSTA', 'H', 'On hold', 3), ('TSTX', 'O', 'Ouvert XX', 1),"
                        + " ('LANG', 'XX', 'TLXX', 9), ('TLXX', 'TSTA', 'TSTX', 1)");
    }

    @Test
    public void codesOfATypeFromTheProcedure() throws Exception {
        ServiceCodesCommand command = new ServiceCodesCommand();
        command.setCodeType("TSTA");
        command.execute();
        ServiceCodeType type = command.getServiceCodeType();
        assertEquals("TSTA", type.getCodeType());
        assertEquals("Test status", type.getDescription());
        // TSTA holds three codes, in the order O, C, H, so index 2 is "H".
        assertEquals(3, type.getServiceCodeSize());
        assertEquals("Closed", type.getCodeDescription("C"));
        assertEquals("H", type.getServiceCode(2).getCodeValue());
    }

    @Test
    public void unknownTypeAndBlankTypeFail() {
        ServiceCodesCommand command = new ServiceCodesCommand();
        // One command instance is reused for both types. An unknown type and a blank type must
        // each throw ServiceCommonCommandException.
        String[] types = {"TZZZ", ""};
        for (int i = 0; i < types.length; i++) {
            command.setCodeType(types[i]);
            try {
                command.execute();
                fail("expected ServiceCommonCommandException for type '" + types[i] + "'");
            } catch (ServiceCommonCommandException expected) {
            }
        }
    }

    @Test
    public void retrieveCommandsForATypeAndOneCode() throws Exception {
        RetreiveServiceCodesCommand codes = new RetreiveServiceCodesCommand();
        codes.setCodeType("TSTA");
        codes.execute();
        assertEquals(3, codes.getServiceCodeType().getServiceCodeSize());

        RetreiveServiceCodeCommand code = new RetreiveServiceCodeCommand();
        code.setCodeType("TSTA");
        code.setCodeValue("H");
        code.execute();
        assertTrue(code.getCodeFound());
        assertEquals("On hold", code.getServiceCode().getDescription());

        code.setCodeValue("Q");
        code.execute();
        // A missing value in a known type reports not found with a null code, while an unknown
        // type throws.
        assertFalse(code.getCodeFound());
        assertNull(code.getServiceCode());

        code.setCodeType("TZZZ");
        try {
            code.execute();
            fail("expected CommandFailureException for an unknown type");
        } catch (CommandFailureException expected) {
        }
    }

    @Test
    public void javaBeanCachesLoadedTypesAndRetriesMissingOnes() throws Exception {
        ServiceCodeJavaBean bean = ServiceCodeJavaBean.getInstance();
        assertEquals("Open", bean.getServiceCode("TSTA", "O").getDescription());
        assertTrue(bean.isValidCode("TSTA", "C"));
        assertFalse(bean.isValidCode("TSTA", "Q"));
        // The bean never returns null for a missing value in a loaded type: it gives a placeholder
        // with the asked value and "Code Not Found".
        assertEquals("Code Not Found", bean.getServiceCode("TSTA", "Q").getDescription());
        assertEquals("Q", bean.getServiceCode("TSTA", "Q").getCodeValue());

        // TSTA was loaded above, so the changed description is not seen: the cached type still
        // says "Open".
        execute("UPDATE SVCMF.SERVICE_CODE SET DESC_TX = 'Opened' WHERE TYPE_ID = 'TSTA' AND VALUE_CD = 'O'");
        assertEquals("Open", bean.getServiceCode("TSTA", "O").getDescription());

        // A type that returns no codes is not cached as empty. Once its row exists, the next call
        // loads it with one code.
        assertNull(bean.getServiceCodeType("TNEW"));
        execute("INSERT INTO SVCMF.SERVICE_CODE VALUES ('TNEW', 'N', 'New', 1)");
        assertEquals(1, bean.getServiceCodeType("TNEW").getServiceCodeSize());
        // Puts the description back so reruns and other tests read "Open" again.
        execute("UPDATE SVCMF.SERVICE_CODE SET DESC_TX = 'Open' WHERE TYPE_ID = 'TSTA' AND VALUE_CD = 'O'");
    }

    @Test
    public void helperBeanResolvesTypesThroughTheLanguageCrossReference() {
        ServiceCodeHelperBean helper = new ServiceCodeHelperBean();
        // With "xx", the lookups for TSTA go through the cross-reference to TSTX, so only "O" is
        // found, with one code and "C" invalid.
        helper.init("xx");
        assertEquals("Ouvert XX", helper.getServiceCodeDescriptionForType("TSTA", "O"));
        assertEquals(1, helper.getServiceCodeSize("TSTA"));
        assertEquals("O", helper.getServiceCodeValueForType("TSTA", 0));
        // The value is compared after trimming, so " O " matches "O".
        assertTrue(helper.isServiceCodeForTypeSameAs("TSTA", 0, " O "));
        assertTrue(helper.isValidCode("TSTA", "O"));
        assertFalse(helper.isValidCode("TSTA", "C"));

        ServiceCodeHelperBean english = new ServiceCodeHelperBean();
        // With "en", the test expects TSTA's own codes, and an unknown value gives an empty
        // description rather than a placeholder.
        english.init("en");
        assertEquals("Closed", english.getServiceCodeDescriptionForType("TSTA", "C"));
        assertEquals("", english.getServiceCodeDescriptionForType("TSTA", "Q"));
    }
}
