/*
 * Exercises the commands and DAOs that read model, carline, owner, warranty and supersession data
 * from the database behind the JdbcDb2 connection. insertRows first deletes and then inserts rows
 * whose keys carry test prefixes, so every test reads known data whatever earlier runs left
 * behind. Most tests run a command and check its success flag and its results.
 * procedureCallsReleaseTheirStatements wraps each DAO's connection in a proxy to see whether
 * statements get closed, and codeTypeSpreadOverTwoRecords replaces the stored procedure call with
 * fixed-width records built in the test.
 */
package com.galterex.service.application;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galterex.common.exceptions.DAOException;
import com.galterex.service.common.application.VehicleOwnerCommand;
import com.galterex.service.common.persistence.ServiceCodeTypeDAOImpl;
import com.galterex.service.common.persistence.SupersessionPartDAOImpl;
import com.galterex.service.common.persistence.VehicleOwnerDAOImpl;
import com.galterex.service.common.persistence.WarrantyVehicleDAOImpl;
import com.galterex.service.common.persistence.dto.ServiceCodeTypeDTO;
import com.galterex.service.model.Carline;
import com.galterex.service.model.ServiceCodeType;
import com.galterex.service.model.SupersessionPart;
import com.galterex.service.model.VehicleOwner;
import com.galterex.service.model.WarrantyVehicle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The commands that read through the DAOs, on rows of their own in the stand-in.
 */
public class DAOCommandsTest {

    @BeforeClass
    public static void insertRows() throws Exception {
        // Each DELETE runs before its INSERT, so a rerun neither fails on nor doubles the rows.
        // Chain TCH1 is inserted out of sequence order (2, 1, 3), so an ordered result shows
        // sorting rather than insertion order, and TCH2 gives a second chain that must stay out of
        // TCH1's result.
        execute("DELETE FROM SVCUDB.BTV01010 WHERE CRLN_CD LIKE 'T%'",
                "DELETE FROM SVCUDB.BTV01050 WHERE MDL_CD LIKE 'TMDL%'",
                "INSERT INTO SVCUDB.BTV01010 VALUES ('TCLA', 'Test Carline A'), ('TCLB', 'Test Carline B')",
                "INSERT INTO SVCUDB.BTV01050 VALUES ('TMDL1', 'TCLB', 1999, 'US'), ('TMDL2', 'TCLA', 1999, 'US'),"
                        + " ('TMDL3', 'TCLB', 1999, 'US'), ('TMDL4', 'TCLA', 1999, 'CA')",
                "DELETE FROM SVCMF.VEHICLE_OWNER WHERE VIN LIKE 'TESTVIN%'",
                "INSERT INTO SVCMF.VEHICLE_OWNER (VIN, MDL_YR, MDL_CD, FIRST_NM, LAST_NM, CITY, STATE_CD, ZIP1,"
                        + " ZIP2, HOME_AREA, HOME_EXCH, HOME_NO, EMAIL, KEY_CD) VALUES ('TESTVIN0000000001', '1999',"
                        + " 'TMDL1', 'Alex', 'Tester', 'Austin', 'TX', '73301', '0001', '512', '555', '0199',"
                        + " 'alex@example.com', 'K99')",
                "DELETE FROM SVCMF.WARRANTY_VEHICLE WHERE VIN LIKE 'TESTVIN%'",
                "INSERT INTO SVCMF.WARRANTY_VEHICLE VALUES ('TESTVIN0000000001', '1998-10-05', '1999-03-21', 'ENG-T1')",
                "DELETE FROM SVCMF.SUPERSESSION_CHAIN WHERE CHAIN_ID LIKE 'TCH%'",
                "INSERT INTO SVCMF.SUPERSESSION_CHAIN VALUES ('TCH1', 2, 'TP-2'), ('TCH1', 1, 'TP-1'),"
                        + " ('TCH1', 3, 'TP-3'), ('TCH2', 1, 'TP-9')");
    }

