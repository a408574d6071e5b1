/*
 * Groups warranty codes under one code type, read back by position.
 */
package com.galterex.service.model;

public interface WarrantyCodeType {
  public void addWarrantyCode(WarrantyCode warrantyCode);
  public String getCodeType();
  public WarrantyCode getWarrantyCode(int index);
  public void setCodeType(String rhs);
}
