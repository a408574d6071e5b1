package com.galterex.common.adapter.application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Reads properties collections. A collection is the properties file of the same name on the
 * classpath, for example COMMON is read from COMMON.properties; each is read once.
 */
public class PropertiesManager {
    private static PropertiesManager instance = new PropertiesManager();
    private Hashtable collections = new Hashtable();

    private PropertiesManager() {
    }

    public static PropertiesManager getInstance() {
        return instance;
    }

    public Enumeration getKeys(String collection) throws PropertiesCollectionNotFoundException {
        return getCollection(collection).keys();
    }

    /**
     * Returns the value of the key, or null when the collection does not hold it.
     */
    public String getProperty(String collection, String key) throws PropertiesCollectionNotFoundException {
        return getCollection(collection).getProperty(key);
    }

    private synchronized Properties getCollection(String collection) throws PropertiesCollectionNotFoundException {
        Properties properties = (Properties) collections.get(collection);
        if (properties == null) {
            InputStream in = PropertiesManager.class.getClassLoader().getResourceAsStream(collection + ".properties");
            if (in == null) {
                throw new PropertiesCollectionNotFoundException("Properties collection not found: " + collection);
            }
            properties = new Properties();
            try {
                try {
                    properties.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new PropertiesCollectionNotFoundException("Properties collection " + collection + " cannot be read: " + e);
            }
            collections.put(collection, properties);
        }
        return properties;
    }
}
