package com.galterex.service.broker;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;
import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.dealer.model.Model;
import com.galterex.service.application.RetreiveModelCommand;
import com.galterex.service.application.RetreiveVendorCommand;
import com.galterex.service.application.RetreiveWarrantyCodeCommand;
import com.galterex.service.application.RetreiveWarrantyCodesCommand;
import com.galterex.service.criteria.DealerLocationNameSearchCriteria;
import com.galterex.service.criteria.LaborOperationCodeCriteria;
import com.galterex.service.criteria.LastReferenceCriteria;
import com.galterex.service.criteria.ServiceCodeCriteria;
import com.galterex.service.criteria.UserLocationByVDSCodeCriteria;
import com.galterex.service.model.LaborOperation;
import com.galterex.service.model.WarrantyCodeType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ObjectBroker jobs, through the brokers as BrokerInitializer registers them, on rows of
 * their own in the stand-in.
 */
public class BrokerJobsTest {

    @BeforeClass
    public static void insertRows() throws Exception {
        execute("DELETE FROM SVCUDB.BTC01010 WHERE LOCTN_CD LIKE 'TB%'",
                "DELETE FROM SVCUDB.BTC01020 WHERE LOCTN_CD LIKE 'TB%'",
                "DELETE FROM SVCUDB.BTS01110 WHERE TYPE_ID = 'TBSC' OR VALUE_CD LIKE 'TB%'",
                "DELETE FROM SVCUDB.BTS20700 WHERE DIST_CD = 'TB'",
                "DELETE FROM SVCUDB.BTS09900 WHERE CMSTR_TYPE_ID = 'TBWC'",
                "DELETE FROM SVCUDB.BTV01050 WHERE MDL_CD LIKE 'TBM%'",
                "DELETE FROM SVCUDB.btc02010 WHERE DLR_CD LIKE 'TB%'",
                "DELETE FROM SVCUDB.BTJ01100 WHERE REF_TYPE_CD = 'TBRF'",
                "INSERT INTO SVCUDB.BTC01010 VALUES ('TBV1', 'Test Recovery', 'VR', '', '', ''),"
                        + " ('TBV2', 'Test No Mail', 'VR', '', '', ''), ('TBL1', 'Test Location', 'DL', '', '', 'TBVDS')",
                "INSERT INTO SVCUDB.BTC01020 (LOCTN_CD, ADDR_TYPE_CD, CITY_NM) VALUES ('TBL1', 'MA', 'Testville')",
                "INSERT INTO SVCUDB.BTS01110 VALUES ('VMAL', 'TBV1', 'recovery@test.example'),"
                        + " ('TBSC', 'X1', 'Code X1'), ('TBSC', 'X2', 'Code X2')",
                "INSERT INTO SVCUDB.BTS20700 VALUES ('TB', 'TBOP1', 'Test operation', 'EN'),"
                        + " ('TB', 'TBOP1', 'Operacion de prueba', 'ES')",
                "INSERT INTO SVCUDB.BTS09900 VALUES ('TBWC', 'A', 'Alpha'), ('TBWC', 'B', 'Beta')",
                "INSERT INTO SVCUDB.BTV01050 VALUES ('TBM2', 'TBC', 1997, 'US'), ('TBM1', 'TBC', 1997, 'CA')",
                "INSERT INTO SVCUDB.btc02010 VALUES ('TBD1', 'Test Dealer Motors')",
                "INSERT INTO SVCUDB.BTJ01100 VALUES ('TBRF', 4711)");
    }

    /**
     * Runs before each test because destroyUnloadsTheBrokers unregisters every broker, and test
     * order is not fixed.
     */
    @Before
    public void registerBrokers() throws Exception {
        new BrokerInitializer().init(null);
    }

    @Test
    public void vendorByLocationCode() throws Exception {
        RetreiveVendorCommand command = new RetreiveVendorCommand();
        command.setLoctnCode("TBV1");
        command.execute();
        assertTrue(command.vendorFound());
        assertEquals("Test Recovery", command.getVendor().getLocationName());
        assertEquals("recovery@test.example", command.getVendor().getEmailAddress());

        // TBV2 exists as a location but has no VMAL mail row, and the command then reports that no
        // vendor was found.
        command.setLoctnCode("TBV2");
        command.execute();
        assertFalse(command.vendorFound());
    }

    @Test
    public void blankVendorCodeIsInvalidCriteria() {
        RetreiveVendorCommand command = new RetreiveVendorCommand();
        // A code of only spaces is rejected as criteria, so execute throws instead of reporting
        // not found.
        command.setLoctnCode("  ");
        try {
            command.execute();
            fail("expected CommandFailureException");
        } catch (CommandFailureException expected) {
        }
    }

    @Test
    public void laborOperationByCodeAndLanguage() throws Exception {
        LaborOperationCodeCriteria criteria = new LaborOperationCodeCriteria();
        criteria.setLaborOpCode("TBOP1");
        // The lower-case "es" still selects the row stored with language "ES".
        criteria.setLanguageCode("es");
        LaborOperation operation = (LaborOperation) ObjectBroker.getInstance().getObject(LaborOperation.class, criteria);
        assertEquals("Operacion de prueba", operation.getDescription());
        assertEquals("TB", operation.getDistributorCode());
    }

