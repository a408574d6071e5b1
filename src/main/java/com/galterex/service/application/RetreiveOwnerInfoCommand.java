package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.VehicleOwnerDAO;
import com.galterex.service.common.persistence.dto.VehicleOwnerDTO;
import com.galterex.service.model.VehicleOwner;

import org.apache.log4j.Logger;

/**
 * Retreive the vehicle owner based on the the value of the VIN.
 */

public class RetreiveOwnerInfoCommand implements Command {
	/**
	 * Nothing in execute sets this; it stays as given to setMessage.
	 */
	private String message = "";
	private boolean successfull;
	private VehicleOwner owner;
	/**
	 * Empty by default, so execute without setVIN searches with "".
	 */
	private String VIN = "";
	private static Logger logger = Logger.getLogger(RetreiveOwnerInfoCommand.class);

/**
 * Executes the retreival owner info command.
 *
 * @exception CommandFailureException
 */
public void execute() throws CommandFailureException
{
	VehicleOwnerDAO dao = null;
	VehicleOwnerDTO dto = null;
	logger.debug("Get ServiceCommonDAOFactory instance");
	ServiceCommonDAOFactory factory = ServiceCommonDAOFactory.getInstance();
	try {
		logger.debug("Initialize ServiceCommonDAOFactory");
		factory.init("SERVICE_COMMON_FACTORY");
		logger.debug("factory.lookupDAO(VehicleOwnerDAO.class)");
		dao = (VehicleOwnerDAO) factory.lookupDAO(VehicleOwnerDAO.class);
		logger.debug("dao.findDTO(this.getVIN())");
		dto = dao.findDTO(this.getVIN());
		logger.debug("dto.getVehicleOwner()");
		if (dto.getVehicleOwner() != null) {
			setSuccessfull(true);
		} else {
			setSuccessfull(false);	
		}
		// Stored even when null, so after a not-found getOwner returns null and isSuccessfull is
		// false.
		setOwner(dto.getVehicleOwner());
	}
	catch (Exception e) {
		logger.error("VehicleOwnerCommand.execute - " + e);
		// Throw an exception so that the calling command can handle it.
		throw new CommandFailureException(e.getMessage());
	}

}

/**
 * Gets the error message.
 *
 * @return String
 */
public String getMessage() {
	return message;
}
/**
 * Gets the owner.
 *
 * @return VehicleOwner
 */
public VehicleOwner getOwner() {
	return owner;
}

/**
 * Gets the VIN.
 *
 * @return String
 */
public String getVIN() {
	return VIN;
}

/**
 * Gets the successfull.
 *
 * @return boolean
 */
public boolean isSuccessfull() {
	return successfull;
}

/**
 * Sets the message.
 *
 * @param newMessage String
 */
public void setMessage(String newMessage) {
	message = newMessage;
}

/**
 * Sets the owner.
 *
 * @param newOwner VehicleOwner
 */
public void setOwner(VehicleOwner newOwner) {
	owner = newOwner;
}

/**
 * Sets the successfull.
 *
 * @param newSuccessfull boolean
 */
public void setSuccessfull(boolean newSuccessfull) {
	successfull = newSuccessfull;
}

/**
 * Sets the VIN.
 *
 * @param newVIN String
 */
public void setVIN(String newVIN) {
	VIN = newVIN;
}
}