    @Test
    public void carlinesOfAYearAndOfAYearAndModel() throws Exception {
        RetreiveCarlineCommand command = new RetreiveCarlineCommand();
        command.setModelYearDate(1999);
        command.execute();
        assertTrue(command.isSuccessfull());
        // The four 1999 models share two carlines, so two carlines are expected, with TCLA first.
        assertEquals(2, command.getList().size());
        Carline first = (Carline) command.getList().get(0);
        assertEquals("TCLA", first.getCarlineCode());
        assertEquals("Test Carline A", first.getDescription());
        assertEquals(1999, first.getModelYearDate());

        command = new RetreiveCarlineCommand();
        command.setModelYearDate(1999);
        command.setSearchByModelCode(true);
        // TMDL3 belongs to TCLB, so narrowing the search by model code leaves one carline.
        command.setModelCode("TMDL3");
        command.execute();
        assertEquals(1, command.getList().size());
        assertEquals("TCLB", ((Carline) command.getList().get(0)).getCarlineCode());

        command = new RetreiveCarlineCommand();
        // insertRows adds no 1998 models, and the command is expected to report failure for this
        // year.
        command.setModelYearDate(1998);
        command.execute();
        assertFalse(command.isSuccessfull());
    }

    @Test
    public void modelYearsWhenNotSearchingForCarlines() throws Exception {
        RetreiveCarlineCommand command = new RetreiveCarlineCommand();
        command.setSearchForCarline(false);
        command.execute();
        // Years come back as Strings; the strict comparison checks for descending order with no
        // repeats, which matches numeric order for four-digit years.
        assertTrue(command.getList().contains("1999"));
        for (int i = 1; i < command.getList().size(); i++) {
            assertTrue("newest first", ((String) command.getList().get(i - 1)).compareTo((String) command.getList().get(i)) > 0);
        }
    }

    @Test
    public void ownerOfAVinFoundAndNotFound() throws Exception {
        RetreiveOwnerInfoCommand command = new RetreiveOwnerInfoCommand();
        command.setVIN("TESTVIN0000000001");
        command.execute();
        assertTrue(command.isSuccessfull());
        VehicleOwner owner = command.getOwner();
        assertEquals("TESTVIN0000000001", owner.getVIN());
        assertEquals("Tester", owner.getLastName());
        assertEquals("Austin", owner.getCity());
        assertEquals("73301", owner.getZipCode1());
        assertEquals("alex@example.com", owner.getEmailAddress());
        assertEquals("K99", owner.getKeyCode());

        // The same command is reused with a VIN that insertRows never inserts, so the owner found
        // by the previous execute must be cleared.
        command.setVIN("TESTVIN0000000009");
        command.execute();
        assertFalse(command.isSuccessfull());
        assertNull(command.getOwner());
    }

    @Test
    public void commonVehicleOwnerCommand() throws Exception {
        VehicleOwnerCommand command = new VehicleOwnerCommand();
        command.setVIN("TESTVIN0000000001");
        command.execute();
        assertTrue(command.isSuccessfull());
        assertEquals("Alex", command.getVehicleOwner().getFirstName());
    }

