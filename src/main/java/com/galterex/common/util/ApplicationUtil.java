package com.galterex.common.util;

import com.galterex.common.adapter.application.PropertiesCollectionNotFoundException;
import com.galterex.common.adapter.application.PropertiesManager;
import com.galterex.common.configuration.EMDCSPropertiesManager;
import com.galterex.common.exceptions.PropertiesNotFoundException;

import org.apache.log4j.Logger;

/**
 * Reads the master and system properties; each getter gives null for a missing property.
 */
public class ApplicationUtil {
    private static Logger log = Logger.getLogger(ApplicationUtil.class);

    private ApplicationUtil() {
    }

    public static String getMasterProperty(String key) {
        try {
            return EMDCSPropertiesManager.getInstance().getProperty(key);
        } catch (PropertiesNotFoundException e) {
            log.error(e.getMessage());
            return null;
        }
    }

    public static String getSystemProperty(String collection, String key) {
        try {
            return PropertiesManager.getInstance().getProperty(collection, key);
        } catch (PropertiesCollectionNotFoundException e) {
            log.error(e.getMessage());
            return null;
        }
    }

    /**
     * The schema of the stored procedures.
     */
    public static String getDB2MainframeSchemaName() {
        return getMasterProperty("DB2_MAINFRAME_SCHEMA");
    }

    /**
     * The schema of the tables read with plain SQL.
     */
    public static String getDB2UDBSchemaName() {
        return getMasterProperty("DB2_UDB_SCHEMA");
    }
}
