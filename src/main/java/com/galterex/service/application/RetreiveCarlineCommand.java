package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.CarlineCriteria;
import com.galterex.service.common.persistence.CarlineDAO;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.dto.CarlineDTO;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Retreive Carlines based on the the value of ModelYearDate and, optionally, the ModelCode.
 */

public class RetreiveCarlineCommand implements Command {
	/**
	 * Shared by all instances; only debug and error messages are written through it.
	 */
	private static Logger logger = Logger.getLogger(RetreiveCarlineCommand.class);
	/**
	 * Passed to the criteria as is; defaults to true, unlike searchByModelCode.
	 */
	private boolean searchForCarline = true;
	private int modelYearDate;
	private boolean successfull;
	private ArrayList list;
	private String modelCode = "";
	private boolean searchByModelCode = false;

/**
 * Executes the retreival carline command.
 *
 * @exception CommandFailureException
 */
public void execute() throws CommandFailureException
{
	CarlineCriteria criteria = new CarlineCriteria();
	criteria.setSearchForCarline(isSearchForCarline());
	criteria.setSearchByModelCode(isSearchByModelCode());
	criteria.setModelYearDate(getModelYearDate());
	criteria.setModelCode(getModelCode());
	CarlineDAO dao = null;
	CarlineDTO dto = null;
	logger.debug("Get ServiceCommonDAOFactory instance");
	ServiceCommonDAOFactory factory = ServiceCommonDAOFactory.getInstance();
	try {
		logger.debug("Initialize ServiceCommonDAOFactory");
		factory.init("SERVICE_COMMON_FACTORY");
		logger.debug("factory.lookupDAO(CarlineDAO.class)");
		dao = (CarlineDAO) factory.lookupDAO(CarlineDAO.class);
		logger.debug("dao.findDTO(this.getVIN())");
		dto = dao.findDTO(criteria);
		logger.debug("dto.getCarline()");
		// Success is judged on the DTO's list alone, before copying, so entries already held in
		// list do not count.
		if (dto.getCarlineList().size() > 0) {
			setSuccessfull(true);
		} else {
			setSuccessfull(false);	
		}
		// Results are appended, so a second execute on the same instance adds to the earlier
		// results.
		Iterator iter = dto.getCarlineList().iterator();
		while (iter.hasNext()) {
			getList().add(iter.next());
		}
		
	}
	catch (Exception e) {
		logger.error("CarlineCommand.execute - " + e);
		// Throw an exception so that the calling command can handle it.
		throw new CommandFailureException(e.getMessage());
	}

}

/**
 * Gets the search results.
 *
 * @return java.util.ArrayList
 */
public ArrayList getList() {
	// Created on first use, so callers never get null unless setList(null) was called.
	if (list == null) {
		list = new ArrayList();
	}
	return list;
}
/**
 * Gets the model code.
 *
 * @return String
 */
public String getModelCode() {
	return modelCode;
}

/**
 * Gets the model year date.
 *
 * @return int
 */
public int getModelYearDate() {
	return modelYearDate;
}

/**
 * Gets the searchByModelCode
 */
public boolean isSearchByModelCode() {
	return searchByModelCode;
}

/**
 * Gets the searchForCarline
 */
public boolean isSearchForCarline() {
	return searchForCarline;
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
 * Sets the search results.
 *
 * @param newList java.util.ArrayList
 */
public void setList(ArrayList newList) {
	list = newList;
}

/**
 * Sets the model code.
 *
 * @param newModelCode java.lang.String
 */
public void setModelCode(String newModelCode) {
	modelCode = newModelCode;
}

/**
 * Sets the model year date.
 *
 * @param newModelYearDate int
 */
public void setModelYearDate(int newModelYearDate) {
	modelYearDate = newModelYearDate;
}

/**
 * Sets the searchByModelCode
 */
public void setSearchByModelCode(boolean newSearchByModelCode) {
	searchByModelCode = newSearchByModelCode;
}

/**
 * Sets the searchForCarline
 */
public void setSearchForCarline(boolean newSearchForCarline) {
	searchForCarline = newSearchForCarline;
}

/**
 * Sets the successfull.
 *
 * @param newSuccessfull boolean
 */
public void setSuccessfull(boolean newSuccessfull) {
	successfull = newSuccessfull;
}
}
