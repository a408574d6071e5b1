package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.WarrantyVehicleDTO;
import com.galterex.service.common.persistence.dto.WarrantyVehicleDTOImpl;
import com.galterex.service.databean.DateWrapper;
import com.galterex.service.model.WarrantyVehicle;
import com.galterex.service.model.WarrantyVehicleImpl;

import java.util.List;

/**
 * Maps the row returned by SS70R50 to a WarrantyVehicle.
 */
public class WarrantyVehicleDAOImpl extends WarrantyVehicleDAOAbstract implements WarrantyVehicleDAO
{
    public WarrantyVehicleDAOImpl()
    {
        super();
    }

    /**
     * 
     * find WarrantyVehicle data by calling DB2 storeprocedure
     * return WarrantyVehicleDTO
     * 
     * @param  VIN 
     * @return WarrantyVehicleDTO
     */
    public WarrantyVehicleDTO findDTO(String VIN) throws ServiceCommonDAOException
    {
        List resultList = callStoredProcedure("SS70R50", VIN);
        WarrantyVehicleDTOImpl dto = new WarrantyVehicleDTOImpl();
        // No row means no vehicle for the VIN.
        dto.setWarrantyVehicle(resultList.isEmpty() ? null : getWarrantyVehicle(resultList));
        return dto;
    }



    /**
     * Needs at least four columns, in the order VIN, actual production date, retail sales date and
     * engine serial number. The values are not trimmed.
     */
    private WarrantyVehicle getWarrantyVehicle(List resultList)
    {

    	WarrantyVehicle vehicle = new WarrantyVehicleImpl();

    	vehicle.setVIN((String)resultList.get(0));
        
        DateWrapper dw = new DateWrapper((String)resultList.get(1));
        vehicle.setActualProductionDate(dw.getCalendar());
        
        dw = new DateWrapper((String)resultList.get(2));
        vehicle.setRestailSalesDate(dw.getCalendar());
        
        vehicle.setEngineSerialNo((String)resultList.get(3));

        return vehicle;
    }
}
