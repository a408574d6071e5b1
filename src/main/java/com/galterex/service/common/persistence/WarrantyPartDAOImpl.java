/*
 * Builds the criteria's SQL, runs it through callDataBase and wraps the first row, if any, in a
 * WarrantyPartDTO holding one WarrantyPart.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.WarrantyPartDTO;
import com.galterex.service.common.persistence.dto.WarrantyPartDTOImpl;
import com.galterex.service.model.WarrantyPart;
import com.galterex.service.model.WarrantyPartImpl;

import java.util.List;

import org.apache.log4j.Logger;

public class WarrantyPartDAOImpl extends WarrantyPartDAOAbstract implements WarrantyPartDAO {
	
	private static Logger logger = Logger.getLogger(WarrantyPartDAOImpl.class);
	
	public WarrantyPartDTO findDTO(WarrantyPartCriteria criteria) throws ServiceCommonDAOException
	{
        try
        {
        	List resultsList = callDataBase(criteria.generateSQL());
			WarrantyPartDTO dto = createWarrantyPartDTO(resultsList);
			return dto;
        }
        catch(ServiceCommonDAOException e)
        {
        	// The DAO error is logged here as well before being passed on unchanged.
        	logger.error(e);
        	throw e;
        }
	}
	
    /**
     * Create the WarrantyPartDTO dto object which
     * only contains one WarrantyPart object
     * 
     * @param list
     * @return WarrantyPartDTO
     */
	private WarrantyPartDTO createWarrantyPartDTO(List list) 
	{
		WarrantyPartDTO dto = new WarrantyPartDTOImpl();
		
		// Only indexes 0 to 2, the first row, are read. An empty list leaves the DTO without a
		// part.
		if(list.size()>0)
		{
		
			String partNumber = (String)list.get(0);
		
			String description = (String)list.get(1);
		
			String spanishDescription = (String)list.get(2);
		
			WarrantyPart part = new WarrantyPartImpl();
		
			part.setPartNumber(partNumber);
			part.setDescription(description);
			part.setSpanishDescription(spanishDescription);
			// The manufacturer part number copies the part number and the part type is an empty
			// string, since the query returns neither.
			part.setMfgrPartNumber(partNumber);
			part.setPartType("");			
			
			dto.setWarrantyPart(part);
		}
		
		return dto;
	}
}
