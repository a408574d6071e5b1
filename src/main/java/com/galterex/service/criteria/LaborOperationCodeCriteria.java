package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;
import com.galterex.common.adapter.util.ASSERT;

import org.apache.log4j.Logger;

/**
 * Selection criteria for labor operation code search
 *
 */
public class LaborOperationCodeCriteria implements JDBCCriteria {


    /**
     * Defaults are "" and "en", so the query has non-null values to embed before any setter is
     * called.
     */
    private String laborOpCode = "";
    private String laborOpDescription = "";
    private String languageCode = ENGLISH;
    private static final String ENGLISH = "en";
    private static final String SPANISH = "es";
    /**
     * Stands in for the schema prefix when none is configured, which leaves the table name
     * unqualified.
     */
    private static final String DEFAULT = "";

    private static Logger log = Logger.getLogger(LaborOperationCodeCriteria.class);


    /**
     * Constructor
     */
    public LaborOperationCodeCriteria() {

    }

    /**
     * generates SQL statement
     *
     * @return String
     */
    public String generateSQL(JDBCBroker broker) throws InvalidCriteriaException {
        // A null broker fails here instead of on the schema lookup below.
        ASSERT.notNull(broker);

        String table_name = "BTS20700";
        String schema = broker.getConnectionManager().getSchemaName(table_name);
        // Without a configured schema the table is queried unqualified, e.g. BTS20700 rather than
        // SCHEMA.BTS20700.
        if (schema == null) {
            log.info("Warning - schema name not found for table " + table_name);
            schema = DEFAULT;

        } else {
            // The dot is added only when a schema exists so that the missing-schema case yields a
            // bare table name.
            schema += ".";
        }

        StringBuffer sql_stmt = new StringBuffer(DEFAULT);

        sql_stmt.append("SELECT DIST_CD, LBR_OPN_CD, OP_CODE_DESC_TX, LANG_CD ");
        sql_stmt.append("FROM " + schema + table_name + " ");
        // The language code is upper-cased for the query, e.g. the default "en" is matched as
        // 'EN'; a null language code throws NullPointerException here.
        sql_stmt.append("WHERE LANG_CD = '" + escapeQuotes(getLanguageCode().toUpperCase()) + "'");
        sql_stmt.append("AND LBR_OPN_CD = '" + escapeQuotes(getLaborOpCode()) + "'");


        String sql = sql_stmt.toString();

        log.debug(sql);

        return sql;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the labor Operation code to be searched for
     *
     * @return String labor operation code
     */
    public String getLaborOpCode() {
        return laborOpCode;
    }

    /**
     * Returns the labor Operation description to be searched for
     *
     * @return
     */
    public String getLaborOpDescription() {
        return laborOpDescription;
    }

    /**
     * Returns the language code associated with the description
     *
     * @return String labor operation language code
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the labor operation code
     *
     * @param newLaborOpCode
     */
    public void setLaborOpCode(String newLaborOpCode) {
        this.laborOpCode = newLaborOpCode;
    }

    /**
     * Sets the labor operation description
     *
     * @param newLaborOpDescription
     */
    public void setLaborOpDescription(String newLaborOpDescription) {
        this.laborOpDescription = newLaborOpDescription;
    }

    /**
     * Sets the labor operation lanugage code
     *
     * @param newLanguageCode
     */
    public void setLanguageCode(String newLanguageCode) {
        // Accepts any case, since generateSQL upper-cases the value.
        this.languageCode = newLanguageCode;
    }

}
