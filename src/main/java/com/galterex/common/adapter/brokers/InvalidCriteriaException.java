package com.galterex.common.adapter.brokers;

/**
 * Thrown when a broker is handed criteria it cannot search with.
 */
public class InvalidCriteriaException extends Exception {
    public InvalidCriteriaException() {
        super();
    }

    public InvalidCriteriaException(String message) {
        super(message);
    }
}
