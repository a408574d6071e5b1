package com.galterex.common.exceptions;

/**
 * Thrown when a property is missing from the master properties.
 */
public class PropertiesNotFoundException extends Exception {
    public PropertiesNotFoundException() {
        super();
    }

    public PropertiesNotFoundException(String message) {
        super(message);
    }
}
