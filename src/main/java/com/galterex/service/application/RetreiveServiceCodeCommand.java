package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.application.ServiceCodesCommand;
import com.galterex.service.model.ServiceCode;

import org.apache.log4j.Logger;

/******************************************************************************************************************
  * This class Retrieves a single service code.
  *****************************************************************************************************************/

public class RetreiveServiceCodeCommand implements Command
{
	private String codeType;
	private ServiceCode serviceCode;
	private String codeValue;
	private boolean codeFound;

	private static Logger logger = Logger.getLogger(RetreiveServiceCodeCommand.class);
	 
	/**
 	* Executes the retrieve service code command.
 	*
 	* @exception CommandFailureException
 	*/
	public void execute() throws CommandFailureException
	{
		try {

			//Retrieve a list of service codes based on the codeType from the database.
			ServiceCodesCommand command = new ServiceCodesCommand();
			// The whole list for the type is read each time, then narrowed to codeValue below.
			command.setCodeType(getCodeType());
			command.execute();

			//Pick the service code matching the codeValue from the retreived list.
			this.setServiceCode(command.getServiceCodeType().getServiceCode(this.getCodeValue()));
			this.setCodeFound(this.getServiceCode() != null);
		} 
		catch (Exception e) 
		{
			logger.error(e.toString());
			throw new CommandFailureException(e.toString());
		}
	}

	/**
	 * Gets the codeFound indicator
	 *
	 * @return boolean
	 */
	public boolean getCodeFound()
	{
		return this.codeFound;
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
	 * Gets the codeValue.
	 *
	 * @return String
	 */
	public String getCodeValue()
	{
		return this.codeValue;
	}

	/**
	 * Gets the serviceCode.
	 *
	 * @return serviceCode
	 */
	public ServiceCode getServiceCode()
	{
		return this.serviceCode;
	}
	
	/**
	 * Sets the codeFound indicator.
	 *
	 * @param newValue boolean
	 */
	public void setCodeFound(boolean newValue)
	{
		this.codeFound = newValue;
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
	 * Sets the codeValue.
	 *
	 * @param newValue String
	 */
	public void setCodeValue(String newValue)
	{
		this.codeValue = newValue;
	}

	/**
	 * Sets the serviceCode.
	 *
	 * @param newValue ServiceCode
	 */
	private void setServiceCode(ServiceCode newValue)
	{
		this.serviceCode = newValue;
	}
	
}
