package com.galterex.service.common.persistence.dto;

import java.util.List;

/**
 * Data Transfer Object Implentation for Outbound List of all types
 *
 */
public class CarlineDTOImpl implements CarlineDTO {

    private List carlineList;

    public CarlineDTOImpl() {
    }

    public List getCarlineList() {
        return carlineList;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through the getter.
     */
    public void setCarlineList(List field) {
        this.carlineList = field;
    }
}
