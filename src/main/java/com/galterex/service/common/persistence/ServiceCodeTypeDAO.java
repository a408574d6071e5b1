package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.ServiceCodeTypeDTO;

/**
 * This is data access object for Service Code.
 * The product of the DAO query is a ServiceCodeTypeDTO
 */
public interface ServiceCodeTypeDAO 
{
	/**
	 * Returns the code type with its codes, or null when none exist.
	 */
	public ServiceCodeTypeDTO findDTO(String codeType) throws ServiceCommonDAOException;
}
