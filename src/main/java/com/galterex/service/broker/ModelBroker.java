/*
 * Finds the models of one model year in table BTV01050 and maps each row to a Model. The criteria
 * is a String holding the year: criteriaPassedIsValid checks it, and setParameters binds it as an
 * int, so createSQL builds the same statement for any year. The no-argument constructor uses the
 * connection spec JdbcDb2.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.ExcludedObjectException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.dealer.model.Model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Broker for the models of a model year; the criteria is the year as its decimal text.
 */
public class ModelBroker extends JDBCBroker {
    private static Logger logger = Logger.getLogger(ModelBroker.class);

    public ModelBroker() {
        this("JdbcDb2");
    }

    public ModelBroker(Object connectionSpec) {
        super(connectionSpec);
    }

    /*
      * Constructs the SQL statement; the model year is bound by setParameters.
     */
    public String createSQL(Object criteria) {
        String tableName = "BTV01050";
        // A configured schema S makes the table S.BTV01050; with no schema the name stays
        // unqualified and a message is logged.
        String schemaName = getConnectionManager().getSchemaName(tableName);
        if (schemaName == null) {
            logger.info("Warning - schema name not found for table "
                    + tableName);
            schemaName = "";
        }
        else {
            schemaName = schemaName + ".";
        }
        // Ordering by MDL_CD fixes the order in which the models come back.
        return "SELECT MDL_CD, CRLN_CD, MDL_YR_DT FROM " + schemaName + tableName
                + " WHERE MDL_YR_DT = ? ORDER BY MDL_CD";
    }

    protected void setParameters(PreparedStatement statement, Object criteria) throws SQLException {
        // For criteria "1999", this binds 1999 to the first parameter.
        statement.setInt(1, Integer.parseInt((String) criteria));
    }

    /*
      * Checks that the model year is a number.
      */
    public boolean criteriaPassedIsValid(Object criteria) {
        try {
            // Text such as "1999x", or null, makes parseInt throw NumberFormatException, so
            // getObjects rejects the criteria with InvalidCriteriaException before it opens a
            // connection.
            Integer.parseInt((String) criteria);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    public Object makeObject(ResultSet resultSet) throws BrokerFailureException,
            ExcludedObjectException {
        Model model = new Model();

        try {
            // The codes are trimmed of surrounding spaces before they are stored.
            model.setModelCode(resultSet.getString("MDL_CD").trim());
            model.setCarlineCode(resultSet.getString("CRLN_CD").trim());
            model.setModelYearDate(resultSet.getInt("MDL_YR_DT"));
        }
        catch (SQLException e) {
            // A failure to read a column aborts the whole search, whereas ExcludedObjectException
            // would skip only this row.
            processSQLException(e);
            throw new BrokerFailureException(e.getMessage());
        }

        return model;
    }
}
