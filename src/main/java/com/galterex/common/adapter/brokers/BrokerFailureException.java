package com.galterex.common.adapter.brokers;

/**
 * Thrown when a broker cannot reach or read its data source.
 */
public class BrokerFailureException extends Exception {
    public BrokerFailureException() {
        super();
    }

    public BrokerFailureException(String message) {
        super(message);
    }
}
