/*
 * JDBC broker for recovery vendors. createSQL builds a join of two tables for one vendor code, and
 * makeObject turns each row into a VendorImpl. Both table names are qualified with a schema from
 * the connection manager when one is known. Criteria must be a non-blank String, and no row is
 * ever excluded.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.Broker;
import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.ExcludedObjectException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.service.model.Vendor;
import com.galterex.service.model.VendorImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * Broker for collections of warranty vendors.
 */
public class VendorRecoveryVendorBroker extends JDBCBroker implements Broker {
    private static Logger logger = Logger.getLogger(VendorRecoveryVendorBroker.class);

    public VendorRecoveryVendorBroker() {
        // The no-argument constructor fixes the connection spec to "JdbcDb2".
        this("JdbcDb2");
    }

    public VendorRecoveryVendorBroker(Object connectionSpec) {
        super(connectionSpec);
    }

    /*
      * Constructs the appropriate SQL statement for passing to the database. 
      * @return A valid SQL statement.
     */
    public String createSQL(Object object) {
        String vendorCode = (String) object;
        // Escape single quotes so the code cannot break out of the SQL literal
        if (vendorCode != null) {
            // Doubling each quote keeps the code inside its SQL literal. For example, O'Neil
            // becomes O''Neil.
            vendorCode = vendorCode.replace("'", "''");
        }
        String tableName1 = "BTC01010";
        // When a schema is known the table is qualified with it: schema S gives S.BTC01010. When
        // none is known, the bare table name is used and a warning is logged.
        String schemaName1 = getConnectionManager().getSchemaName(tableName1);
        if (schemaName1 == null) {
            logger.info("Warning - schema name not found for table "
                    + tableName1);
            schemaName1 = "";
        }
        else {
            schemaName1 = schemaName1 + ".";
        }

        String tableName2 = "BTS01110";
        // Same schema qualification for the second table, looked up separately because the two
        // tables may live in different schemas.
        String schemaName2 = getConnectionManager().getSchemaName(tableName2);
        if (schemaName2 == null) {
            logger.info("Warning - schema name not found for table "
                    + tableName2);
            schemaName2 = "";
        }
        else {
            schemaName2 = schemaName2 + ".";
        }
        StringBuffer sqlStatement = new StringBuffer("");
        sqlStatement.append("SELECT A.LOCTN_CD, A.LOCTN_NM, B.DESC_TX");
        sqlStatement.append(" FROM " + schemaName1 + tableName1 + " A, ");
        sqlStatement.append(schemaName2 + tableName2 + " B  ");
        // Selects only type 'VR' rows from A and type 'VMAL' rows from B. The tables are joined on
        // B.VALUE_CD = A.LOCTN_CD, so a vendor with no matching B row returns nothing.
        sqlStatement.append(" WHERE  A.LOCTN_CD = '" + vendorCode + "'");
        sqlStatement.append("   AND  A.TYPE_1_CD = 'VR'");
        sqlStatement.append("   AND  B.TYPE_ID = 'VMAL'");
        sqlStatement.append("   AND  B.VALUE_CD = A.LOCTN_CD");

        return sqlStatement.toString();
    }

    /*
      * Checks that the vendor code is not blank.
      */
    public boolean criteriaPassedIsValid(Object criteria) {
        String vendorCode = (String) criteria;
        // Trimming first means a whitespace-only code is rejected as well as an empty one. A null
        // criteria throws NullPointerException here.
        if (vendorCode.trim().equals("")) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean excludedObjectsListContains(String identifier) {
        return false; // Never exclude
    }

    /*
      * Creates and returns a <code>Vendor</code> using the passd in data.
      */
    public Object makeObject(ResultSet resultSet) throws BrokerFailureException,
            ExcludedObjectException {
        Vendor vendor = new VendorImpl();

        try {
            // Every column is trimmed. A null column causes a NullPointerException, which the
            // SQLException handler does not catch.
            vendor.setLocationCode(resultSet.getString("LOCTN_CD").trim());
            vendor.setLocationName(resultSet.getString("LOCTN_NM").trim());
            // The description text of the B row is stored as the vendor's e-mail address.
            vendor.setEmailAddress(resultSet.getString("DESC_TX").trim());
        }
        catch (SQLException e) {
            processSQLException(e);
            throw new BrokerFailureException(e.getMessage());
        }

        return vendor;
    }

    public Enumeration retrieveInterfacePairs() {
        // Returns null; this broker defines no interface pairs.
        return null;
    }
}
