package com.galterex.service.application;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.BrokerInitializationException;
import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.NoObjectsFoundException;
import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.model.Vendor;

import org.apache.log4j.Logger;

/******************************************************************************************************************
  * This class is used to retrieve a vendor based on a vendor location code.
  *****************************************************************************************************************/

public class RetreiveVendorCommand implements Command
{
	private String loctnCode;
	private Vendor vendor;
	/**
	 * Stays false until an execute finds a vendor.
	 */
	private boolean vendorFound = false;

	private static Logger log = Logger.getLogger(RetreiveVendorCommand.class);
 
	/**
 	* Executes the retrieve vendor command.
 	*
 	* @exception CommandFailureException
 	*/
	public void execute() throws CommandFailureException
	{
		ObjectBroker broker = ObjectBroker.getInstance();

		try {
			// This local hides the field; the field changes only through setVendor.
			Vendor vendor = (Vendor)broker.getObject(Vendor.class, getLoctnCode());
			this.setVendor(vendor);
			// Set only after the cast and assignment succeed, so true always means vendor holds
			// the broker's result.
			this.setVendorFound(true);
		} catch(BrokerFailureException bfe)
		{
			log.error("Broker error in RetreiveVendorCommand.execute()");
			throw new CommandFailureException();
		} catch(BrokerInitializationException bie)
		{
		   log.error("Broker initialization error in RetreiveVendorCommand.execute()");
		   throw new CommandFailureException();
		} catch(InvalidCriteriaException ice)
		{
		   log.error("Invalid Criteria error in RetreiveVendorCommand.execute()");
		   throw new CommandFailureException();
		} catch(NoObjectsFoundException nofe)
		{ 
			// The vendor field is left unchanged, so it may still hold a vendor from an earlier
			// execute; check vendorFound first.
			this.setVendorFound(false);
		}

	}

	/**
	 * Gets the loctnCode.
	 *
	 * @return String
	 */
	public String getLoctnCode()
	{
		return loctnCode;
	}

	/**
	 * Gets the vendor.
	 *
	 * @return Vendor
	 */
	public Vendor getVendor()
	{
		return this.vendor;
	}

	/**
	 * Sets the loctnCode.
	 *
	 * @param newValue String
	 */
	public void setLoctnCode(String newValue)
	{
		this.loctnCode = newValue;
	}

	/**
	 * Sets the vendor.
	 *
	 * @param newValue Vendor
	 */
	private void setVendor(Vendor newValue)
	{
		this.vendor = newValue;
	}

	/**
	 * Sets the vendorFound flag.
	 *
	 * @param newValue boolean
	 */

	public void setVendorFound(boolean newValue) {
		this.vendorFound = newValue;
	}
	
	/**
	 * Returns the vendorFound.
	 *
	 * @return boolean
	 */

	public boolean vendorFound() {
		return this.vendorFound;
	}
	
}
