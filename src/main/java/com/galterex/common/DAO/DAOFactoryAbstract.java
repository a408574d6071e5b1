package com.galterex.common.DAO;

import com.galterex.common.adapter.application.PropertiesCollectionNotFoundException;
import com.galterex.common.adapter.application.PropertiesManager;
import com.galterex.common.exceptions.DAOException;

import org.apache.log4j.Logger;

/**
 * Makes DAO implementations. The DAO configuration, the properties collection named by
 * getConfigResourceURL, maps each DAO interface's full name to its implementation class.
 */
public abstract class DAOFactoryAbstract {
    private static Logger log = Logger.getLogger(DAOFactoryAbstract.class);
    private String daoConfig;

    protected abstract JDBCDAOAbstract createDAOImplementation(String daoImplClassName) throws Exception;

    public abstract String getConfigResourceURL();

    /**
     * Loads the DAO configuration; a configuration that cannot be read is logged and leaves the
     * factory with no DAO.
     */
    public synchronized void init(String factoryName) {
        daoConfig = getConfigResourceURL();
        try {
            PropertiesManager.getInstance().getKeys(String.valueOf(daoConfig));
        } catch (PropertiesCollectionNotFoundException e) {
            log.error(factoryName + ": DAO configuration not found: " + daoConfig);
        }
    }

    public synchronized Object lookupDAO(Class daoInterface) throws Exception {
        String implementation = null;
        try {
            implementation = PropertiesManager.getInstance().getProperty(String.valueOf(daoConfig), daoInterface.getName());
        } catch (PropertiesCollectionNotFoundException e) {
            log.error(e.getMessage());
        }
        if (implementation == null) {
            throw new DAOException("No DAO implementation configured for " + daoInterface.getName());
        }
        return createDAOImplementation(implementation.trim());
    }
}
