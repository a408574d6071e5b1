package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.WarrantyPart;

/**
 * DTO holding a single warranty part.
 *
 */
public interface WarrantyPartDTO {

    /**
     * Returns the warranty part
     *
     * @return warranty part
     */
    public WarrantyPart getWarrantyPart();

    /**
     * Sets the warranty part
     *
     * @param warrantyPart
     */
    public void setWarrantyPart(WarrantyPart warrantyPart);


}
