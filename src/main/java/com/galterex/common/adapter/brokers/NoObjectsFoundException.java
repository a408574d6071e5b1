package com.galterex.common.adapter.brokers;

/**
 * Thrown when a search finds no object.
 */
public class NoObjectsFoundException extends Exception {
    public NoObjectsFoundException() {
        super();
    }

    public NoObjectsFoundException(String message) {
        super(message);
    }
}
