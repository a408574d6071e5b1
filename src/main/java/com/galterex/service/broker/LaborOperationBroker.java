/*
 * JDBCBroker subclass that turns each result row into a LaborOperationImpl by copying four
 * columns: code, description, distributor code and language code. It accepts any criteria and
 * never excludes a row, leaving query execution to the inherited JDBCBroker behaviour.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.ExcludedObjectException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.service.model.LaborOperation;
import com.galterex.service.model.LaborOperationImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * Broker for labor operations.
 */
public class LaborOperationBroker extends JDBCBroker {
    public LaborOperationBroker() {
        // The no-argument constructor fixes the connection spec to "JdbcDb2".
        this("JdbcDb2");
    }

    public LaborOperationBroker(Object connectionSpec) {
        super(connectionSpec);
    }

    public boolean criteriaPassedIsValid(Object criteria) {
        // Every criteria object is accepted, including null.
        return true;
    }

    public boolean excludedObjectsListContains(String identifier) {
        return false;
    }

    public Object makeObject(ResultSet resultSet) throws BrokerFailureException, ExcludedObjectException {
        LaborOperation laborOp = new LaborOperationImpl();

        try {
            String laborOpCode = resultSet.getString("LBR_OPN_CD");
            // The column values are stored as read, without trimming, so padded or null column
            // values reach the model unchanged.
            laborOp.setLaborOperationCode(laborOpCode);

            String laborOpDesc = resultSet.getString("OP_CODE_DESC_TX");
            laborOp.setDescription(laborOpDesc);

            String distributorCode = resultSet.getString("DIST_CD");
            laborOp.setDistributorCode(distributorCode);

            String languageCode = resultSet.getString("LANG_CD");
            laborOp.setLanguageCode(languageCode);


        } catch (SQLException e) {
            // processSQLException runs the inherited handling first; then the failure is rethrown
            // as BrokerFailureException with the SQL message.
            processSQLException(e);
            throw new BrokerFailureException(e.getMessage());
        }

        return laborOp;
    }

    public Enumeration retrieveInterfacePairs() {
        // Returns null; this broker defines no interface pairs.
        return null;
    }
}
