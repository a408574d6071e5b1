package com.galterex.common.DAO;

import com.galterex.common.exceptions.DAOException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.mazdalog4j.Logger;

/**
 * Makes DAO implementations. The DAO configuration, a properties file on the classpath named by
 * getConfigResourceURL, maps each DAO interface's full name to its implementation class.
 */
public abstract class DAOFactoryAbstract {
    private static Logger log = Logger.getLogger(DAOFactoryAbstract.class);
    private Properties daoConfig = new Properties();

    protected abstract JDBCDAOAbstract createDAOImplementation(String daoImplClassName) throws Exception;

    public abstract String getConfigResourceURL();

    /**
     * Loads the DAO configuration; a configuration that cannot be read is logged and leaves the
     * factory with no DAO.
     */
    public synchronized void init(String factoryName) {
        Properties config = new Properties();
        String resource = getConfigResourceURL();
        InputStream in = resource == null ? null : getClass().getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            log.error(factoryName + ": DAO configuration not found: " + resource);
        } else {
            try {
                try {
                    config.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                log.error(factoryName + ": DAO configuration " + resource + " cannot be read: " + e);
            }
        }
        daoConfig = config;
    }

    public synchronized Object lookupDAO(Class daoInterface) throws Exception {
        String implementation = daoConfig.getProperty(daoInterface.getName());
        if (implementation == null) {
            throw new DAOException("No DAO implementation configured for " + daoInterface.getName());
        }
        return createDAOImplementation(implementation.trim());
    }
}
