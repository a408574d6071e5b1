/*
 * Looks up a single warranty code by code type and code value through the shared ObjectBroker.
 * Callers set both values, call execute, then read getWarrantyCode. A broker failure, a broker
 * initialization failure or invalid criteria is logged and rethrown as a CommandFailureException
 * that carries no message or cause. A not-found result does not fail the command: it stores a
 * placeholder code that echoes the requested type and value.
 */
package com.galterex.service.application;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.BrokerInitializationException;
import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.NoObjectsFoundException;
import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.criteria.WarrantyCommonMasterCriteria;
import com.galterex.service.model.WarrantyCode;
import com.galterex.service.model.WarrantyCodeImpl;

import org.apache.log4j.Logger;

/******************************************************************************************************************
  * This class is used to retrieve a single warranty code.
  *****************************************************************************************************************/

public class RetreiveWarrantyCodeCommand implements Command
{
	private String codeType;
	private WarrantyCode code;
	private String codeValue;

	private static Logger log = Logger.getLogger(RetreiveWarrantyCodeCommand.class);
 
	/**
 	* Executes the retrieve warranty code command.
 	*
 	* @exception CommandFailureException
 	*/
	public void execute() throws CommandFailureException
	{
		// The criteria is built from the fields when execute runs, so setCodeType and setCodeValue
		// must be called before execute; unset fields go in as null.
		WarrantyCommonMasterCriteria criteria = new WarrantyCommonMasterCriteria();
		criteria.setCodeType(getCodeType());
		criteria.setCodeValue(getCodeValue());
		ObjectBroker broker = ObjectBroker.getInstance();

		try {
			// This local variable hides the field of the same name, and the cast assumes the
			// broker returns a WarrantyCode for this criteria.
			WarrantyCode code = (WarrantyCode)broker.getObject(WarrantyCode.class, criteria);
			this.setWarrantyCode(code);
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
		} catch(NoObjectsFoundException nofe)
		{ 
			// When nothing matches, a WarrantyCodeImpl is built from the requested type and value
			// with the description "Code not found", so a lookup of type "A", value "X" still
			// yields a code of type "A", value "X".
			WarrantyCodeImpl code = new WarrantyCodeImpl(); 
			code.setCodeType(getCodeType());
			code.setCodeValue(getCodeValue());
			code.setDescription("Code not found");
			this.setWarrantyCode(code);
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
	 * Gets the codeValue.
	 *
	 * @return String
	 */
	public String getCodeValue()
	{
		return codeValue;
	}

	/**
	 * Gets the warrantyCode.
	 *
	 * @return WarrantyCode
	 */
	public WarrantyCode getWarrantyCode()
	{
		return this.code;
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
	 * Sets the warrantyCode.
	 *
	 * @param newValue WarrantyCode
	 */
	private void setWarrantyCode(WarrantyCode newValue)
	{
		// This setter is private, so the result changes only through execute.
		this.code = newValue;
	}
	
}
