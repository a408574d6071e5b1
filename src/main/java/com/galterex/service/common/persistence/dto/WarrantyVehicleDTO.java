/*
 * Read-only contract that exposes a single WarrantyVehicle to callers.
 */
package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.WarrantyVehicle;

public interface WarrantyVehicleDTO {

    public WarrantyVehicle getWarrantyVehicle();

}
