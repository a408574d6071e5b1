package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;
import com.galterex.common.adapter.util.ASSERT;

import org.apache.log4j.Logger;

/**
 * Selection criteria for warranty common master code search
 *
 */
public class WarrantyCommonMasterCriteria implements JDBCCriteria {

    private String codeType;
    private String codeValue;

    private static Logger log = Logger.getLogger(WarrantyCommonMasterCriteria.class);


    /**
     * Constructor
     */
    public WarrantyCommonMasterCriteria() {
        // Both codes default to "", so generateSQL can test the code value without a null check.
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

        String table_name = "BTS09900";
        // A missing schema leaves BTS09900 unqualified; otherwise a dot separates schema and
        // table.
        String schema = broker.getConnectionManager().getSchemaName(table_name);
        if (schema == null) {
            log.info("Warning - schema name not found for table " + table_name);
            schema = "";

        } else {
            schema += ".";
        }
        StringBuffer sql_stmt = new StringBuffer("");
        sql_stmt.append("SELECT CMSTR_TYPE_ID, CMSTR_VALUE_CD, CMSTR_DESC_TX ");
        sql_stmt.append(" FROM " + schema + table_name);
        // The type filter is always applied; an empty type matches only an empty CMSTR_TYPE_ID.
        sql_stmt.append(" WHERE CMSTR_TYPE_ID = '" + escapeQuotes(getCodeType()) + "'");
        // An empty code value omits the CMSTR_VALUE_CD filter and returns every value of the type;
        // a null value throws NullPointerException.
        if (!getCodeValue().equals("")) {
            sql_stmt.append(" AND  CMSTR_VALUE_CD = '" + escapeQuotes(getCodeValue()) + "'");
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
        // Null is accepted here but not by generateSQL.
        codeValue = newValue;
    }
}
