/*
 * Fetches a vehicle owner by VIN through stored procedure SS70R10, whose single VARCHAR output is
 * a fixed-width record, and cuts that record into a VehicleOwner by character offsets. findDTO
 * wraps the parsed owner in a VehicleOwnerDTO. getVehicleOwner fills the owner only when the
 * leading return code is 0000.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.VehicleOwnerDTO;
import com.galterex.service.common.persistence.dto.VehicleOwnerDTOImpl;
import com.galterex.service.model.VehicleOwner;
import com.galterex.service.model.VehicleOwnerImpl;

public class VehicleOwnerDAOImpl extends VehicleOwnerDAOAbstract implements VehicleOwnerDAO
{
    public VehicleOwnerDAOImpl()
    {
        super();
    }

    /**
     * find VehicleOwner data by calling DB2 storeprocedure
     * return VehicleOwnerDTO
     * @param  VIN
     * @return VehicleOwnerDTO
     */
    public VehicleOwnerDTO findDTO(String VIN) throws ServiceCommonDAOException
    {
        // A DTO is always returned; the owner inside is null when no record comes back or its return
        // code is not 0000.
        String resultString = callStoredProcedure("SS70R10", VIN);
        VehicleOwnerDTOImpl dto = new VehicleOwnerDTOImpl();
        dto.setVehicleOwner(resultString == null ? null : getVehicleOwner(resultString));
        return dto;
    }

    /**
     * Offsets are zero-based and end-exclusive. A record starting "0000 " trims to code 0000, then
     * the VIN is characters 5 to 21 (17 characters) and the key code ends at 327. A success record
     * shorter than 327 characters throws StringIndexOutOfBoundsException, and any input shorter
     * than 5 does so at the first substring.
     */
    private VehicleOwner getVehicleOwner(String resultString)
    {
        String returnCode = resultString.substring(0,5).trim();

        VehicleOwner owner = null;

        if (returnCode.equals("0000"))
        {
            owner = new VehicleOwnerImpl();
            owner.setVIN(resultString.substring(5, 22).trim());

            // Optional fields such as model year, zip parts and phone parts are set only when
            // their slice is not all blanks; a blank slice leaves that setter uncalled.
            if (!resultString.substring(22,26).trim().equals("")) {
               owner.setModelYearDate(resultString.substring(22,26).trim());
            }
            owner.setModelCode(resultString.substring(26,38).trim());
            owner.setFirstName(resultString.substring(38,53).trim());
            owner.setMiddleName(resultString.substring(53,68).trim());
            owner.setLastName(resultString.substring(68,88).trim());
            owner.setStreetAddress1(resultString.substring(88,118).trim());
            owner.setCity(resultString.substring(118,143).trim());
            owner.setStateCode(resultString.substring(143,146).trim());
            // Characters 146 to 148 are skipped, so the first zip part starts at 149.
            if (!resultString.substring(149,154).trim().equals("")) {
               owner.setZipCode1(resultString.substring(149,154).trim());
            }
            if (!resultString.substring(154,158).trim().equals("")) {
               owner.setZipCode2(resultString.substring(154,158).trim());
            }
            if (!resultString.substring(158,161).trim().equals("")) {
               owner.setHomePhoneAreaCode(resultString.substring(158,161).trim());
            }
            // From the home phone exchange through the work extension, the value stored is the raw
            // slice with its spaces kept, unlike the trimmed fields above.
            if (!resultString.substring(161,164).trim().equals("")) {
               owner.setHomePhoneExchange(resultString.substring(161,164));
            }
            if (!resultString.substring(164,168).trim().equals("")) {
               owner.setHomePhoneNumber(resultString.substring(164,168));
            }
            if (!resultString.substring(168,171).trim().equals("")) {
               owner.setWorkPhoneAreaCode(resultString.substring(168,171));
            }
            if (!resultString.substring(171,174).trim().equals("")) {      
               owner.setWorkPhoneExchange(resultString.substring(171,174));
            }
            if (!resultString.substring(174,178).trim().equals("")) 
            {
               owner.setWorkPhoneNumber(resultString.substring(174,178));
            } 
            if (!resultString.substring(178,187).trim().equals("")) 
            {
               owner.setWorkPhoneExtension(resultString.substring(178,187));
            }

            owner.setStreetAddress2(resultString.substring(187,217).trim());
            owner.setEmailAddress(resultString.substring(217,317).trim());
            owner.setKeyCode(resultString.substring(317,327).trim());

        }
        return owner;
    }
}
