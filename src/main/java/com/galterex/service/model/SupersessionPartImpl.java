/*
 * Plain SupersessionPart bean. The chain id and part number start as empty strings rather than
 * null, the sequence number as 0 and both flags as false. No setter checks its value, so nulls and
 * any sequence number are stored as given.
 */
package com.galterex.service.model;

public class SupersessionPartImpl implements SupersessionPart {

   private String chainId = "";
   private int chainSeqNo;
   private String partNumber = "";
   private boolean oemPart = false;
   private boolean localPart = false;

   //Getters
   public String getChainId() {
      return chainId;
   }
   public int getChainSeqNo() {
      return chainSeqNo;
   }
   public String getPartNumber() {
      return partNumber;
   }
   public boolean isLocalPart() {
      return localPart;
   }
   public boolean isOemPart() {
      return oemPart;
   }

   //Setters
   public void setChainId(String newChainId) {
      chainId = newChainId;
   }
   public void setChainSeqNo(int newChainSeqNo) {
      chainSeqNo = newChainSeqNo;
   }
   public void setLocalPart(boolean newLocalPart) {
      localPart = newLocalPart;
   }
   public void setOemPart(boolean newOemPart) {
      oemPart = newOemPart;
   }
   public void setPartNumber(String newPartNumber) {
      partNumber = newPartNumber;
   }
}
