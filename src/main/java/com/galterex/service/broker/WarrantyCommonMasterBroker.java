/*
 * JDBC broker for warranty common master codes. It turns each row into a WarrantyCodeImpl holding
 * the code type, code value and description. The criteria must be WarrantyCommonMasterCriteria
 * with a non-empty code type, and no row is ever excluded.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.Broker;
import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.ExcludedObjectException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.service.criteria.WarrantyCommonMasterCriteria;
import com.galterex.service.model.WarrantyCode;
import com.galterex.service.model.WarrantyCodeImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * Broker for warranty common master codes.
 */
public class WarrantyCommonMasterBroker extends JDBCBroker implements Broker {
    public WarrantyCommonMasterBroker() {
        // The no-argument constructor fixes the connection spec to "JdbcDb2".
        this("JdbcDb2");
    }

    public WarrantyCommonMasterBroker(Object connectionSpec) {
        super(connectionSpec);
    }

    /*
      * Checks that the criteria's code type is not empty.
      */
    public boolean criteriaPassedIsValid(Object criteria) {
        WarrantyCommonMasterCriteria codeCriteria = (WarrantyCommonMasterCriteria) criteria;
        // The comparison is exact and untrimmed, so a code type of spaces passes. A null code type
        // throws NullPointerException.
        if (codeCriteria.getCodeType().equals("")) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean excludedObjectsListContains(String identifier) {
        return false; // Never exclude
    }

    public Object makeObject(ResultSet resultSet) throws BrokerFailureException,
            ExcludedObjectException {
        WarrantyCode code = new WarrantyCodeImpl();

        try {
            // Every column is trimmed. A null column causes a NullPointerException that is not
            // converted into BrokerFailureException.
            code.setCodeType(resultSet.getString("CMSTR_TYPE_ID").trim());
            code.setCodeValue(resultSet.getString("CMSTR_VALUE_CD").trim());
            code.setDescription(resultSet.getString("CMSTR_DESC_TX").trim());
        }
        catch (SQLException e) {
            // The inherited SQL exception handling runs before the failure is rethrown with the
            // SQL message.
            processSQLException(e);
            throw new BrokerFailureException(e.getMessage());
        }

        return code;
    }

    public Enumeration retrieveInterfacePairs() {
        // Returns null; this broker defines no interface pairs.
        return null;
    }
}
