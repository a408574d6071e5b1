package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.application.ServiceCodesCommand;
import com.galterex.service.model.ServiceCodeType;

import org.apache.log4j.Logger;

/******************************************************************************************************************
  * This class Retrieves services codes.
  *****************************************************************************************************************/

public class RetreiveServiceCodesCommand implements Command
{
	private String codeType;
	private ServiceCodeType serviceCodeType;

	private static Logger logger = Logger.getLogger(RetreiveServiceCodesCommand.class);
	 
	/**
 	* Executes the retrieve service codes command.
 	*
 	* @exception CommandFailureException
 	*/
	public void execute() throws CommandFailureException
	{
		try {

			//Retrieve a list of service codes based on the codeType from the database.
			ServiceCodesCommand command = new ServiceCodesCommand();
			command.setCodeType(getCodeType());
			// Each execute runs a fresh inner command; the result replaces, not merges with, the
			// previous one.
			command.execute();

			//Associate the list of retreived service codes to the codeType.
			this.setServiceCodeType(command.getServiceCodeType());
		} 
		catch (Exception e) 
		{
			logger.error(e.toString());
			throw new CommandFailureException(e.toString());
		}
	}

	/**
	 * Gets the codeType.
	 *
	 * @return String
	 */
	public String getCodeType()
	{
		return this.codeType;
	}

	/**
	 * Gets the serviceCodeType.
	 *
	 * @return ServiceCodeType
	 */
	public ServiceCodeType getServiceCodeType()
	{
		return this.serviceCodeType;
	}

	/**
	 * Sets the codeType.
	 *
	 * @param newValue String
	 */
	public void setCodeType(String newValue)
	{
		this.codeType = newValue;
	}

	/**
	 * Sets the serviceCodeType.
	 *
	 * @param newValue ServiceCodeType
	 */
	private void setServiceCodeType(ServiceCodeType newValue)
	{
		this.serviceCodeType = newValue;
	}
	
}
