/*
 * Holds each part value in its own field and returns or replaces it as is, with no validation or
 * conversion. An object made with the no-argument constructor reports quantity 0, amount 0.0 and
 * null for every string until they are set.
 */
package com.galterex.service.model;

public class WarrantyPartImpl implements WarrantyPart {

  private int quantity;
  private String partType;
  private String description;
  private String spanishDescription;
  private double amount;
  private String partNumber;
  private String mfgrPartNumber;

  /**
   * WarrantyPartImpl constructor
   */
  public WarrantyPartImpl() {
    super();
  }

  /**
   * WarrantyPartImpl constructor
   * 
   * @param partNumber
   */
  public WarrantyPartImpl(String partNumber) {
    super();
    // Both part numbers start as the given value, so getMfgrPartNumber returns the same string as
    // getPartNumber until setMfgrPartNumber replaces it; a null argument leaves both null.
    setPartNumber(partNumber);
    setMfgrPartNumber(partNumber);
  }

  /**
   * @return the amount
   */
  @Override
  public double getAmount() {
    return amount;
  }

  /**
   * @return the description
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * @return the mfgrPartNumber
   */
  @Override
  public String getMfgrPartNumber() {
    return mfgrPartNumber;
  }

  /**
   * @return the partNumber
   */
  @Override
  public String getPartNumber() {
    return partNumber;
  }

  /**
   * @return the partType
   */
  @Override
  public String getPartType() {
    return partType;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  /**
   * Stored as given; a negative amount is accepted.
   */
  public void setAmount(double newValue) {
    amount = newValue;
  }

  public void setDescription(String newValue) {
    description = newValue;
  }

  public void setMfgrPartNumber(String newValue) {
    mfgrPartNumber = newValue;
  }

  public void setPartNumber(String newValue) {
    partNumber = newValue;
  }

  public void setPartType(String newValue) {
    partType = newValue;
  }

  /**
   * Any int is stored, including zero or a negative count.
   */
  public void setQuantity(int newValue) {
    quantity = newValue;
  }

  /**
   * @return the spanishDescription
   */
  @Override
  public String getSpanishDescription() {
    return spanishDescription;
  }

  /**
   * @param spanishDescription the spanishDescription to set
   */
  @Override
  public void setSpanishDescription(String spanishDescription) {
    this.spanishDescription = spanishDescription;
  }

}