    @Test
    public void warrantyVehicleOfAVin() throws Exception {
        WarrantyVehicleCommand command = new WarrantyVehicleCommand();
        command.setVIN("TESTVIN0000000001");
        command.execute();
        assertTrue(command.isSuccessfull());
        WarrantyVehicle vehicle = command.getVehicle();
        assertEquals("ENG-T1", vehicle.getEngineSerialNo());
        // The row dates 1998-10-05 and 1999-03-21 give production year 1998 and a retail sales
        // date of 21 March; Calendar months count from zero, hence the MARCH constant rather than
        // 3.
        assertEquals(1998, vehicle.getActualProductionDate().get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, vehicle.getRestailSalesDate().get(Calendar.MONTH));
        assertEquals(21, vehicle.getRestailSalesDate().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void unknownVinGivesNoWarrantyVehicle() throws Exception {
        WarrantyVehicleCommand command = new WarrantyVehicleCommand();
        command.setVIN("TESTVIN0000000009");
        command.execute();
        assertFalse(command.isSuccessfull());
        assertNull(command.getVehicle());
    }

    /** The DAOs' statements, prepared on connections that stay open on close as pooled ones do. */
    private final List statements = new ArrayList();
    /**
     * Holds the real connections behind the proxies so the test can close them itself; JUnit makes
     * a new instance for each test method, so both lists start empty in every test.
     */
    private final List connections = new ArrayList();

    /**
     * Returns a proxy whose close does nothing, as a pooled connection's would, while every
     * Statement produced by any other call is recorded; a statement is therefore closed only if
     * the DAO closes it explicitly.
     */
    private Connection pooled(final Connection connection) {
        connections.add(connection);
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] {Connection.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("close")) {
                            return null;
                        }
                        // Every call except close goes to the real connection, and the instanceof
                        // check catches prepared and callable statements as well as plain ones.
                        Object result = method.invoke(connection, args);
                        if (result instanceof Statement) {
                            statements.add(result);
                        }
                        return result;
                    }
                });
    }

    @Test
    public void procedureCallsReleaseTheirStatements() throws Exception {
        // Each anonymous subclass overrides only getConnection, so the DAO's own query and release
        // steps run unchanged over the proxy.
        new SupersessionPartDAOImpl() {
            protected Connection getConnection(String dataSourceName) throws DAOException {
                return pooled(super.getConnection(dataSourceName));
            }
        }.findDTO("TP-2");
        new VehicleOwnerDAOImpl() {
            protected Connection getConnection(String dataSourceName) throws DAOException {
                return pooled(super.getConnection(dataSourceName));
            }
        }.findDTO("TESTVIN0000000001");
        new WarrantyVehicleDAOImpl() {
            protected Connection getConnection(String dataSourceName) throws DAOException {
                return pooled(super.getConnection(dataSourceName));
            }
        }.findDTO("TESTVIN0000000001");
        // One statement per DAO call is expected; the loop then uses the same index to close the
        // real connections.
        assertEquals(3, statements.size());
        for (int i = 0; i < statements.size(); i++) {
            assertTrue(((Statement) statements.get(i)).isClosed());
            ((Connection) connections.get(i)).close();
        }
    }

    @Test
    public void codeTypeSpreadOverTwoRecords() throws Exception {
        // Each record starts with the same 153-character head: a 9-character prefix, 80 spaces,
        // the 4-character code TTWO and a 60-character description.
        final String head = "SS10R10 N" + String.format("%80s", "") + String.format("%-4s%-60s", "TTWO", "Two records");
        ServiceCodeTypeDTO dto = new ServiceCodeTypeDAOImpl() {
            // No database is called; the DAO parses these strings as the stored procedure's
            // result.
            protected List callStoredProcedure(String storedProcedureName, String parameters) {
                // Fixed-width records, padded past their last entry.
                return Arrays.asList(String.format("%-400s", head + "0002" + String.format("%-72s%-72s", "A", "B")),
                        String.format("%-400s", head + "0001" + String.format("%-12s%-60s", "C", "Gamma")), "", "", "");
            }
        }.findDTO("TTWO");
        ServiceCodeType type = dto.getServiceCodeType();
        // The first record's count of 0002 lists A and B as 72-character entries, and the second
        // record's count of 0001 lists C, so three codes must come from the two records together,
        // with the empty strings adding none.
        assertEquals(3, type.getServiceCodeSize());
        assertEquals("Gamma", type.getCodeDescription("C"));
    }

    @Test
    public void supersessionChainOfAPartInSequence() throws Exception {
        RetreiveSupersessionPartChainCommand command = new RetreiveSupersessionPartChainCommand();
        command.setPartNumber("TP-2");
        command.execute();
        assertTrue(command.isSuccessfull());
        // TP-2 is in chain TCH1, whose three parts are expected in sequence order, so index 2
        // holds sequence 3, TP-3, and TCH2's TP-9 is left out.
        assertEquals(3, command.getSupersessionChain().size());
        SupersessionPart last = (SupersessionPart) command.getSupersessionChain().get(2);
        assertEquals("TCH1", last.getChainId());
        assertEquals(3, last.getChainSeqNo());
        assertEquals("TP-3", last.getPartNumber());
    }
}
