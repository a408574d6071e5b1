/*
 * Defines a vehicle owner record as string properties, each with a getter and setter: the
 * vehicle's VIN, model code and model year, the owner's name and email, a two-line street address
 * with city, state, country and two ZIP parts, and home and work phones held both whole and split
 * into area code, exchange and number, plus a work extension.
 */
package com.galterex.service.model;

public interface VehicleOwner {
  public String getCity();

  public String getCountryCode();

  public String getEmailAddress();

  public String getFirstName();

  public String getHomePhone();

  public String getHomePhoneAreaCode();

  public String getHomePhoneExchange();

  public String getHomePhoneNumber();

  public String getLastName();

  public String getMiddleName();

  public String getModelCode();

  public String getModelYearDate();

  public String getStateCode();

  public String getStreetAddress1();

  public String getStreetAddress2();

  public String getVIN();

  public String getWorkPhone();

  public String getWorkPhoneAreaCode();

  public String getWorkPhoneExchange();

  public String getWorkPhoneExtension();

  public String getWorkPhoneNumber();

  public String getZipCode1();

  public String getZipCode2();

  public void setCity(String newValue);

  public void setCountryCode(String newValue);

  public void setEmailAddress(String newValue);

  public void setFirstName(String newValue);

  /**
   * Nothing here ties the whole phone string to its area code, exchange and number parts, so
   * callers needing them consistent must set each one.
   */
  public void setHomePhone(String newValue);

  public void setHomePhoneAreaCode(String newValue);

  public void setHomePhoneExchange(String newValue);

  public void setHomePhoneNumber(String newValue);

  public void setLastName(String newValue);

  public void setMiddleName(String newValue);

  public void setModelCode(String newValue);

  public void setModelYearDate(String newValue);

  public void setStateCode(String newValue);

  public void setStreetAddress1(String newValue);

  public void setStreetAddress2(String newValue);

  public void setVIN(String newValue);

  public void setWorkPhone(String newValue);

  public void setWorkPhoneAreaCode(String newValue);

  public void setWorkPhoneExchange(String newValue);

  public void setWorkPhoneExtension(String newValue);

  public void setWorkPhoneNumber(String newValue);

  public void setZipCode1(String newValue);

  public void setZipCode2(String newValue);

  /**
   * Declared without public, but as an interface member it is still implicitly public and abstract
   * like the others.
   */
  String getKeyCode();

  void setKeyCode(String keyCode);
}
