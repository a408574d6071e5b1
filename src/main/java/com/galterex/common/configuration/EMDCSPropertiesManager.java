/*
 * Reads single values from the master collection through the shared PropertiesManager. Both a
 * missing COMMON properties file and a missing key become PropertiesNotFoundException, so callers
 * never receive null.
 */
package com.galterex.common.configuration;

import com.galterex.common.adapter.application.PropertiesCollectionNotFoundException;
import com.galterex.common.adapter.application.PropertiesManager;
import com.galterex.common.exceptions.PropertiesNotFoundException;

/**
 * Gives the master properties: the properties collection COMMON.
 */
public class EMDCSPropertiesManager {
    public static final String MASTER_COLLECTION = "COMMON";
    private static EMDCSPropertiesManager instance = new EMDCSPropertiesManager();

    private EMDCSPropertiesManager() {
    }

    public static EMDCSPropertiesManager getInstance() {
        return instance;
    }

    public String getProperty(String key) throws PropertiesNotFoundException {
        String value;
        try {
            value = PropertiesManager.getInstance().getProperty(MASTER_COLLECTION, key);
        } catch (PropertiesCollectionNotFoundException e) {
            throw new PropertiesNotFoundException(e.getMessage());
        }
        // PropertiesManager returns null for an absent key; this check turns that into an
        // exception instead of a null result.
        if (value == null) {
            throw new PropertiesNotFoundException("Property not found: " + key);
        }
        return value;
    }
}
