package com.galterex.common.adapter.application;

/**
 * Thrown when no properties file exists for a properties collection.
 */
public class PropertiesCollectionNotFoundException extends Exception {
    public PropertiesCollectionNotFoundException() {
        super();
    }

    public PropertiesCollectionNotFoundException(String message) {
        super(message);
    }
}
