package com.galterex.service.model;

/**
 * Instances made with the no-argument constructor return null from all three getters until the
 * setters are called.
 */
public class WarrantyCodeImpl implements WarrantyCode {
  private String codeType;
  private String codeValue;
  private String description;

  /**
   * Constructor for the WarrantyCodeImpl Class
   */
  public WarrantyCodeImpl() {
  }

  /**
   * Constructor for the WarrantyCodeImpl Class
   */
  public WarrantyCodeImpl(String codeType, String codeValue, String description) {
    // The arguments pass through the public setters. A subclass override of a setter therefore
    // also applies to values set at construction.
    setCodeType(codeType);
    setCodeValue(codeValue);
    setDescription(description);
  }

  /**
   * Gets the codeType attribute of the WarrantyCodeImpl object
   *
   * @return The codeType value
   */
  @Override
  public String getCodeType() {
    return codeType;
  }

  /**
   * Gets the codeValue attribute of the WarrantyCodeImpl object
   *
   * @return The codeValue value
   */
  @Override
  public String getCodeValue() {
    return codeValue;
  }

  /**
   * Gets the description attribute of the WarrantyCodeImpl object
   *
   * @return The description value
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * Sets the codeType attribute of the WarrantyCodeImpl object
   *
   * @param codeType The new codeType value
   */
  @Override
  public void setCodeType(String codeType) {
    this.codeType = codeType;
  }

  /**
   * Sets the codeValue attribute of the WarrantyCodeImpl object
   *
   * @param codeValue The new codeValue value
   */
  @Override
  public void setCodeValue(String codeValue) {
    this.codeValue = codeValue;
  }

  /**
   * Sets the description attribute of the WarrantyCodeImpl object
   *
   * @param description The new description value
   */
  @Override
  public void setDescription(String description) {
    this.description = description;
  }
}
