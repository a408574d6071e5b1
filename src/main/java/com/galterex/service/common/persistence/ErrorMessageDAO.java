package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.ErrorMessageDTO;

/**
 * This is data access object for the Error Message.
 * The product of the DAO query is a ErrorMessageDTO
 */
public interface ErrorMessageDAO 
{
	/**
	 * Looks up the messages stored for one message number, per country and language.
	 */
	public ErrorMessageDTO findDTO(String messageNumber) throws ServiceCommonDAOException;
}
