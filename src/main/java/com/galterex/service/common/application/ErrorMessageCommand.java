/*
 * Fetches the error messages for a message number. execute clears the success flag, initializes
 * the shared ServiceCommonDAOFactory with "SERVICE_COMMON_FACTORY", gets the ErrorMessageDAO,
 * passes it the message number and stores the DTO's message list. Callers set the number, run
 * execute, then read isSuccessfull and getErrorMessages.
 */
package com.galterex.service.common.application;

import com.galterex.service.common.persistence.ErrorMessageDAO;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.dto.ErrorMessageDTO;
import com.galterex.service.model.ErrorMessage;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Command that looks up the error messages for a message number through the
 * ErrorMessageDAO.
 */
public class ErrorMessageCommand
{

	/**
	 * Used to log information about the Command and its implementation.
	 */
	private static Logger logger = Logger
			.getLogger(ErrorMessageCommand.class);

	/**
	 * Defaults to the empty string, so findDTO gets "" rather than null when no number was set.
	 */
	private String messageNumber = "";

	private ErrorMessage errorMessage;

	private String languageCode = "";

	private String countryCode = "";

	private List errorMessages;

	private boolean successfull;

	public void execute() throws ServiceCommonCommandException
	{
		ErrorMessageDAO dao = null;

		ServiceCommonDAOFactory factory = ServiceCommonDAOFactory.getInstance();

		// Cleared before the lookup, so a failed run never reports the success of an earlier one.
		setSuccessfull(false);

		try
		{

			factory.init("SERVICE_COMMON_FACTORY");

			dao = (ErrorMessageDAO) factory.lookupDAO(ErrorMessageDAO.class);

			// invoke the DAO to find the error messages
			ErrorMessageDTO dto = dao.findDTO(getMessageNumber());
			setErrorMessages(dto.getErrorMessages());
			// Success only means the DAO returned without an exception; an empty message list
			// still counts as success.
			setSuccessfull(true);
		}
		catch (Exception e)
		{
			logger.error("ErrorMessageCommand.execute - " + e);
			// Every failure, including a null DTO, is rethrown as ServiceCommonCommandException
			// carrying only the original message.
			throw new ServiceCommonCommandException(e.getMessage());
		}

	}


	public String getCountryCode()
	{
		return countryCode;
	}

	public ErrorMessage getErrorMessage()
	{
		return errorMessage;
	}

	public List getErrorMessages()
	{
		// Null until a run succeeds or setErrorMessages is called.
		return errorMessages;
	}

	public String getLanguageCode()
	{
		return languageCode;
	}

	public String getMessageNumber()
	{
		return messageNumber;
	}

	/**
	 * @param countryCode
	 */
	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	/**
	 * @param errorMessage
	 */
	public void setErrorMessage(ErrorMessage errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	/**
	 * @param errorMessages
	 */
	public void setErrorMessages(List errorMessages)
	{
		this.errorMessages = errorMessages;
	}

	/**
	 * @param languageCode
	 */
	public void setLanguageCode(String languageCode)
	{
		this.languageCode = languageCode;
	}

	/**
	 * @param messageNumber
	 */
	public void setMessageNumber(String messageNumber)
	{
		this.messageNumber = messageNumber;
	}

	public boolean isSuccessfull()
	{
		return successfull;
	}

	/**
	 * @param successfull
	 */
	public void setSuccessfull(boolean successfull)
	{
		this.successfull = successfull;
	}

}
