package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.ServiceCodeType;

/**
 * Data Transfer Object Interface for a single ServiceCodeType
 *
 */
public interface ServiceCodeTypeDTO {

    /**
     * Returns the ServiceCodeType that was returned by the request.
     *
     * @return ServiceCodeType object
     */
    public ServiceCodeType getServiceCodeType();

}
