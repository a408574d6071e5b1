package com.galterex.common.adapter.brokers;

import java.util.Enumeration;

/**
 * Finds the objects of one model class that match the criteria it is given.
 */
public interface Broker {
    Object getObject(Object criteria) throws InvalidCriteriaException, NoObjectsFoundException, BrokerFailureException;

    Enumeration getObjects(Object criteria) throws InvalidCriteriaException, BrokerFailureException;
}
