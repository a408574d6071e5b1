/*
 * Builds a SQL query that reads REF_TYPE_CD and LAST_REF_NO from table BTJ01100 for one reference
 * type code. The broker's connection manager supplies the schema. When no schema is configured,
 * the table is used unqualified and an info message is logged. The reference type code must be set
 * before generateSQL is called.
 */
package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;
import com.galterex.common.adapter.util.ASSERT;

import org.apache.log4j.Logger;

/**
 * Selection criteria for getting last reference
 *
 */
public class LastReferenceCriteria implements JDBCCriteria {

    private String referenceTypeCode;

    private static Logger log = Logger.getLogger(LastReferenceCriteria.class);

    /**
     * generates SQL statement
     *
     * @return String
     */
    public String generateSQL(JDBCBroker broker) throws InvalidCriteriaException {
        ASSERT.notNull(broker);

        String table_name = "BTJ01100";
        String schema = broker.getConnectionManager().getSchemaName(table_name);
        // A null schema leaves the table unqualified; otherwise a dot is appended, so a schema S
        // yields S.BTJ01100.
        if (schema == null) {
            log.info("Warning - schema name not found for table " + table_name);
            schema = "";

        } else {
            schema += ".";
        }
        StringBuffer sql_stmt = new StringBuffer("");
        sql_stmt.append("SELECT REF_TYPE_CD, LAST_REF_NO ");
        sql_stmt.append(" FROM " + schema + table_name);
        // The code is trimmed before escaping, so " AB " matches 'AB'; a null code makes trim
        // throw NullPointerException.
        sql_stmt.append(" WHERE REF_TYPE_CD = '" + escapeQuotes(getReferenceTypeCode().trim()) + "'");

        return sql_stmt.toString();
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String getReferenceTypeCode() {
        return referenceTypeCode;
    }

    public void setReferenceTypeCode(String newValue) {
        referenceTypeCode = newValue;
    }


}
