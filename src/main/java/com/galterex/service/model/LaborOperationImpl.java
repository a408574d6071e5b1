/*
 * Plain LaborOperation bean with no validation. Its String fields stay null until set and labor
 * hours start at 0.0.
 */
package com.galterex.service.model;

public class LaborOperationImpl implements LaborOperation {

   /**
    * Identify which distributor and language this operation's description belongs to; nothing in
    * the class uses them beyond get and set.
    */
   private String  distributorCode;
   private String  languageCode;

   private String  laborOperationCode;
   private String  description;
   private double  laborHours;

   public LaborOperationImpl() {
   }

   /**
    * Sets only the code, leaving the description, distributor code and language code null and
    * hours at 0.0.
    */
   public LaborOperationImpl(String laborOperationCode) {
      setLaborOperationCode(laborOperationCode);
   }

   public String getDescription() {
      return description;
   }

   public double getLaborHours() {
      return laborHours;
   }

   public String getLaborOperationCode() {
      return laborOperationCode;
   }
   public void setDescription(String newValue) {
      description = newValue;
   }
   public void setLaborHours(double newValue) {
      laborHours = newValue;
   }
   public void setLaborOperationCode(String newValue) {
      laborOperationCode = newValue;
   }
   public String getDistributorCode() {
      return distributorCode;
   }

   public void setDistributorCode(String distributorCode) {
      this.distributorCode = distributorCode;
   }

   public String getLanguageCode() {
      return languageCode;
   }

   public void setLanguageCode(String languageCode) {
      this.languageCode = languageCode;
   }
}
