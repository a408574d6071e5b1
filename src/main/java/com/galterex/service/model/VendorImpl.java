/*
 * Stores a vendor's three strings in plain fields. The constructor sets location code and name to
 * new empty strings, but leaves the email address null until setEmailAddress is called.
 */
package com.galterex.service.model;

public class VendorImpl implements Vendor{
  private String locationCode;
  private String locationName;
  private String emailAddress;

  public VendorImpl() {
    setLocationCode(new String());
    setLocationName(new String());
  }
  public String getEmailAddress() { return emailAddress; }
  public String getLocationCode() { return locationCode; }
  public String getLocationName() { return locationName; }
  public void setEmailAddress(String rhs) { emailAddress = rhs; }
  public void setLocationCode(String rhs) { locationCode = rhs; }
  public void setLocationName(String rhs) { locationName = rhs; }
}
