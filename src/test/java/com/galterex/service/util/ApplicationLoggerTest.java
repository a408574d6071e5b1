package com.galterex.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationLoggerTest {

    /** A caller's logger; ApplicationTracer and ApplicationLogger are both abstract. */
    static class ClaimLogger extends ApplicationTracer {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GreenMail smtp;
    private ClaimLogger logger;

    @Before
    public void startMailServer() {
        // The port is fixed, so the server setup and the mail.smtp.port property must name the
        // same number.
        smtp = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "3025");
        System.setProperty("mail.from", "service-common@localhost");
        logger = new ClaimLogger();
        // The name is given padded with spaces, yet the expected report shows "AppName: Claims |"
        // with a single space on each side.
        logger.set_appName(" Claims ");
    }

    @After
    public void stopMailServer() {
        logger.resetErrorLog();
        smtp.stop();
    }

    private String logFileText() throws Exception {
        // Reads whatever path the logger names at call time, which after a rotation is the newer
        // file.
        return new String(Files.readAllBytes(new File(logger.getErrorLogFile()).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void errorIsWrittenToTheFileAndMailedToSupport() throws Exception {
        logger.setErrorLogFile(new File(folder.getRoot(), "claims").getPath());
        // The address is given with surrounding spaces, and the received mail's recipient has
        // none.
        logger.addEmailAddress(" support@dealer.example ");
        logger.logErrorMsg(this, new IllegalStateException("no claim"), "claim 7 failed");

        String text = logFileText();
        assertTrue(text.contains("|AppName: Claims |target Object: " + getClass().getName()
                + " |Exception: java.lang.IllegalStateException |Exception msg: no claim |Error Msg: claim 7 failed"));
        assertTrue(text.contains("---- Start of stack Trace ----------"));

        // Waits up to five seconds for one message instead of expecting it the moment logErrorMsg
        // returns.
        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("support@dealer.example", mail.getAllRecipients()[0].toString());
        assertEquals("service-common@localhost", mail.getFrom()[0].toString());
        assertTrue(mail.getSubject().contains("Claims"));
        String body = GreenMailUtil.getBody(mail);
        assertTrue(body.contains("Dear Claims developer,"));
        assertTrue(body.contains(logger.getErrorLogFile()));
    }

    @Test
    public void noSupportAddressSendsNothing() throws Exception {
        logger.setErrorLogFile(new File(folder.getRoot(), "claims").getPath());
        // With a null exception the report still carries the error message field.
        logger.logErrorMsg(this, null, "claim 8 failed");
        assertTrue(logFileText().contains("|Error Msg: claim 8 failed"));
        // No address was added, so no mail may arrive within half a second.
        assertFalse(smtp.waitForIncomingEmail(500, 1));
    }

    @Test
    public void reportsRotateToANewFileAfterTheLimit() throws Exception {
        logger.setErrorLogFile(new File(folder.getRoot(), "claims").getPath());
        // At two reports per file, the third report goes to a new file.
        logger.set_reports_per_file(2);
        logger.logErrorMsg(this, null, "one");
        logger.logErrorMsg(this, null, "two");
        assertTrue(logFileText().contains("|Error Msg: two"));
        String first = logger.getErrorLogFile();
        logger.logErrorMsg(this, null, "three");
        String text = logFileText();
        assertTrue(text.contains("|Error Msg: three"));
        // Within the same minute the next file has the same name and keeps the reports before it.
        boolean sameName = first.equals(logger.getErrorLogFile());
        // Both outcomes pass: a reused name means the file still holds report one and the "Close
        // file" line, and a new name holds neither.
        assertEquals(sameName, text.contains("|Error Msg: one"));
        assertEquals(sameName, text.contains("Close file"));
    }

    @Test
    public void fileNamesTellEveningFromMorning() {
        ClaimLogger evening = new ClaimLogger() {
            private boolean setting;

            // Forces the hour to 21 after each sync. If getSystemTime() itself syncs again, the
            // flag stops the nested call from re-entering this override.
            protected void synchronizeSystemTime() {
                super.synchronizeSystemTime();
                if (!setting) {
                    setting = true;
                    getSystemTime().set(Calendar.HOUR_OF_DAY, 21);
                    setting = false;
                }
            }
        };
        // The fourth number is the hour on a 24-hour clock, so 9 p.m. reads 21, not 9.
        assertTrue(evening.generateFileExtension().matches("_\\d+_\\d+_\\d+_21_\\d+"));
    }

    @Test
    public void withoutAFileReportsGoToTheLoggerAndDebugFollowsItsFlag() {
        final List messages = new ArrayList();
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                messages.add(event.getMessage());
            }

            public boolean requiresLayout() {
                return false;
            }

            public void close() {
            }
        };
        // Log4j loggers are shared across the JVM, hence the appender is removed in finally so it
        // collects nothing from other tests.
        Logger log4jLogger = Logger.getLogger(ApplicationLogger.class);
        log4jLogger.addAppender(appender);
        try {
            assertNull(logger.getErrorLogFile());
            logger.logErrorMsg(null, null, "no file");
            logger.logDebugMsg(null, null, "debug off");
            logger.set_debugFlag(true);
            logger.logDebugMsg(null, null, "debug on");
        } finally {
            log4jLogger.removeAppender(appender);
        }
        // Two messages arrive: the error, and the debug message logged after set_debugFlag(true);
        // "debug off" is dropped.
        assertEquals(2, messages.size());
        // With a null target and exception, the error message field follows the app name directly.
        assertTrue(((String) messages.get(0)).endsWith("|AppName: Claims |Error Msg: no file"));
        assertTrue(((String) messages.get(1)).endsWith("|Error Msg: debug on"));
    }

    @Test
    public void traceLinesGoToTheFile() throws Exception {
        logger.setErrorLogFile(new File(folder.getRoot(), "trace").getPath());
        logger.trace("step 1");
        logger.trace("step 2");
        // Splitting on the logger's own line separator gives one line per trace call, each ending
        // in ":" and the traced text.
        String[] lines = logFileText().split(ApplicationLogger.getNewLineChar());
        assertEquals(2, lines.length);
        assertTrue(lines[0].endsWith(":step 1"));
        assertTrue(lines[1].endsWith(":step 2"));
    }
}
