/*
 * Holds one WarrantyVehicle; only this implementation adds a setter, and the value stays null
 * until that setter is called.
 */
package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.WarrantyVehicle;

public class WarrantyVehicleDTOImpl implements WarrantyVehicleDTO {
    private WarrantyVehicle wv;

    public WarrantyVehicle getWarrantyVehicle() {
        return wv;
    };

    public void setWarrantyVehicle(WarrantyVehicle wv) {
        this.wv = wv;
    }
}
