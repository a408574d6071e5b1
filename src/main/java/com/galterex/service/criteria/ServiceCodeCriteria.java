package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;
import com.galterex.common.adapter.util.ASSERT;

import org.apache.log4j.Logger;

/**
 * Selection criteria for service code search
 *
 */
public class ServiceCodeCriteria implements JDBCCriteria {

    private String codeType;
    private String codeValue;

    private static Logger log = Logger.getLogger(ServiceCodeCriteria.class);


    /**
     * Constructor
     */
    public ServiceCodeCriteria() {
        // Both fields start as "", so generateSQL can call equals on the code value without a null
        // check.
        setCodeType(new String()); // assigns the default empty String to this variable.
        setCodeValue(new String());
    }

    /**
     * generates SQL statement
     *
     * @return String
     */
    public String generateSQL(JDBCBroker broker) throws InvalidCriteriaException {
        ASSERT.notNull(broker);

        String table_name = "BTS01110";
        // A missing schema leaves BTS01110 unqualified instead of prefixing "null.".
        String schema = broker.getConnectionManager().getSchemaName(table_name);
        if (schema == null) {
            log.info("Warning - schema name not found for table " + table_name);
            schema = "";

        } else {
            schema += ".";
        }
        StringBuffer sql_stmt = new StringBuffer("");
        sql_stmt.append("SELECT TYPE_ID, VALUE_CD, DESC_TX ");
        sql_stmt.append(" FROM " + schema + table_name);
        // The type filter is always applied, even when the type is "", which then matches only an
        // empty TYPE_ID.
        sql_stmt.append(" WHERE  TYPE_ID = '" + escapeQuotes(getCodeType()) + "'");
        // An empty code value drops the VALUE_CD filter, so every value of the type is returned; a
        // null value set through the setter throws NullPointerException here.
        if (!getCodeValue().equals("")) {
            sql_stmt.append(" AND  VALUE_CD = '" + escapeQuotes(getCodeValue()) + "'");
        }


        return sql_stmt.toString();

    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns value for code type field
     *
     * @return String
     */
    public String getCodeType() {
        return codeType;
    }

    /**
     * Returns value for code value field
     *
     * @return String
     */
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Sets the value for codeType field
     */
    public void setCodeType(String newValue) {
        codeType = newValue;
    }

    /**
     * Sets the value for codeValue field
     */
    public void setCodeValue(String newValue) {
        // Accepts null, but generateSQL requires a non-null value.
        codeValue = newValue;
    }
}