    @Test
    public void warrantyCodesOfATypeAndOneCode() throws Exception {
        RetreiveWarrantyCodesCommand codes = new RetreiveWarrantyCodesCommand();
        codes.setCodeType("TBWC");
        codes.execute();
        assertEquals("TBWC", codes.getWarrantyCodeType().getCodeType());
        // Index 1 is the second code of the type, "B"/"Beta". The count shows both inserted codes
        // and nothing else.
        assertEquals("Beta", codes.getWarrantyCodeType().getWarrantyCode(1).getDescription());
        assertEquals(2, count(codes.getWarrantyCodeType()));

        // An unknown type still gives a WarrantyCodeType carrying the asked type, just with no
        // codes.
        codes.setCodeType("TBZZ");
        codes.execute();
        assertEquals("TBZZ", codes.getWarrantyCodeType().getCodeType());
        assertEquals(0, count(codes.getWarrantyCodeType()));

        RetreiveWarrantyCodeCommand code = new RetreiveWarrantyCodeCommand();
        code.setCodeType("TBWC");
        code.setCodeValue("B");
        code.execute();
        assertEquals("Beta", code.getWarrantyCode().getDescription());

        // A missing value gives a placeholder code: it keeps the asked value "Q" and has the
        // description "Code not found".
        code.setCodeValue("Q");
        code.execute();
        assertEquals("Code not found", code.getWarrantyCode().getDescription());
        assertEquals("Q", code.getWarrantyCode().getCodeValue());
    }

    /** The interface has no size, so the codes are counted by index. */
    private static int count(WarrantyCodeType type) {
        // Counting stops at the first index that returns null or throws
        // ArrayIndexOutOfBoundsException, so either way of ending the codes gives the same count.
        // For the two TBWC codes: indexes 0 and 1 succeed and index 2 ends the loop, giving 2.
        int count = 0;
        try {
            while (type.getWarrantyCode(count) != null) {
                count++;
            }
        } catch (ArrayIndexOutOfBoundsException end) {
        }
        return count;
    }

    @Test
    public void modelsOfAYear() throws Exception {
        RetreiveModelCommand command = new RetreiveModelCommand();
        command.setModelYearDate(1997);
        command.execute();
        assertTrue(command.isSuccessfull());
        // Both 1997 rows come back. TBM1 is first although it was inserted after TBM2.
        assertEquals(2, command.getList().size());
        Model model = (Model) command.getList().get(0);
        assertEquals("TBM1", model.getModelCode());
        assertEquals("TBC", model.getCarlineCode());
        assertEquals(1997, model.getModelYearDate());

        command = new RetreiveModelCommand();
        command.setModelYearDate(1996);
        command.execute();
        // A year with no models marks the command unsuccessful rather than throwing.
        assertFalse(command.isSuccessfull());
    }

    @Test
    public void destroyUnloadsTheBrokers() {
        // Once destroy has run, the vendor command can no longer reach its broker and fails.
        new BrokerInitializer().destroy();
        RetreiveVendorCommand command = new RetreiveVendorCommand();
        command.setLoctnCode("TBV1");
        try {
            command.execute();
            fail("expected CommandFailureException once the brokers are unloaded");
        } catch (CommandFailureException expected) {
        }
    }

    /** A caller's broker that gives each row as its column values joined by '|'. */
    static class RowBroker extends JDBCBroker {
        RowBroker() {
            // The name of the JDBC data source the broker queries, passed through to JDBCBroker.
            super("JdbcDb2");
        }

        /**
         * Accepts any JDBCCriteria, so each criteria class supplies its own SQL.
         */
        public boolean criteriaPassedIsValid(Object criteria) {
            return criteria instanceof JDBCCriteria;
        }

        public Object makeObject(ResultSet resultSet) throws BrokerFailureException {
            try {
                // The first column starts the string, so '|' lands only between columns. Every
                // value is trimmed: the row ('TBRF', 4711) becomes "TBRF|4711", and empty columns
                // give nothing between two bars.
                StringBuilder row = new StringBuilder(resultSet.getString(1).trim());
                for (int i = 2; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    row.append('|').append(resultSet.getString(i).trim());
                }
                return row.toString();
            } catch (SQLException e) {
                throw new BrokerFailureException(e.getMessage());
            }
        }
    }

    private static List rows(JDBCCriteria criteria) throws Exception {
        // Collections.list turns the broker's Enumeration into a list, which the tests compare by
        // size or by toString.
        List rows = Collections.list(new RowBroker().getObjects(criteria));
        return rows;
    }

    @Test
    public void criteriaWithoutABrokerSelectTheRowsTheyName() throws Exception {
        assertEquals("[Test Dealer Motors]", rows(new DealerLocationNameSearchCriteria("TBD1")).toString());

        LastReferenceCriteria lastReference = new LastReferenceCriteria();
        // The padded " TBRF " still matches, so the criteria trims the code before querying.
        lastReference.setReferenceTypeCode(" TBRF ");
        assertEquals("[TBRF|4711]", rows(lastReference).toString());

        ServiceCodeCriteria serviceCodes = new ServiceCodeCriteria();
        serviceCodes.setCodeType("TBSC");
        assertEquals(2, rows(serviceCodes).size());
        // Adding a code value narrows the two TBSC rows to the single X2 row.
        serviceCodes.setCodeValue("X2");
        assertEquals("[TBSC|X2|Code X2]", rows(serviceCodes).toString());

        UserLocationByVDSCodeCriteria location = new UserLocationByVDSCodeCriteria();
        location.setVdsDlrCode("TBVDS");
        List locations = rows(location);
        assertEquals(1, locations.size());
        // startsWith is used because the joined location and address row goes on past the city.
        // The empty fields between bars are the blank and unset columns.
        assertTrue(((String) locations.get(0)).startsWith("TBL1|Test Location|DL|||TBVDS|MA||||Testville"));
    }
}
