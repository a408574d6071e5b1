/*
 * Keeps one process-wide cache of service code types, each loaded through a service codes command
 * and stamped with an expiry time. getServiceCodeType is the entry point: a miss or an expired
 * entry calls addServiceCodeType, which fetches the type and records when it must reload.
 * getServiceCode and isValidCode build on it and substitute a "Code Not Found" placeholder for
 * codes that are absent.
 */
package com.galterex.service.databean;

import com.galterex.common.util.ApplicationUtil;
import com.galterex.service.common.application.ServiceCodesCommand;
import com.galterex.service.model.ServiceCode;
import com.galterex.service.model.ServiceCodeType;

import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class ServiceCodeJavaBean
{
	private static Logger logger = Logger.getLogger(ServiceCodeJavaBean.class);

	/**
	 * A new instance holds the current time, which addServiceCodeType advances by the reload
	 * interval to form an expiry.
	 */
	public class InternalCalendar extends java.util.GregorianCalendar
	{
		public void setCurrentTime()
		{
			super.setTimeInMillis(System.currentTimeMillis());
		}
	}

	private Hashtable serviceCodeCollection = new Hashtable();

    /**
     * Maps each cached code type to the InternalCalendar after which it must be reloaded.
     */
    private Hashtable serviceCodeReloadCollection = new Hashtable();

	private static ServiceCodeJavaBean instance;

	private ServiceCodeJavaBean()
	{
		super();
	}

	/**
	 * @return com.galterex.service.databean.ServiceCodeJavaBean
	 */
	public static synchronized ServiceCodeJavaBean getInstance()
	{

		// Runs under the class lock because the method is static synchronized, so concurrent first
		// calls share one instance.
		if (instance == null)
			instance = new ServiceCodeJavaBean();
		return instance;
	}

	/**
	 * Returns the service code, or a "Code Not Found" placeholder if there is none.
	 * @param codeType java.lang.String
	 * @param codeValue java.lang.String
	 */
	public ServiceCode getServiceCode(String codeType, String codeValue)
	{

		ServiceCode serviceCode = null;

		ServiceCodeType serviceCodeType = getServiceCodeType(codeType);

		if (serviceCodeType != null)
		{
			serviceCode = serviceCodeType.getServiceCode(codeValue);
		}

		// The placeholder carries the requested type and value; isValidCode recognises it by its
		// description.
		if (serviceCode == null)
		{
			serviceCode = new com.galterex.service.model.ServiceCodeImpl("", "", "Code Not Found");
			serviceCode.setCodeType(codeType);
			serviceCode.setCodeValue(codeValue);
		}

		return serviceCode;

	}

	/**
	 * Returns the cached code type, reloading it once its reload time has passed.
	 * @param codeType java.lang.String
	 */
	public synchronized ServiceCodeType getServiceCodeType(String codeType)
	{

		ServiceCodeType serviceCodeType = null;

        // Synchronized, so the check, removal and reload happen as one step for concurrent
        // callers.
        if(getServiceCodeCollection().containsKey(codeType))
        {
            InternalCalendar reloadDate = (InternalCalendar)getServiceCodeReloadCollection().get(codeType);
            // Example: loaded at 10:00 with 60 reload minutes, a call at 11:01 is after the 11:00
            // expiry and refetches the type.
            if (GregorianCalendar.getInstance().after(reloadDate))
            {
                getServiceCodeCollection().remove(codeType);
                getServiceCodeReloadCollection().remove(codeType);
                // If the refetch returns null, both entries stay removed and this method returns
                // null.
                addServiceCodeType(codeType);
            }
            serviceCodeType = (ServiceCodeType) getServiceCodeCollection().get(codeType);
        } else
        {
            // A failed fetch is not cached, so each later call for that type runs the command
            // again.
            addServiceCodeType(codeType);
            serviceCodeType = (ServiceCodeType) getServiceCodeCollection().get(codeType);
        }

		return serviceCodeType;

	}

	/**
	 * @param codeType java.lang.String
	 * @param codeValue java.lang.String
	 */
	public boolean isValidCode(String codeType, String codeValue)
	{
		ServiceCode serviceCode = getServiceCode(codeType, codeValue);
		
		if (serviceCode == null) return false;
		if (serviceCode.getDescription().equals("Code Not Found")) return false;
		return true;
	}

	private void addServiceCodeType(String codeType)
	{
        ServiceCodeType serviceCodeType = retrieveServiceCodesByType(codeType);

        if (serviceCodeType != null)
        {
			getServiceCodeCollection().put(codeType, serviceCodeType);
/* expire this after the configured number of minutes */
            InternalCalendar reloadDate = new InternalCalendar();
            String reloadMinutesS = ApplicationUtil.getSystemProperty("SERVICE_COMMON",
                    "SERVICE_CODE_RELOAD_MINUTES");
            // A missing or non-numeric property leaves this 60-minute value in place.
            int reloadMinutes = 60; // default is 60 mins if issue reading above.
            try
            {
                reloadMinutes = Integer.parseInt(reloadMinutesS);
            }
            catch(Exception e){}
            reloadDate.add(java.util.Calendar.MINUTE, reloadMinutes);
            getServiceCodeReloadCollection().put(codeType, reloadDate);
           logger.info("Load Service Code Type: " + codeType
                   + " --- Reload in " + reloadMinutesS + " minutes");
       }

	}
	/**
	 * @return com.galterex.service.model.ServiceCodeType
	 * @param codeType java.lang.String
	 */
	private ServiceCodeType retrieveServiceCodesByType(String codeType)
	{

		ServiceCodesCommand command = new ServiceCodesCommand();
		try
		{
			command.setCodeType(codeType);
			command.execute();
			return command.getServiceCodeType();
		}
		catch (com.galterex.service.common.application.ServiceCommonCommandException commandException)
		{
			// A ServiceCommonCommandException becomes null, which callers see as the type not
			// being found.
			return null;
		}

	}
	protected Hashtable getServiceCodeCollection()
	{
		// Returns the live table itself, which ServiceCodeHelperBean reads through this protected
		// accessor.
		return serviceCodeCollection;
	}

	/**
	 * @param newHashtable java.util.Hashtable
	 */
	private void setServiceCodeCollection(Hashtable newHashtable)
	{
		serviceCodeCollection = newHashtable;
	}

    private Hashtable getServiceCodeReloadCollection()
    {
        return serviceCodeReloadCollection;
    }

    /**
     * @param newHashtable java.util.Hashtable
     */
    private void setServiceCodeReloadCollection(Hashtable newHashtable)
    {
        serviceCodeReloadCollection = newHashtable;
    }

}
