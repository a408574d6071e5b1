package com.galterex.service.common.persistence.dto;

import java.util.List;

/**
 * Data Transfer Object interface for all types field list
 *
 */
public interface CarlineDTO {
    /**
     * The list is raw, so this interface does not fix the element type.
     */
    public List getCarlineList();

    /**
     * Callers of this interface can replace the whole list.
     */
    public void setCarlineList(List field);

}
