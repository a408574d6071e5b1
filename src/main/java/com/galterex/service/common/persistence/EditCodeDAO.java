package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.EditCodeDTO;

/**
 * Per the contract below, criteria must be non-null and the returned DTO is never null.
 */
public interface EditCodeDAO
{
	/**
	 * Executes the specified EditCodeCriteria to create the Data Transfer Object
	 * containing the edit codes descriptions.
	 * 
	 * @pre criteria != null
	 * @param criteria
	 *			Search criteria parameters.
	 * @post dto != null
	 * @return EditCodeDTO
	 * 			DTO containing the list of edit codes
	 * 			defined in the criteria.
	 * @throws ServiceCommonDAOException
	 */
	public EditCodeDTO findDTO(
		EditCodeCriteria criteria)
		throws ServiceCommonDAOException;

}
