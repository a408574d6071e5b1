/*
 * Routes searches to per-model-class brokers held in one process-wide table. Brokers are
 * registered and removed by model class. getObject and getObjects look up the broker for the class
 * and pass the criteria through unchanged, so the results and exceptions are the broker's own.
 */
package com.galterex.common.adapter.brokers;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The process-wide registry of brokers, one for each model class. Searches for a model class are
 * handed to the broker registered for it.
 */
public class ObjectBroker {
    private static ObjectBroker instance = new ObjectBroker();
    private Hashtable modelClassBrokers = new Hashtable();

    private ObjectBroker() {
    }

    public static ObjectBroker getInstance() {
        return instance;
    }

    public void addModelClassBroker(Class modelClass, Broker broker) {
        // Registering a second broker for the same class replaces the first; the Hashtable rejects
        // a null class or a null broker with NullPointerException.
        modelClassBrokers.put(modelClass, broker);
    }

    public void removeModelClassBroker(Class modelClass) {
        modelClassBrokers.remove(modelClass);
    }

    public Object getObject(Class modelClass, Object criteria) throws BrokerInitializationException,
            InvalidCriteriaException, NoObjectsFoundException, BrokerFailureException {
        return getBroker(modelClass).getObject(criteria);
    }

    public Enumeration getObjects(Class modelClass, Object criteria) throws BrokerInitializationException,
            InvalidCriteriaException, BrokerFailureException {
        return getBroker(modelClass).getObjects(criteria);
    }

    private Broker getBroker(Class modelClass) throws BrokerInitializationException {
        Broker broker = (Broker) modelClassBrokers.get(modelClass);
        // An unregistered class fails here, before any broker sees the criteria.
        if (broker == null) {
            throw new BrokerInitializationException("No broker registered for " + modelClass.getName());
        }
        return broker;
    }
}
