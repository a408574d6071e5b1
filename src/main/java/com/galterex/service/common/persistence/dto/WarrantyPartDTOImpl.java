/*
 * Mutable holder for one WarrantyPart; the part is null until setWarrantyPart is called, and the
 * getter returns whatever was last set.
 */
package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.WarrantyPart;

public class WarrantyPartDTOImpl implements WarrantyPartDTO {
    private WarrantyPart warrantyPart;

    public WarrantyPartDTOImpl() {

    }

    public WarrantyPart getWarrantyPart() {
        return warrantyPart;
    }

    public void setWarrantyPart(WarrantyPart newWarrantyPart) {
        warrantyPart = newWarrantyPart;
    }
}
