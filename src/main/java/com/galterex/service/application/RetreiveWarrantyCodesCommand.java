/*
 * Collects every warranty code of one code type from the shared ObjectBroker into a new
 * WarrantyCodeTypeImpl and keeps it as the command's result. Callers set the code type, call
 * execute, then read getWarrantyCodeType. Each successful execute replaces the earlier result with
 * a fresh container. Broker, initialization and criteria errors are logged and rethrown as a
 * CommandFailureException with no message or cause.
 */
package com.galterex.service.application;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.BrokerInitializationException;
import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.criteria.WarrantyCommonMasterCriteria;
import com.galterex.service.model.WarrantyCode;
import com.galterex.service.model.WarrantyCodeType;
import com.galterex.service.model.WarrantyCodeTypeImpl;

import java.util.Enumeration;

import org.apache.log4j.Logger;

/******************************************************************************************************************
  * This class is used to retrieve warranty codes.
  *****************************************************************************************************************/

public class RetreiveWarrantyCodesCommand implements Command
{
	private String codeType;
	private WarrantyCodeType warrantyCodeType;

	private static Logger log = Logger.getLogger(RetreiveWarrantyCodesCommand.class);
 
	/**
 	* Executes the retrieve warranty codes command.
 	*
 	* @exception CommandFailureException
 	*/
	public void execute() throws CommandFailureException
	{
		// The criteria carries only the code type, with no code value, so the broker is asked for
		// codes by type alone.
		WarrantyCommonMasterCriteria criteria = new WarrantyCommonMasterCriteria();
		criteria.setCodeType(getCodeType());
		ObjectBroker broker = ObjectBroker.getInstance();

		try {
			Enumeration warrantyCodes = broker.getObjects(WarrantyCode.class, criteria);
			// This local WarrantyCodeType hides the String field named codeType; the field is
			// still read through getCodeType.
			WarrantyCodeType codeType = new WarrantyCodeTypeImpl();
			while (warrantyCodes.hasMoreElements()) {
				// Codes are added in the order the enumeration yields them. An empty enumeration
				// leaves a container with no codes, which is still stored.
				codeType.addWarrantyCode((WarrantyCode)warrantyCodes.nextElement());
			}
			// The type is stamped after the loop. If the broker throws, the field is never
			// assigned, so it keeps any result from an earlier execute.
			codeType.setCodeType(getCodeType());
			this.setWarrantyCodeType(codeType);
		} catch(BrokerFailureException bfe)
		{
			log.error("Broker error in RetreiveWarrantyCodesCommand.execute()");
			throw new CommandFailureException();
		} catch(BrokerInitializationException bie)
		{
		   log.error("Broker initialization error in RetreiveWarrantyCodesCommand.execute()");
		   throw new CommandFailureException();
		} catch(InvalidCriteriaException ice)
		{
		   log.error("Invalid Criteria error in RetreiveWarrantyCodesCommand.execute()");
		   throw new CommandFailureException();
		} 

	}

	/**
	 * Gets the codeType.
	 *
	 * @return String
	 */
	public String getCodeType()
	{
		return codeType;
	}

	/**
	 * Gets the warrantyCodeType.
	 *
	 * @return WarrantyCodeType
	 */
	public WarrantyCodeType getWarrantyCodeType()
	{
		return this.warrantyCodeType;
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
	 * Sets the warrantyCodeType.
	 *
	 * @param newValue WarrantyCodeType
	 */
	private void setWarrantyCodeType(WarrantyCodeType newValue)
	{
		this.warrantyCodeType = newValue;
	}
	
}
