/*
 * Contract for loading a vehicle owner's DTO by VIN, failing with ServiceCommonDAOException.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.VehicleOwnerDTO;

public interface VehicleOwnerDAO
{
    public  VehicleOwnerDTO findDTO(String VIN) throws ServiceCommonDAOException;
}
