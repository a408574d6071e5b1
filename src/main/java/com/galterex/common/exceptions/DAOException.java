package com.galterex.common.exceptions;

/**
 * Thrown when a data access object cannot get its resources.
 */
public class DAOException extends Exception {
    public DAOException() {
        super();
    }

    public DAOException(String message) {
        super(message);
    }
}
