package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.CarlineDTO;

/**
 * Results are Carline objects or model-year strings, depending on criteria.isSearchForCarline;
 * callers must read the list accordingly.
 */
public interface CarlineDAO
{
	/**
	 * Executes the specified CarlineCriteria to create the Data Transfer Object
	 * containing the Carline for given model year.
	 * 
	 * @pre criteria != null
	 * @param criteria
	 *			Search criteria parameters.
	 * @post dto != null
	 * @return CarlineDTO
	 * 			DTO containing the list of matching carlines or model years
	 * 			defined in the criteria.
	 * @throws ServiceCommonDAOException
	 */
	public CarlineDTO findDTO(
		CarlineCriteria criteria)
		throws ServiceCommonDAOException;

}
