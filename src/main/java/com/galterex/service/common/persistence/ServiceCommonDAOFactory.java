package com.galterex.service.common.persistence;

import com.galterex.common.DAO.DAOFactoryAbstract;
import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.configuration.EMDCSPropertiesManager;
import com.galterex.common.exceptions.PropertiesNotFoundException;

import org.apache.log4j.Logger;

/**
 *
 * Factory class to generate DAO implementations for Service Common
 *
 *
 */
public class ServiceCommonDAOFactory extends DAOFactoryAbstract
{
    private static Logger logger = Logger.getLogger(ServiceCommonDAOFactory.class);

    /**
     * Created eagerly; its init runs on the first getInstance call.
     */
    private static ServiceCommonDAOFactory instance = new ServiceCommonDAOFactory();
    private static boolean init = false;
    private static Object _lock = new Object();

    /**
     * Private constructor so that no one can instanciate an instance
     * of this class.
     */
    private ServiceCommonDAOFactory(){};

    public static ServiceCommonDAOFactory getInstance()
    {
        // Under _lock, init succeeds at most once. If it throws, the flag stays false and the next
        // call tries again.
        synchronized (_lock)
        {
            if (!init)
            {
                // The factory's fully qualified class name is what init receives.
                instance.init(instance.getClass().getName());
            }
            init = true;
        }
        return instance;
    }

    /**
     * Create an implementation object for a DAO given an implementation name (class name) via reflection.
     *
     * @return new DAO Impl of the given daoImplClassName
     * @param daoImplClassName the name of the implementation class
     */
    protected JDBCDAOAbstract createDAOImplementation(String daoImplClassName) throws Exception
    {
        //fetch a new instance of the implementation class
        return (JDBCDAOAbstract)Class.forName(daoImplClassName).newInstance();
    }

    /**
     * @return service Common DAO Config file name.
     */
    public String getConfigResourceURL()
    {
        //get config file location from properties file
        String daoConfigFileName = null;

        // Returns null when the property is missing; the exception is logged, not thrown.
        try
        {
        	logger.debug("Getting SERVICE_COMMON_DAO_CONFIG from properties manager");
            daoConfigFileName = EMDCSPropertiesManager.getInstance().getProperty("SERVICE_COMMON_DAO_CONFIG");
            logger.debug("SERVICE_COMMON_DAO_CONFIG = " + daoConfigFileName);
            return daoConfigFileName;
        }
        catch (PropertiesNotFoundException e)
        {
        	logger.debug("SERVICE_COMMON_DAO_CONFIG was not found in properties manager" );
        	logger.error(e.toString());
        	return null;
        }
    }
}
