/*
 * Abstract Broker that passes reads to a lazily created MQMessageBroker. Transaction and write
 * methods do nothing or return null. A subclass supplies only the queue manager name ID through
 * getMQManagerNameID, which is read when the first read creates the MQMessageBroker. getObject and
 * getObjects turn CommunicationException into BrokerFailureException. reset discards the cached
 * broker, so the next read builds a new one and reads the name ID again.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.Broker;
import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.NoObjectsFoundException;
import com.galterex.common.adapter.mq.CommunicationException;
import com.galterex.common.adapter.mq.MQMessageBroker;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Concrete shared Broker implementation.
 */
public abstract class MQMessageBrokerAdapter implements Broker {
    private MQMessageBroker mqMsgBroker;

    /**
     Subclass need not implement
      */
    public void beginReadOnlyTransaction() {
        return;
    }

    /**
     Subclass need not implement
      */
    public void beginReadWriteTransaction() {
        return;
    }

    /**
     Subclass need not implement
      */
    public void commit() throws BrokerFailureException {
    }

    /**
     Subclass need not implement
      */
    public Object createObject() throws BrokerFailureException {
        // Returns null, so callers of createObject on an MQ broker get no object.
        return null;
    }

    /**
     Subclass need not implement
      */
    public void deleteObject(Object object) throws BrokerFailureException,
            NoObjectsFoundException {
    }

    public Object getObject(Object criteria) throws InvalidCriteriaException,
            NoObjectsFoundException, BrokerFailureException {
        try {
            // The first call builds the MQMessageBroker; later calls reuse it until reset.
            return getMqMsgBroker().getObject(criteria);
        } catch (CommunicationException ex) {
            // The message text is fixed and names the same class for every subclass, and the
            // CommunicationException detail is not carried over.
            throw new BrokerFailureException(
                    "Broker Failure Exception in WarrantyMQMessageBroker::getObject()");
        }
    }

    public Enumeration getObjects(Object criteria)
            throws InvalidCriteriaException, BrokerFailureException {
        try {
            // The result of the wrapped getObjects is cast to Vector, so any other type raises
            // ClassCastException.
            Vector returnedObjects = (Vector) getMqMsgBroker()
                    .getObjects(criteria);
            return returnedObjects.elements();
        } catch (CommunicationException ex) {
            throw new BrokerFailureException(
                    "Broker Failure Exception in WarrantyMQMessageBroker::getObjects()");
        }
    }

    /**
     Subclass need not implement
      */
    public void insertObject(Object object) {
        return;
    }

    /**
     Common case
      */
    public Enumeration retrieveInterfacePairs() {
        // Returns null by default; a subclass can override it to provide interface pairs.
        return null;
    }

    /**
     Subclass need not implement
      */
    public void rollback() throws BrokerFailureException {
        return;
    }

    /**
     Subclass need not implement
      */
    public void updateObject(Object object) {
        return;
    }

    /**
     * Read only when a new MQMessageBroker is created, that is, on the first read and on the first
     * read after reset.
     */
    protected abstract String getMQManagerNameID();

    /**
     * Synchronized so that concurrent first reads create only one MQMessageBroker.
     */
    private synchronized MQMessageBroker getMqMsgBroker() {
        if (mqMsgBroker == null) {
            setMqMsgBroker(new MQMessageBroker(getMQManagerNameID()));
        }
        return mqMsgBroker;
    }

    /**
     Releases the current MQ message broker.
     */
    public synchronized void reset() {
        // Shares the lock with getMqMsgBroker, so a reset cannot interleave with the lazy
        // creation.
        if (mqMsgBroker != null) {
            mqMsgBroker = null;
        }
    }

    /**
     * Package-private, so classes in this package can install a broker directly instead of
     * building one from the name ID.
     */
    void setMqMsgBroker(MQMessageBroker newMqMsgBroker) {
        this.mqMsgBroker = newMqMsgBroker;
    }
}
