/*
 * Contract for loading a warranty vehicle's DTO by VIN, failing with ServiceCommonDAOException.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.WarrantyVehicleDTO;

public interface WarrantyVehicleDAO
{
    public  WarrantyVehicleDTO findDTO(String VIN) throws ServiceCommonDAOException;
}
