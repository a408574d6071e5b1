/*
 * Contract for finding a warranty part's DTO from a WarrantyPartCriteria, failing with
 * ServiceCommonDAOException.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.WarrantyPartDTO;

public interface WarrantyPartDAO {

	public WarrantyPartDTO findDTO(WarrantyPartCriteria criteria) throws ServiceCommonDAOException;	
}
