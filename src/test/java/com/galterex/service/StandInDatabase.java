package com.galterex.service;

import com.galterex.common.adapter.brokers.JDBCConnectionManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs the tests' own SQL on the MariaDB stand-in, through the JdbcDb2 connection of
 * COMMON.properties.
 */
public class StandInDatabase {

    public static void execute(String... statements) throws SQLException {
        try (Connection connection = new JDBCConnectionManager("JdbcDb2").getConnection();
                Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.executeUpdate(sql);
            }
        }
    }
}
