/*
 * Builds a SQL query that joins location table BTC01010 (T1) to address table BTC01020 (T2) on
 * LOCTN_CD. It selects name, type code, address, phone, fax and contact columns for the locations
 * that match one VDS dealer code. The schema is looked up only for BTC01010 and is reused to
 * qualify both tables. The dealer code starts empty and the setter ignores null, so generateSQL
 * always has a non-null value to escape.
 */
package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;

import org.apache.log4j.Logger;

public class UserLocationByVDSCodeCriteria implements JDBCCriteria {
    private String vdsDlrCode = "";

    private static Logger log = Logger.getLogger(UserLocationByVDSCodeCriteria.class);

    /**
     * generates SQL statement
     *
     * @return String
     */
    public String generateSQL(JDBCBroker broker) throws InvalidCriteriaException {
        String table_name1 = "BTC01010";
        String table_name2 = "BTC01020";
        // The broker must not be null; it is dereferenced here without a prior check, so a null
        // broker raises NullPointerException.
        String schema = broker.getConnectionManager().getSchemaName(table_name1);

        if (schema == null) {
            log.info("Warning - schema name not found for table " + table_name1);
            schema = "";

        } else {
            schema += ".";
        }

        StringBuffer sql_stmt = new StringBuffer("");
        sql_stmt.append("SELECT ");
        sql_stmt.append("T2.LOCTN_CD ");
        sql_stmt.append(", T1.LOCTN_NM ");
        sql_stmt.append(", T1.TYPE_1_CD ");
        sql_stmt.append(", T1.TYPE_2_CD ");
        sql_stmt.append(", T1.TYPE_3_CD ");
        sql_stmt.append(", T1.VDS_DLR_CD ");
        sql_stmt.append(", T2.ADDR_TYPE_CD ");
        sql_stmt.append(", T2.STR1_AD ");
        sql_stmt.append(", T2.STR2_AD ");
        sql_stmt.append(", T2.STR3_AD ");
        sql_stmt.append(", T2.CITY_NM ");
        sql_stmt.append(", T2.ST_CD ");
        sql_stmt.append(", T2.ZIP_CD ");
        sql_stmt.append(", T2.CNTRY_CD");
        sql_stmt.append(", T2.PHNAC_NO ");
        sql_stmt.append(", T2.PHNEXC_NO ");
        sql_stmt.append(", T2.PHONE_NO ");
        sql_stmt.append(", T2.EXTNSN_NO ");
        sql_stmt.append(", T2.FAXAC_NO ");
        sql_stmt.append(", T2.FAXEXC_NO ");
        sql_stmt.append(", T2.FAXPHN_NO ");
        sql_stmt.append(", T2.CONTC_FRST_NM ");
        sql_stmt.append(", T2.CONTC_LAST_NM ");
        sql_stmt.append(", T2.CONTC_TITLE_TX ");
        // Both tables share the single schema prefix, so a schema S yields S.BTC01010 T1,
        // S.BTC01020 T2.
        sql_stmt.append(" FROM " + schema + table_name1 + " T1, ");
        sql_stmt.append(schema + table_name2 + " T2");
        // An empty dealer code still produces a well-formed clause, T1.VDS_DLR_CD = ''; the tab
        // that follows separates the closing quote from AND.
        sql_stmt.append(" WHERE  T1.VDS_DLR_CD = '" + escapeQuotes(this.getVdsDlrCode()) + "'");
        sql_stmt.append("\t    AND T1.LOCTN_CD = T2.LOCTN_CD");

        return sql_stmt.toString();
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String getVdsDlrCode() {
        return vdsDlrCode;
    }

    /**
     * Sets the value for the vldDlrCode field
     *
     * @param newVdsDlrCode
     */
    public void setVdsDlrCode(String newVdsDlrCode) {
        // A null argument is ignored and the previous value is kept, which keeps vdsDlrCode
        // non-null for escapeQuotes.
        if (newVdsDlrCode != null) {
            this.vdsDlrCode = newVdsDlrCode;
        }
    }


}
