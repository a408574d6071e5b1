package com.galterex.service.databean;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galterex.service.common.application.ErrorMessageCommand;
import com.galterex.service.model.ErrorMessage;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Error messages through the SS10M01 procedure of the stand-in, on message numbers of their own.
 */
public class ErrorMessageBeansTest {

    @BeforeClass
    public static void insertRows() throws Exception {
        // Message 777 has three locales, 779 only English US, and 778 only French Canada. These
        // rows drive the fallback cases below.
        execute("DELETE FROM SVCMF.ERROR_MESSAGE WHERE MSG_NO IN ('00777', '00779', '00778')",
                "INSERT INTO SVCMF.ERROR_MESSAGE VALUES ('00777', 'EN', 'US', 'Claim already paid'),"
                        + " ('00777', 'FR', 'CA', 'Reclamation deja payee'), ('00777', 'ES', 'MX', 'Reclamo ya pagado'),"
                        + " ('00779', 'EN', 'US', 'Dealer closed'), ('00778', 'FR', 'CA', 'Seulement en francais')");
    }

    @Test
    public void commandReadsTheMessagesOfANumberInEachLocale() throws Exception {
        ErrorMessageCommand command = new ErrorMessageCommand();
        // "777" finds the rows stored as "00777", so numbers are compared without their leading
        // zeros.
        command.setMessageNumber("777");
        command.execute();
        assertTrue(command.isSuccessfull());
        List messages = command.getErrorMessages();
        assertEquals(3, messages.size());
        ErrorMessage first = (ErrorMessage) messages.get(0);
        // toString gives the number without zeros, the language in lower case, the country and the
        // text.
        assertEquals("777 en US Claim already paid", first.toString());
    }

    @Test
    public void unknownNumberAndZeroGiveTheFourNotFoundEntries() throws Exception {
        ErrorMessageCommand command = new ErrorMessageCommand();
        command.setMessageNumber("776");
        command.execute();
        List messages = command.getErrorMessages();
        // An unknown number gives four not-found entries, one per locale, each in its own
        // language. Index 3 is French Canada.
        assertEquals(4, messages.size());
        assertEquals("776 fr CA Message introuvable", messages.get(3).toString());

        command.setMessageNumber("000");
        command.execute();
        // "000" is shown as "0". Index 1 of the not-found list is Spanish Mexico.
        assertEquals("0 es MX Mensaje de que no se encuentra", command.getErrorMessages().get(1).toString());
    }

    @Test
    public void beansFallBackToEnglishUS() {
        ErrorMessageJavaBean bean = ErrorMessageJavaBean.getInstance();
        assertEquals("Reclamation deja payee", bean.getMessage("0777", "fr", "CA"));
        // German has no row for 777, so both the unknown locale and the empty one fall back to
        // English US.
        assertEquals("Claim already paid", bean.getMessage("777", "de", "DE"));
        assertEquals("Claim already paid", bean.getMessage("777", "", ""));
        // The number-only lookup wants English US. 778 exists only in French, so it reads as not
        // found, capitalized as "Message Not Found".
        assertEquals("Message Not Found", bean.getMessage("778"));
        // A number with no rows at all gives a differently capitalized "Message not found", so the
        // two cases can be told apart.
        assertEquals("Message not found", bean.getMessage("776"));
        assertEquals("Dealer closed", bean.getMessage(" 779 "));

        ServiceErrorMessageJavaBean service = ServiceErrorMessageJavaBean.getInstance();
        assertEquals("Reclamo ya pagado", service.getMessage(" 777 ", "es", "MX"));
        // 779 has no French row, so the service bean also falls back to English US.
        assertEquals("Dealer closed", service.getMessage("779", "fr", "CA"));
        assertEquals("Message Not Found", service.getMessage("778"));
        assertEquals("Claim already paid", service.getMessage("777 "));
    }
}
