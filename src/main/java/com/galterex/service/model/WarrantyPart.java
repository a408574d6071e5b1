/*
 * Declares paired getters and setters for a part record: quantity, amount, part type, a part
 * number and a manufacturer part number, and a description with a separate Spanish description.
 */
package com.galterex.service.model;

public interface WarrantyPart {

  public double getAmount();

  public String getDescription();

  public String getMfgrPartNumber();

  public String getPartNumber();

  public String getPartType();

  public int getQuantity();

  public void setAmount(double newValue);

  public void setDescription(String newValue);

  public void setMfgrPartNumber(String newValue);

  public void setPartNumber(String newValue);

  public void setPartType(String newValue);

  public void setQuantity(int newValue);

  public String getSpanishDescription();

  public void setSpanishDescription(String spanishDescription);

}
