/*
 * Describes a vendor location as three string properties: location code, location name and email
 * address.
 */
package com.galterex.service.model;

public interface Vendor {
  public String getEmailAddress();
  public String getLocationCode();
  public String getLocationName();
  public void setEmailAddress(String rhs);
  public void setLocationCode(String rhs);
  public void setLocationName(String rhs);
}
