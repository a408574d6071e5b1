/*
 * Plain ServiceCode bean. Its only computed value is the fixed-width short description.
 */
package com.galterex.service.model;

public class ServiceCodeImpl implements ServiceCode {

   private String codeType;
   private String codeValue;
   private String description;

   public ServiceCodeImpl() {
   }

   public ServiceCodeImpl(String codeType, String codeValue, String description) {
      setCodeType(codeType);
      setCodeValue(codeValue);
      setDescription(description);
   }

   public String getCodeType() {
      return codeType;
   }

   public String getCodeValue() {
      return codeValue;
   }

   public String getDescription() {
      return description;
   }

   public String getShortDescription() {
      // Pads with 33 spaces and cuts to 24 characters, so the result is always exactly 24 long:
      // "Brake" gains 19 trailing spaces, longer text is truncated, and a null description yields
      // "null" padded.
      String shortDescription = description + "                                 ";
      return shortDescription.substring(0, 24);
   }

   public void setCodeType(String newValue) {
      codeType = newValue;
   }

   public void setCodeValue(String newValue) {
      codeValue = newValue;
   }

   public void setDescription(String newValue) {
      description = newValue;
   }
}
