package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.VehicleOwner;

/**
 * DTO for outbound vehicle owner data
 *
 */
public interface VehicleOwnerDTO {

    /**
     * Exposes only a getter; any setting of the owner is done on the implementing class.
     */
    public abstract VehicleOwner getVehicleOwner();
}
