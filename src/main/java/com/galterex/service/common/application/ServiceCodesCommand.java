package com.galterex.service.common.application;

import com.galterex.service.common.persistence.ServiceCodeTypeDAO;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.dto.ServiceCodeTypeDTO;
import com.galterex.service.model.ServiceCodeType;

import org.apache.log4j.Logger;

/**
 * Command that looks up the service code type for a code type through the
 * ServiceCodeTypeDAO.
 */
public class ServiceCodesCommand
{

	/**
	 * Used to log information about the Command and its 
	 * implementation.
	 */
	private static Logger logger = Logger
		.getLogger(
		ServiceCodesCommand.class);

	private String codeType;
	private ServiceCodeType serviceCodeType;

	/**
	 * Executes the ServiceCodesCommand command. 
	 * @throws ServiceCommonCommandException if the command fails
	 */
	public void execute() throws ServiceCommonCommandException
	{
		ServiceCodeTypeDAO dao = null;
		// Get an instance of the ServiceCommonDAOFactory.
		ServiceCommonDAOFactory factory =
			ServiceCommonDAOFactory.getInstance();
		try
		{
			factory.init("SERVICE_COMMON_FACTORY");
			// Code type "AB" gives the key "RS1I8110AB" followed by four spaces. A null code type
			// is written as the text null by string concatenation.
			dao =
				(ServiceCodeTypeDAO)factory.lookupDAO(
					ServiceCodeTypeDAO.class);
			// Invoke the DAO with the fixed prefix, the code type and trailing padding as key
			ServiceCodeTypeDTO dto = dao.findDTO("RS1I8110" + getCodeType() + "    ");
			// There is no success flag; whatever the DTO holds, null included, replaces the
			// previous value.
			setServiceCodeType(dto.getServiceCodeType());
		}
		catch (Exception e)
		{
			logger.error("ServiceCommonCommandImpl.execute - " + e.getMessage());
			// Failures are rethrown with only their message.
			throw new ServiceCommonCommandException(e.getMessage());
		}
	}

	public String getCodeType()
	{
		return codeType;
	}

	public ServiceCodeType getServiceCodeType()
	{
		return serviceCodeType;
	}

	public void setCodeType(String newValue)
	{
		codeType = newValue;
	}

	private void setServiceCodeType(ServiceCodeType newValue)
	{
		serviceCodeType = newValue;
	}

}
