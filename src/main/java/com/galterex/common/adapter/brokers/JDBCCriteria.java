package com.galterex.common.adapter.brokers;

/**
 * Criteria that build the SQL a JDBCBroker runs.
 */
public interface JDBCCriteria {
    String generateSQL(JDBCBroker broker) throws InvalidCriteriaException;
}
