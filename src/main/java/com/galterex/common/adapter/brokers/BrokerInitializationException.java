package com.galterex.common.adapter.brokers;

/**
 * Thrown when no broker is registered for a model class.
 */
public class BrokerInitializationException extends Exception {
    public BrokerInitializationException() {
        super();
    }

    public BrokerInitializationException(String message) {
        super(message);
    }
}
