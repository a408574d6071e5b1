/*
 * Contract for a labor operation: code, description, labor hours, plus the distributor code and
 * language code it belongs to.
 */
package com.galterex.service.model;

public interface LaborOperation {

   public String getDescription();

   public double getLaborHours();

   public String getLaborOperationCode();

   public void setDescription(String v);

   public void setLaborHours(double v);

   public void setLaborOperationCode(String newValue);

   public String getDistributorCode();

   public void setDistributorCode(String v);

   public String getLanguageCode();

   public void setLanguageCode(String v);
}
