/*
 * Runs one SQL query per search and turns each row of its result into an object through the
 * subclass's makeObject. getObjects checks the criteria with criteriaPassedIsValid, builds the SQL
 * with createSQL, binds values with setParameters, reads every row, and then closes the result
 * set, statement and connection; getObject takes the first of those results. Subclasses supply the
 * validity check and the row mapping, and may override createSQL and setParameters, which
 * getObjects calls in that order on the same criteria. The connection manager is built once from
 * the connection spec and opens a new connection for each search.
 */
package com.galterex.common.adapter.brokers;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A broker that runs SQL over the connection spec it is constructed with and makes one object of
 * each row.
 */
public abstract class JDBCBroker implements Broker {
    private static Logger log = Logger.getLogger(JDBCBroker.class);
    private JDBCConnectionManager connectionManager;

    public JDBCBroker(Object connectionSpec) {
        connectionManager = new JDBCConnectionManager(connectionSpec);
    }

    public abstract boolean criteriaPassedIsValid(Object criteria);

    public abstract Object makeObject(ResultSet resultSet) throws BrokerFailureException, ExcludedObjectException;

    public JDBCConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public String getSchemaName(String tableName) {
        return getConnectionManager().getSchemaName(tableName);
    }

    /**
     * Returns the SQL of the criteria, which by default are JDBCCriteria.
     */
    public String createSQL(Object criteria) throws InvalidCriteriaException {
        // Criteria that are not JDBCCriteria fail here with ClassCastException unless a subclass
        // overrides this method.
        return ((JDBCCriteria) criteria).generateSQL(this);
    }

    /**
     * Binds the values of the criteria to the parameters of the SQL; by default there are none.
     */
    protected void setParameters(PreparedStatement statement, Object criteria) throws SQLException {
    }

    /**
     * Returns the first object found.
     */
    public Object getObject(Object criteria) throws InvalidCriteriaException, NoObjectsFoundException,
            BrokerFailureException {
        // getObjects runs the whole query, so every row is mapped even though only the first is
        // returned; an empty result becomes NoObjectsFoundException.
        Enumeration objects = getObjects(criteria);
        if (!objects.hasMoreElements()) {
            throw new NoObjectsFoundException("No objects found by " + getClass().getName());
        }
        return objects.nextElement();
    }

    /**
     * Returns an object for each row, leaving out the rows whose makeObject throws
     * ExcludedObjectException.
     */
    public Enumeration getObjects(Object criteria) throws InvalidCriteriaException, BrokerFailureException {
        // The check runs before any SQL is built or any connection is opened.
        if (!criteriaPassedIsValid(criteria)) {
            throw new InvalidCriteriaException("Invalid criteria for " + getClass().getName());
        }
        String sql = createSQL(criteria);
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            connection = getConnectionManager().getConnection();
            statement = connection.prepareStatement(sql);
            setParameters(statement, criteria);
            resultSet = statement.executeQuery();
            Vector objects = new Vector();
            // Rows are copied into a Vector before the finally block closes the result set, so the
            // returned Enumeration stays usable after the connection is closed.
            while (resultSet.next()) {
                try {
                    objects.addElement(makeObject(resultSet));
                } catch (ExcludedObjectException e) {
                    log.debug("Excluded object: " + e.getMessage());
                }
            }
            return objects.elements();
        } catch (SQLException e) {
            // The SQL state, code and message are logged first, and the failure is then rethrown
            // as BrokerFailureException carrying only the message.
            processSQLException(e);
            throw new BrokerFailureException(e.getMessage());
        } finally {
            close(resultSet, statement, connection);
        }
    }

    public void processSQLException(SQLException e) {
        log.error("SQLState: " + e.getSQLState());
        log.error("    Code: " + e.getErrorCode());
        log.error(" Message: " + e.getMessage());
    }

    /**
     * Closes in reverse order of opening and skips a null argument, which is left when an earlier
     * step failed; a close failure is logged rather than thrown.
     */
    private void close(ResultSet resultSet, PreparedStatement statement, Connection connection) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            processSQLException(e);
        }
    }
}
