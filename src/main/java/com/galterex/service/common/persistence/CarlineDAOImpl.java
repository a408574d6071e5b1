package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.CarlineDTO;
import com.galterex.service.common.persistence.dto.CarlineDTOImpl;
import com.galterex.service.model.Carline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * CarlineDAOImpl handles searching for Carline information as well as existing model year information.  
 * The DAO will accept a criteria object, execute the query, and populate a DTO with the results.
 */

public class CarlineDAOImpl extends CarlineDAOAbstract
	implements CarlineDAO
{
	private static Logger logger =
		Logger.getLogger(
			CarlineDAOAbstract.class);

	/**
	 * @see com.galterex.service.common.persistence.CarlineDAO#findDTO(CarlineCriteria)
	 */
	@Override
	public CarlineDTO findDTO(CarlineCriteria criteria) throws ServiceCommonDAOException
	{
		try
		{
			// Execute the sql statement and create the DTO from the results
			List resultsList = callDataBase(criteria.generateSQL(), criteria.isSearchForCarline());
			
			CarlineDTO dto = createCarlineDTO( resultsList, criteria.isSearchForCarline());

			return dto;
		}
		catch( ServiceCommonDAOException e )
		{
			// Logged and rethrown unchanged. Only this type is caught, so a NumberFormatException
			// from parsing passes through unlogged.
			logger.error(e);
			throw e;
		}
	}

	/**
	 * createCarlineDTO
	 * Create a DTO holding carlines or model years.
	 * @param list of collumn value lists 
	 * @param isSearchForCarline
	 * @return CarlineDTO
	 */
	private CarlineDTO createCarlineDTO( List list, boolean isSearchForCarline )
	{
		logger.debug(list.toString());
		CarlineDTO dto = new CarlineDTOImpl();
		List carlineList = new ArrayList();

		Iterator iter = list.iterator();

		// Go through each collumn value list
		while (iter.hasNext())
		{
			List collumnList = (ArrayList) iter.next();
			
			if( isSearchForCarline )
			{
				// Build a carline from the values provided by
				// the query
				Carline carline = new Carline();
				String carlineCode = (String) collumnList.get(0);
				String description = (String) collumnList.get(1);
				String modelYearDate = (String) collumnList.get(2);
				// Code and name are trimmed. The year must parse as an int, so "2004" becomes
				// 2004, while a non-numeric value throws NumberFormatException.
				carline.setCarlineCode(carlineCode.trim());
				carline.setDescription(description.trim());
				carline.setModelYearDate(Integer.parseInt(modelYearDate));
			
				carlineList.add(carline);	
			}
			else
			{
				// Keep the model year provided by the query
				String modelYearDate = (String) collumnList.get(0);
				// Model years stay strings, so the list holds String items here and Carline items
				// in the other branch.
				carlineList.add(modelYearDate);
			}
		}

		dto.setCarlineList(carlineList);
		return dto;
	}

}
