/*
 * Wraps a single ServiceCodeType result, supplied through the one-argument constructor or the
 * setter. It stays null when only the no-argument constructor is used.
 */
package com.galterex.service.common.persistence.dto;

import com.galterex.common.DAO.MazdaDTOAbstract;
import com.galterex.service.model.ServiceCodeType;

/**
 * Data Transfer Object Implemntation for Outbound ServiceCodeType Object
 *
 */
public class ServiceCodeTypeDTOImpl extends MazdaDTOAbstract implements ServiceCodeTypeDTO {

    private ServiceCodeType serviceCodeType;

    public ServiceCodeTypeDTOImpl(ServiceCodeType st) {
        serviceCodeType = st;
    }

    public ServiceCodeType getServiceCodeType() {
        return serviceCodeType;
    }

    public void setServiceCodeType(ServiceCodeType st) {
        serviceCodeType = st;
    }

    public ServiceCodeTypeDTOImpl() {
    }
}
