package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.EditCodeDTO;
import com.galterex.service.common.persistence.dto.EditCodeDTOImpl;
import com.galterex.service.model.EditCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Implementation class for the Edit Code DAO
 *
 */
public class EditCodeDAOImpl extends EditCodeDAOAbstract implements EditCodeDAO
{
    private static Logger logger = Logger.getLogger(EditCodeDAOImpl.class);

    /**
     * Method to fetch a list of Edit Code objects.  If the criteria object has an edit
     * code list, then this DAO looks up these edit codes by running the SQL generated
     * by the criteria.
     *
     * Every requested edit code that is not in the result gets an edit code value object
     * with the description 'Edit code not found', which is added to the DTO.
     */
    public EditCodeDTO findDTO(EditCodeCriteria criteria) throws ServiceCommonDAOException
    {
        try
        {
            // The returned DTO holds every row found plus one placeholder for each requested code
            // with no matching row, so each requested code appears at least once.
            List resultsList = null;

            //only query Mainframe if a ECL is passed into the criteria.
            if (criteria.getEditCodeList().size() > 0)
            {
                // An empty request list skips the database entirely, and the loop below then adds
                // nothing, giving an empty DTO.
                resultsList = callDataBase(criteria.generateSQL());

            }
            else
            {
                //return empty resultset
                resultsList = new ArrayList();
            }

            //create the DTO
            EditCodeDTO dto = createEditCodeDTO(resultsList);

            //iterate thru all requested edit codes from the client.
            Iterator iter = criteria.getEditCodeList().iterator();
            while (iter.hasNext())
            {
                boolean codeFound = false;
                String code = (String)iter.next();

                //check the edit code if already exist in the Edit Code List of the DTO.
                for (int i=0; i<dto.getEditCodeList().size(); i++)
                {
                    EditCode editCode = (EditCode)dto.getEditCodeList().get(i);

                    // Matching uses exact String.equals, so a difference in case or padding counts
                    // as not found.
                    if (code.equals(editCode.getCode()))
                    {
                        codeFound = true;
                        break;
                    }
                }

                // if edit code requested is not found, create and add the edit code in the dto
                //with a message saying that Edit Code was not found.
                if (!codeFound)
                {
                    EditCode editCode = new EditCode();
                    editCode.setDistributorCode(criteria.getDistributorCode());
                    editCode.setCode(code);
                    editCode.setLanguageCode(criteria.getLanguageCode());
                    editCode.setDescription("Edit code not found");
                    // Adding to the DTO's own list means a repeated missing code finds this
                    // placeholder on its next pass, so it is added only once. The distributor and
                    // language come from the criteria, not from any row.
                    dto.getEditCodeList().add(editCode);
                }

            }  //end while

            return dto;

        }
        catch (ServiceCommonDAOException e)
        {
            logger.error(e);
            throw e;
        }
    }

    /**
     * Method to create a DTO out of the Edit Code search.
     *
     * @param list A list of edit codes found by querying the Database.
     * @return edit codes found, else an empty list if not found.
     */
    @SuppressWarnings("unchecked")
    private EditCodeDTO createEditCodeDTO(List list)
    {
        // Columns are read by position, so this must match the order built in callDataBase.
        EditCodeDTO dto = new EditCodeDTOImpl();

        List editCodeList = new ArrayList();
        Iterator iter = list.iterator();

        //search for the results from callDataBase.
        while (iter.hasNext())
        {
            List collumnList = (ArrayList)iter.next();

            //create an EditCode object, populate with the values from the list.
            EditCode editCode = new EditCode();

            String distributorcode = (String) collumnList.get(0);
            String code = (String)collumnList.get(1);
            String languageCode = (String)collumnList.get(2);
            String description = (String)collumnList.get(3);

            editCode.setDistributorCode(distributorcode);
            editCode.setCode(code);
            editCode.setLanguageCode(languageCode);
            editCode.setDescription(description);

            //add editCode to editCodeList
            editCodeList.add(editCode);
        }

        //add editCodeList to dto;
        dto.setEditCodeList(editCodeList);

        return dto;
    }

}
