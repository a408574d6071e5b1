/*
 * Looks up a part's supersession chain through stored procedure SS25R10 and turns each returned
 * row, in row order, into a SupersessionPart inside a SupersessionPartDTO.
 */
package com.galterex.service.common.persistence;

import com.galterex.service.common.persistence.dto.SupersessionPartDTO;
import com.galterex.service.common.persistence.dto.SupersessionPartDTOImpl;
import com.galterex.service.model.SupersessionPart;
import com.galterex.service.model.SupersessionPartImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SupersessionPartDAOImpl extends SupersessionPartDAOAbstract implements SupersessionPartDAO
{
    public SupersessionPartDAOImpl()
    {
        super();
    }

    public SupersessionPartDTO findDTO(String partNumber) throws ServiceCommonDAOException
    {
        List resultList = callStoredProcedure("SS25R10", partNumber);
        SupersessionPartDTOImpl dto = new SupersessionPartDTOImpl();
        dto.setSupersessionPartChain(getSupersessionPart(resultList));
        return dto;
    }



    /**
     * Each row needs at least three columns: chain id, sequence number and part number. The ids
     * are trimmed, but the sequence is parsed as it stands, so "3" gives 3 while " 3" or null
     * throws NumberFormatException. No rows yield an empty chain.
     */
    private ArrayList getSupersessionPart(List resultList)
    {
        ArrayList supersessionChainList = new ArrayList();

        Iterator iter = resultList.iterator();
        while (iter.hasNext())

        {
            List collumnList = (List)iter.next();
            SupersessionPart part = new SupersessionPartImpl();
            part.setChainId(((String)collumnList.get(0)).trim());
            int seqNo = Integer.parseInt((String)collumnList.get(1));
            part.setChainSeqNo(seqNo);
            part.setPartNumber(((String)collumnList.get(2)).trim());
            supersessionChainList.add(part);
        }
        return supersessionChainList;
    }
}
