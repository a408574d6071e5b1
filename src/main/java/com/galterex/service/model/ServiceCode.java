/*
 * Contract for one service code: its type, value, full description and a fixed-width short
 * description.
 */
package com.galterex.service.model;

public interface ServiceCode {
   public String getCodeType();
   public String getCodeValue();
   public String getDescription();
   public String getShortDescription();
   public void setCodeType(String newValue);
   public void setCodeValue(String newValue);
   public void setDescription(String newValue);
}
