/*
 * Fetches the warranty part for a part number. execute puts the number into a
 * WarrantyPartCriteria, initializes the shared ServiceCommonDAOFactory with
 * "SERVICE_COMMON_FACTORY", gets the WarrantyPartDAO and runs findDTO. When the DTO holds a part,
 * the success flag is set and the part is stored for getWarrantyPart.
 */
package com.galterex.service.common.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.WarrantyPartCriteria;
import com.galterex.service.common.persistence.WarrantyPartDAO;
import com.galterex.service.common.persistence.dto.WarrantyPartDTO;
import com.galterex.service.model.WarrantyPart;

import org.apache.log4j.Logger;

public class PartDescriptionCommand implements Command
{
	private static Logger logger = Logger
		.getLogger(PartDescriptionCommand.class);

	private boolean successfull;	
	private String partNumber;
	private WarrantyPart warrantyPart;

	public void execute() throws CommandFailureException
	{
		WarrantyPartCriteria criteria = new WarrantyPartCriteria();

		// The field is read directly, so a null part number goes into the criteria unchanged.
		criteria.setPartNumber(partNumber);
		
		WarrantyPartDAO dao = null;
		WarrantyPartDTO dto;

		logger.debug("Get ServiceCommonDAOFactory instance");
		ServiceCommonDAOFactory factory =
			ServiceCommonDAOFactory.getInstance();

		try
		{
			logger.debug(
				"Initialize ServiceCommonDAOFactory");
			factory.init("SERVICE_COMMON_FACTORY");
			dao =
				(WarrantyPartDAO) factory.lookupDAO(
					WarrantyPartDAO.class);
			// Call the DAO, passing in the criteria and assigning
			// the returned DTO to the variable dto.
			dto = dao.findDTO(criteria);
			// Evaluate the result returned by the DAO and
			// provide the additional logic necessary to support the
			// functionality of the command.
			if (dto.getWarrantyPart() != null)
			{
				// We returned a warranty part
				setSuccessfull(true);
				// When the DTO holds no part, only the flag is cleared, so warrantyPart may still
				// hold the part from an earlier run; check isSuccessfull first.
				setWarrantyPart(dto.getWarrantyPart());
			}
			else
				setSuccessfull(false);
		}
		catch (Exception e)
		{
			logger.error("PartDescriptionCommand.execute - " + e);
			// Any failure, including a null DTO, surfaces as CommandFailureException carrying only
			// the message.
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


	public String getPartNumber()
	{
		return partNumber;
	}

	public void setPartNumber(String partNumber)
	{
		this.partNumber = partNumber;
	}

	public WarrantyPart getWarrantyPart()
	{
		return warrantyPart;
	}

	public void setWarrantyPart(WarrantyPart warrantyPart)
	{
		this.warrantyPart = warrantyPart;
	}

}
