package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.ServiceCodeTypeDTO;
import com.galterex.service.common.persistence.dto.ServiceCodeTypeDTOImpl;
import com.galterex.service.model.ServiceCode;
import com.galterex.service.model.ServiceCodeImpl;
import com.galterex.service.model.ServiceCodeType;
import com.galterex.service.model.ServiceCodeTypeImpl;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class Implements the ServiceCodeTypeDAO Interface
 */
public class ServiceCodeTypeDAOImpl extends ServiceCodeTypeDAOAbstract implements ServiceCodeTypeDAO
{
    private static Logger logger = Logger.getLogger(ServiceCodeTypeDAOImpl.class);

    // Define Stored Procedure Name.
    static final String STORED_PROCEDURE_NAME = "SS10R10";

    /**
     * Method to pull CodeType information from Mainframe.
     *
     * @param codeType the code type to search for.
     * @return Message ServiceCodeTypeDTO.
     */
    public ServiceCodeTypeDTO findDTO(String codeType) throws ServiceCommonDAOException
    {
        try
        {
            List resultsList = callStoredProcedure( STORED_PROCEDURE_NAME, codeType);
            ServiceCodeTypeDTO dto = createCodeType(resultsList);
            return dto;
        }
        catch (ServiceCommonDAOException e)
        {
            throw e;
        }
    }

    /**
     * Method to create a DTO out of the stored procedure output.
     *
     * @param list The output strings returned by the stored procedure.
     * @return the code type with its service codes, or null if no codes were found.
     */
    private ServiceCodeTypeDTO createCodeType(List list) throws ServiceCommonDAOException
    {
        // Each output string is a fixed-width record. Position 8 is an error flag, 89-93 the type
        // id, 93-153 its description and 153-157 a code count. Then come 72-character entries from
        // 157, each a 12-character value and a 60-character description.
        ServiceCodeTypeDTO dto = null;

        Iterator iter = list.iterator();

        int count = 0;
        String typeId = "";
        String typeDesc = "";

        while (iter.hasNext())
        {
            String result = (String)iter.next();

            // Empty strings are skipped in both passes.
            if (result.length() > 0)
            {
                // A flag of "Y" throws the whole record as the exception message.
                if (!result.substring(8, 9).equals("Y"))
                {
                    // Each record overwrites the id and description, so the last non-empty one
                    // wins, while the counts are summed.
                    typeId = result.substring(89, 93).trim();
                    typeDesc = result.substring(93, 153).trim();

                    try
                    {
                        count += Integer.parseInt(result.substring(153, 157));
                    }
                    catch (NumberFormatException nfe)
                    {
                        //a non-numeric count adds nothing
                    }
                }
                else
                {
                    throw new ServiceCommonDAOException(result);
                }
            }
        }

        // A total of zero returns null rather than an empty DTO.
        if (count == 0)
        {
            return null;
        }

        //the entity to hold the keys.
        ServiceCodeType codeType = new ServiceCodeTypeImpl(count);

        codeType.setCodeType(typeId);
        codeType.setDescription(typeDesc);

        iter = list.iterator();

        while (iter.hasNext())
        {
            String result = (String)iter.next();
            if (result.length() > 0)
            {
                try
                {
                    int start = 157;
                    int length = 72;

                    // Entries start at 157, 229, 301 and so on; for a count of 3 the last one ends
                    // at 373. Each record holds as many entries as its own count says.
                    for (int i = 0, recordCount = Integer.parseInt(result.substring(153, 157)); i < recordCount; i++)
                    {
                        ServiceCode code = new ServiceCodeImpl();

                        code.setCodeType(codeType.getCodeType());
                        code.setCodeValue(result.substring(start, start + 12).trim());
                        code.setDescription(result.substring(start + 12, start + length).trim());

                        codeType.addServiceCode(code);

                        start += length;
                    }
                }
                catch (Throwable t)
                {
                    // A record too short for the entries asked for throws here, and the codes
                    // added before that point stay.
                    logger.info(t.getMessage());
                }
            }
        }

        //the dto to hold the entity.
        dto = new ServiceCodeTypeDTOImpl(codeType);

        return dto;

    }
}
