package com.galterex.service.model;

/**
 * The description of one edit code for a distributor and language.
 */
public class EditCode {

   private String distributorCode = "";
   private String code           = "";
   private String languageCode   = "";
   private String description    = "";

   public EditCode() {
      super();
   }
   /**
    * @return java.lang.String
    */
   public String getCode() {
      return code;
   }
   /**
    * @return java.lang.String
    */
   public String getDescription() {
      return description;
   }
   /**
    * @return java.lang.String
    */
   public String getDistributorCode() {
      return distributorCode;
   }
   /**
    * @return java.lang.String
    */
   public String getLanguageCode() {
      return languageCode;
   }
   /**
    * @param newCode java.lang.String
    */
   public void setCode(String newCode) {
      code = newCode;
   }
   /**
    * @param newDescription java.lang.String
    */
   public void setDescription(String newDescription) {
      description = newDescription;
   }
   /**
    * @param newDistributorCode java.lang.String
    */
   public void setDistributorCode(String newDistributorCode) {
      distributorCode = newDistributorCode;
   }
   /**
    * @param newLanguageCode java.lang.String
    */
   public void setLanguageCode(String newLanguageCode) {
      languageCode = newLanguageCode;
   }
}
