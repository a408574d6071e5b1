/*
 * Builds a SQL query that selects DBA_NM from table btc02010 for one dealer code, qualified with
 * the schema name the broker returns. The code comes either from the checking constructor or from
 * the setter. It is quoted into the statement after its single quotes are doubled.
 */
package com.galterex.service.criteria;

import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.JDBCBroker;
import com.galterex.common.adapter.brokers.JDBCCriteria;

public class DealerLocationNameSearchCriteria implements JDBCCriteria {
    public String locationCode;

    public DealerLocationNameSearchCriteria() {
    }

    /**
     * Rejects null or empty codes, so a criteria built here always has at least one character; the
     * no-argument constructor and the setter skip this check.
     */
    public DealerLocationNameSearchCriteria(String code) {
        if (code == null || code.length() < 1) {
            throw new IllegalArgumentException("location code is null or empty");
        }

        setLocationCode(code);
    }

    public String generateSQL(JDBCBroker broker) throws InvalidCriteriaException {
        StringBuffer str = new StringBuffer();
        String dealerNameTable = broker.getSchemaName("BTC02010");

        str.append("select DBA_NM from ");
        str.append(dealerNameTable);

        str.append(".btc02010 where dlr_cd = '");
        // Doubling quotes keeps the value inside the literal, for example AB'C is written as
        // 'AB''C'.
        str.append(escapeQuotes(getLocationCode()));
        str.append("'");

        return (str.toString());
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String newValue) {
        locationCode = newValue;
    }

}
