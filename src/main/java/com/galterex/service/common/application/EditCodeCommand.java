/*
 * Looks up edit code descriptions for a distributor and locale. Callers set the distributor code
 * and locale, and add codes with addEditCode. execute copies these into an EditCodeCriteria,
 * initializes the shared ServiceCommonDAOFactory with "SERVICE_COMMON_FACTORY", gets the
 * EditCodeDAO from it and runs findDTO. Afterwards isSuccessfull and getResultlist report the
 * outcome.
 */
package com.galterex.service.common.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.EditCodeCriteria;
import com.galterex.service.common.persistence.EditCodeDAO;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.dto.EditCodeDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EditCodeCommand implements Command
{
	private static Logger logger = Logger
		.getLogger(EditCodeCommand.class);

	private boolean successfull;
	private String distributorCode;
	private String locale;
	// List of edit codes to look up
	private List editCodeList;
	private List resultlist;

	public void execute() throws CommandFailureException
	{
		EditCodeCriteria criteria = new EditCodeCriteria();

		criteria.setDistributorCode(getDistributorCode());
		// The locale string is passed as the criteria's language code with no conversion.
		criteria.setLanguageCode(getLocale());
		// The getter creates the list on first use, so the criteria gets an empty list rather than
		// null when no code was added; the same list object is handed over, not a copy.
		criteria.setEditCodeList(getEditCodeList());

		EditCodeDAO dao = null;
		EditCodeDTO dto;

		logger.debug("Get ServiceCommonDAOFactory instance");
		ServiceCommonDAOFactory factory =
			ServiceCommonDAOFactory.getInstance();

		try
		{
			logger.debug(
				"Initialize ServiceCommonDAOFactory");
			factory.init("SERVICE_COMMON_FACTORY");
			dao =
				(EditCodeDAO) factory.lookupDAO(
					EditCodeDAO.class);
			// Call the DAO, passing in the criteria and assigning
			// the returned DTO to the variable dto.
			dto = dao.findDTO(criteria);
			// Evaluate the number of records returned by the DAO and
			// based on the number of records returned, provide
			// the additional logic necessary to support the
			// functionality of the command.
			if (dto.getEditCodeList().size() > 0)
			{
				// Success needs at least one row, and the result list is the DTO's own list. On an
				// empty result only the flag is cleared, and any list from an earlier run stays in
				// place.
				setSuccessfull(true);
				setResultlist(dto.getEditCodeList());
			}
			else
				setSuccessfull(false);
		}
		catch (Exception e)
		{
			// Any failure, including a null DTO or null list, ends here and is rethrown with only
			// its message text.
			logger.error("EditCodeCommand.execute - " + e);
			throw new CommandFailureException(e.getMessage());
		}

	}

	public boolean isSuccessfull()
	{
		return successfull;
	}

	public void setSuccessfull(boolean newSuccessfull)
	{
		this.successfull = newSuccessfull;
	}

	public String getDistributorCode()
	{
		return distributorCode;
	}

	public void setDistributorCode(String distributorCode)
	{
		this.distributorCode = distributorCode;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	private List getEditCodeList()
	{
		if (editCodeList == null)
			editCodeList = new ArrayList();
		return editCodeList;
	}

	private void setEditCodeList(List editCodeList)
	{
		this.editCodeList = editCodeList;
	}
	
	public void addEditCode(String code)
	{
		getEditCodeList().add(code);
	}
	/**
	 * Never returns null: before any successful run it creates and keeps an empty list.
	 */
	public List getResultlist()
	{
		if ( resultlist == null )
			resultlist = new ArrayList();
		return resultlist;
	}

	private void setResultlist(List resultlist)
	{
		this.resultlist = resultlist;
	}

}
