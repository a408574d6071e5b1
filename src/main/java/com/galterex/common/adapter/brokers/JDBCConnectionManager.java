package com.galterex.common.adapter.brokers;

import com.galterex.common.util.ApplicationUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connections and table schemas of one connection spec, read from the master properties:
 * SPEC.URL, SPEC.USER and SPEC.PASSWORD, and SPEC.SCHEMA.TABLE for each table's schema. The
 * master property JDBC_DRIVER names the driver class to load.
 */
public class JDBCConnectionManager {
    private String connectionSpec;

    public JDBCConnectionManager(Object connectionSpec) {
        this.connectionSpec = String.valueOf(connectionSpec);
    }

    public Connection getConnection() throws SQLException {
        String url = ApplicationUtil.getMasterProperty(connectionSpec + ".URL");
        if (url == null) {
            throw new SQLException("No URL configured for " + connectionSpec);
        }
        String driver = ApplicationUtil.getMasterProperty("JDBC_DRIVER");
        if (driver != null) {
            try {
                Class.forName(driver);
            } catch (ClassNotFoundException e) {
                throw new SQLException("JDBC driver not found: " + driver);
            }
        }
        return DriverManager.getConnection(url,
                ApplicationUtil.getMasterProperty(connectionSpec + ".USER"),
                ApplicationUtil.getMasterProperty(connectionSpec + ".PASSWORD"));
    }

    /**
     * Returns the schema configured for the table, or null when none is.
     */
    public String getSchemaName(String tableName) {
        return ApplicationUtil.getMasterProperty(connectionSpec + ".SCHEMA." + tableName);
    }
}
