/*
 * Contract for a part entry that carries a chain identifier, a sequence number within that chain,
 * a part number, and OEM and local flags.
 */
package com.galterex.service.model;

public interface SupersessionPart {

   String getChainId();

   int getChainSeqNo();

   String getPartNumber();

   boolean isLocalPart();

   boolean isOemPart();

   void setChainId(String newChainId);

   void setChainSeqNo(int newChainSeqNo);

   void setLocalPart(boolean newLocalPart);

   void setOemPart(boolean newOemPart);

   void setPartNumber(String newPartNumber);
}
