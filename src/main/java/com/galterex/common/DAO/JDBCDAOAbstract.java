package com.galterex.common.DAO;

import com.galterex.common.adapter.brokers.JDBCConnectionManager;
import com.galterex.common.exceptions.DAOException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Base of the JDBC data access objects: connections by data source name, whose URL, user and
 * password are the master properties NAME.URL, NAME.USER and NAME.PASSWORD.
 */
public abstract class JDBCDAOAbstract {

    protected Connection getConnection(String dataSourceName) throws DAOException {
        try {
            return new JDBCConnectionManager(dataSourceName).getConnection();
        } catch (SQLException e) {
            throw new DAOException("Cannot connect to " + dataSourceName + ": " + e.getMessage());
        }
    }

    /**
     * Closes each of the three that is not null.
     */
    protected void releaseResource(ResultSet resultSet, Statement statement, Connection connection)
            throws SQLException {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }
}
