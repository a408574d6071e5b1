package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.SupersessionPartDAO;
import com.galterex.service.common.persistence.dto.SupersessionPartDTO;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * This takes a PartNumber as input and looks up its Supersession part chain.
 */

public class RetreiveSupersessionPartChainCommand implements Command {
	private boolean successfull;
	private String message = "";
	/**
	 * Empty by default, so execute without setPartNumber looks up "".
	 */
	private String partNumber = "";
	private ArrayList supersessionChain;
	private static Logger logger = Logger.getLogger(RetreiveSupersessionPartChainCommand.class);

/**
 * Executes the retreival supersession part chain command.
 *
 * @exception CommandFailureException
 */
public void execute() throws CommandFailureException
{
	SupersessionPartDAO dao = null;
	SupersessionPartDTO dto = null;
	logger.debug("Get ServiceCommonDAOFactory instance");
	ServiceCommonDAOFactory factory = ServiceCommonDAOFactory.getInstance();
	try {
		logger.debug("Initialize ServiceCommonDAOFactory");
		factory.init("SERVICE_COMMON_FACTORY");
		logger.debug("factory.lookupDAO(SupersessionPartDAO.class)");
		dao = (SupersessionPartDAO) factory.lookupDAO(SupersessionPartDAO.class);
		logger.debug("dao.findDTO(this.getVIN())");
		dto = dao.findDTO(this.getPartNumber());
		logger.debug("dto.getSupersessionPart()");
		// Success means the chain is non-null; an empty chain still counts as success.
		if (dto.getSupersessionPartChain() != null) {
			setSuccessfull(true);
		} else {
			setSuccessfull(false);	
		}
		// Stored even when null, so callers must check isSuccessfull before walking the chain.
		setSupersessionChain(dto.getSupersessionPartChain());
	}
	catch (Exception e) {
		logger.error("SupersessionPartCommand.execute - " + e);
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
 * Gets the PartNumber.
 *
 * @return String
 */
public String getPartNumber() {
	return partNumber;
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
 * Gets the supersessionChain.
 *
 * @return ArrayList
 */
public ArrayList getSupersessionChain() {
	return supersessionChain;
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
 * Sets the PartNumber.
 *
 * @param newPartNumber String
 */
public void setPartNumber(String newPartNumber) {
	partNumber = newPartNumber;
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
 * Sets the supersessionChain.
 *
 * @param newSupersessionChain ArrayList
 */
public void setSupersessionChain(ArrayList newSupersessionChain) {
	supersessionChain = newSupersessionChain;
}
}
