/*
 * Describes one code entry: its type, its value and a text description.
 */
package com.galterex.service.model;

public interface WarrantyCode {
  public String getCodeType();
  public String getCodeValue();
  public String getDescription();
  public void setCodeType(String rhs);
  public void setCodeValue(String rhs);
  public void setDescription(String rhs);
}
