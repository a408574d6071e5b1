package com.galterex.common.adapter.brokers;

/**
 * Thrown by a broker's makeObject for a row that is to be left out of the results.
 */
public class ExcludedObjectException extends Exception {
    public ExcludedObjectException() {
        super();
    }

    public ExcludedObjectException(String message) {
        super(message);
    }
}
