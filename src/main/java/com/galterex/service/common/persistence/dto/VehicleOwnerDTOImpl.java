package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.VehicleOwner;

/**
 * Data Transfer Object Implentation for Outbound Vehicle Owner Information
 *
 */
public class VehicleOwnerDTOImpl implements VehicleOwnerDTO {
    /**
     * Null until setVehicleOwner is called.
     */
    private VehicleOwner vo;

    public VehicleOwner getVehicleOwner() {
        return vo;
    };

    /**
     * Not part of VehicleOwnerDTO, so callers holding only the interface cannot set the owner.
     */
    public void setVehicleOwner(VehicleOwner newVo) {
        vo = newVo;
    }
}
