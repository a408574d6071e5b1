package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.SupersessionPartDTO;

/**
 * This is data access object for Supersession Part.
 * The product of the DAO query is a SupersessionPartDTO
 */
public interface SupersessionPartDAO 
{
	/**
	 * Returns the supersession DTO for one part number, or throws ServiceCommonDAOException.
	 */
	public SupersessionPartDTO findDTO(String partNumber) throws ServiceCommonDAOException;
}
