/*
 * Keeps one code type string and a Vector of codes, appended in call order and read back by
 * zero-based position.
 */
package com.galterex.service.model;

import com.galterex.common.adapter.util.ASSERT;

import java.util.Vector;

public class WarrantyCodeTypeImpl implements WarrantyCodeType{
  private String codeType;
  private Vector codeValues;

  public WarrantyCodeTypeImpl() {
    setCodeValues(new Vector());
  }

  public void addWarrantyCode(WarrantyCode warrantyCode) {
    ASSERT.notNull(warrantyCode);
    getCodeValues().addElement(warrantyCode);
  }

  public String getCodeType() { return codeType; }
  private Vector getCodeValues() { return codeValues; }
  public WarrantyCode getWarrantyCode(int index) {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException for a negative index or one at or
    // past the count of added codes.
    return (WarrantyCode)getCodeValues().elementAt(index);
  }
  public void setCodeType(String rhs) { codeType = rhs; }
  private void setCodeValues(Vector rhs) { codeValues = rhs; }
}
