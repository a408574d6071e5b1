package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.ErrorMessageDTO;
import com.galterex.service.common.persistence.dto.ErrorMessageDTOImpl;
import com.galterex.service.model.ErrorMessage;
import com.galterex.service.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class Implements the ErrorMessageDAO Interface
 */
public class ErrorMessageDAOImpl extends ErrorMessageDAOAbstract implements ErrorMessageDAO 
{   
	private static Logger logger = Logger.getLogger(ErrorMessageDAOImpl.class);
	
	// Define Stored Procedure Name.
    static final String STORED_PROCEDURE_NAME = "SS10M01";

    /**
     * Method to pull error message information from Mainframe.
     *
     * @param messageNumber the error message number to search for.
     * @return Message ErrorMessageDTO.
     */
	public ErrorMessageDTO findDTO(String messageNumber) throws ServiceCommonDAOException
	{
		logger.debug("findDTO - messageNumber = " + messageNumber);
		
		// The input parameter is 100 characters: the five-digit message number followed by 95
		// spaces. For example, "42" becomes "00042" plus 95 spaces.
		StringBuffer sb = new StringBuffer();
		// Trimming first keeps surrounding spaces out of the five-digit count.
		String msgNo = messageNumber.trim();
		
		// Message # is five character long leading zeros needs to be added if it is less than five .
		msgNo = StringUtil.trimWithLeadingZeroes( msgNo, 5);
			
		sb.append( msgNo);
		
		// Error Message length is 100 character long.
		sb.append( StringUtil.trimWithTrailingSpaces( " ", 95));
		
		String parm = sb.toString();
		
		try
        {
			ErrorMessageDTO dto = null;

			// An all-zero number, for example "0" or "000", skips the procedure and returns the
			// not-found placeholders under number "0".
			if ( msgNo.equals("00000"))
			{
				dto = createErrorMessageDTO( "0");
			}
			else
			{
				Object returnObject = callStoredProcedure( STORED_PROCEDURE_NAME, parm);
				// The placeholders on this path carry the caller's number as given, not the padded
				// one.
				dto = createErrorMessageDTO( returnObject, messageNumber);
			}

           	return dto;
		}
		catch (ServiceCommonDAOException e)
        {
            logger.error( e);
            throw e;
        }
	}

	/**
     * Method to create a DTO out of the error message.
     *
     * @param object A list of error messages found by querying the Database.
     * @return error messages found.
     */
    @SuppressWarnings("unchecked")
	private ErrorMessageDTO createErrorMessageDTO( Object object, String messageNumber)
    {
    	// A list gives one message per row. Null, or the output text String, gives the four
    	// placeholders US/en, MX/es, CA/en and CA/fr, and that output text is not kept.
    	logger.debug("createErrorMessageDTO");
    	List messageList = new ArrayList();
		
		if ( object == null)
		{
			logger.error("Error Message not found for message number " + messageNumber);
			ErrorMessage em1 = createErrorMessage( messageNumber,  "US",  "en",  "Message not found");
			messageList.add( em1);

            ErrorMessage em2 = createErrorMessage( messageNumber,  "MX",  "es",  "Mensaje de que no se encuentra");
            messageList.add( em2);

            ErrorMessage em3 = createErrorMessage( messageNumber,  "CA",  "en",  "Message not found");
            messageList.add( em3);

            ErrorMessage em4 = createErrorMessage( messageNumber,  "CA",  "fr",  "Message introuvable");
			messageList.add( em4);
		}
		else if ( object instanceof ArrayList)
		{
			// Error Message information.
			List list = (List)object;
			logger.debug( list.toString());
			
			Iterator iter = list.iterator();
			
			//search for the errr messages returned form the stored procedure.
			while (iter.hasNext())
			{
				List collumnList = (ArrayList)iter.next();
	
				// Parsing drops leading zeros, so "00042" becomes "42". A non-numeric value throws
				// NumberFormatException out of findDTO.
				int msgNo = Integer.parseInt( (String) collumnList.get(0));
				String messageNo = Integer.toString( msgNo);
				// Language is lowercased, giving the same form as the placeholders' "en", "es" and
				// "fr"; country is kept as returned.
				String languageCode = ((String)collumnList.get(1)).toLowerCase();
				String countryCode = (String)collumnList.get(2);
				String message = (String) collumnList.get(3);
	
				ErrorMessage em = createErrorMessage( messageNo, countryCode, languageCode, message);
				messageList.add( em);
				
				logger.debug("ErrorMessage created - " + em.toString());
			}	
		}	
		else
		{
			logger.error("Error Message not found for message number " + messageNumber);
			ErrorMessage em1 = createErrorMessage( messageNumber,  "US",  "en",  "Message not found");
			messageList.add( em1);

            ErrorMessage em2 = createErrorMessage( messageNumber,  "MX",  "es",  "Mensaje de que no se encuentra");
            messageList.add( em2);

            ErrorMessage em3 = createErrorMessage( messageNumber,  "CA",  "en",  "Message not found");
            messageList.add( em3);

            ErrorMessage em4 = createErrorMessage( messageNumber,  "CA",  "fr",  "Message introuvable");
			messageList.add( em4);
		}
		logger.debug("Error Message List = " + messageList.toString());
    	
        ErrorMessageDTO dto = new ErrorMessageDTOImpl();
        dto.setErrorMessages( messageList);
        
        return dto;
    }
    
	/**
     * Method to create a DTO for NON existing error message based on messageNumber.
     *
     * @param messageNumber the original error message number searched.
     * @return error message not found.
     */
    @SuppressWarnings("unchecked")
	private ErrorMessageDTO createErrorMessageDTO( String messageNumber)
    {
    	// Always returns the same four placeholders, whatever was looked up.
    	logger.debug("createErrorMessageDTO 2");
    	
    	List messageList = new ArrayList();

		ErrorMessage em1 = createErrorMessage( messageNumber,  "US",  "en",  "Message not found");
		messageList.add( em1);

        ErrorMessage em2 = createErrorMessage( messageNumber,  "MX",  "es",  "Mensaje de que no se encuentra");
        messageList.add( em2);
		
        ErrorMessage em3 = createErrorMessage( messageNumber,  "CA",  "en",  "Message not found");
        messageList.add( em3);

        ErrorMessage em4 = createErrorMessage( messageNumber,  "CA",  "fr",  "Message introuvable");
		messageList.add( em4);
    	
        ErrorMessageDTO dto = new ErrorMessageDTOImpl();
        dto.setErrorMessages( messageList);
        
        return dto;
    }
    
    /**
     * Method to create an Error Message value object from the given values.
     *
     * @param messageNumber the error message number.
     * @return the error message value object.
     */
	private ErrorMessage createErrorMessage( String messageNumber, String countryCode, String languageCode, String message)
	{
    	// Argument order is number, country, language, text, unlike the row order, which puts
    	// language before country.
    	ErrorMessage em = new ErrorMessage();
    	
    	em.setCountryCode( countryCode);
    	em.setLanguageCode( languageCode);
    	em.setMessageNumber( messageNumber);
    	em.setMessage( message);
    	
    	return em;
	}
    
}
