/*
 * Holds one vehicle owner's data in plain fields behind the VehicleOwner getters and setters, with
 * no validation, formatting or cross-field logic. Every field starts as the empty string, so a
 * freshly built owner returns "" rather than null from each getter until a setter replaces it.
 */
package com.galterex.service.model;

public class VehicleOwnerImpl implements VehicleOwner {
  /**
   * Each field defaults to "" so callers can concatenate or test the length of an unset value
   * without a null check; a setter passed null replaces that default, and the matching getter then
   * returns null.
   */
  private String VIN = "";
  private String modelYearDate = "";
  private String modelCode = "";
  private String firstName = "";
  private String middleName = "";
  private String LastName = "";
  private String streetAddress1 = "";
  private String streetAddress2 = "";
  private String city = "";
  private String stateCode = "";
  private String countryCode = "";
  private String zipCode1 = "";
  private String zipCode2 = "";
  private String homePhone = "";
  private String homePhoneAreaCode = "";
  private String homePhoneExchange = "";
  private String homePhoneNumber = "";
  private String workPhone = "";
  private String workPhoneAreaCode = "";
  private String workPhoneExchange = "";
  private String workPhoneNumber = "";
  private String workPhoneExtension = "";
  private String emailAddress = "";

  /**
   * Leaves all fields at their empty-string defaults; the record is filled afterwards only through
   * the setters.
   */
  public VehicleOwnerImpl() {
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getEmailAddress() {
    return emailAddress;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getHomePhone() {
    return homePhone;
  }

  @Override
  public String getHomePhoneAreaCode() {
    return homePhoneAreaCode;
  }

  @Override
  public String getHomePhoneExchange() {
    return homePhoneExchange;
  }

  @Override
  public String getHomePhoneNumber() {
    return homePhoneNumber;
  }

  @Override
  public String getLastName() {
    return LastName;
  }

  @Override
  public String getMiddleName() {
    return middleName;
  }

  @Override
  public String getModelCode() {
    return modelCode;
  }

  @Override
  public String getModelYearDate() {
    return modelYearDate;
  }

  @Override
  public String getStateCode() {
    return stateCode;
  }

  @Override
  public String getStreetAddress1() {
    return streetAddress1;
  }

  @Override
  public String getStreetAddress2() {
    return streetAddress2;
  }

  @Override
  public String getVIN() {
    return VIN;
  }

  @Override
  public String getWorkPhone() {
    return workPhone;
  }

  @Override
  public String getWorkPhoneAreaCode() {
    return workPhoneAreaCode;
  }

  @Override
  public String getWorkPhoneExchange() {
    return workPhoneExchange;
  }

  @Override
  public String getWorkPhoneExtension() {
    return workPhoneExtension;
  }

  @Override
  public String getWorkPhoneNumber() {
    return workPhoneNumber;
  }

  @Override
  public String getZipCode1() {
    return zipCode1;
  }

  @Override
  public String getZipCode2() {
    return zipCode2;
  }

  @Override
  public void setCity(String newValue) {
    city = newValue;
  }

  @Override
  public void setCountryCode(String newValue) {
    countryCode = newValue;
  }

  @Override
  public void setEmailAddress(String newValue) {
    emailAddress = newValue;
  }

  @Override
  public void setFirstName(String newValue) {
    firstName = newValue;
  }

  @Override
  public void setHomePhone(String newValue) {
    // Stores the whole home phone apart from homePhoneAreaCode, homePhoneExchange and
    // homePhoneNumber; setting one leaves the others unchanged, so the combined and split forms
    // can differ unless the caller sets both.
    homePhone = newValue;
  }

  @Override
  public void setHomePhoneAreaCode(String newValue) {
    homePhoneAreaCode = newValue;
  }

  @Override
  public void setHomePhoneExchange(String newValue) {
    homePhoneExchange = newValue;
  }

  @Override
  public void setHomePhoneNumber(String newValue) {
    homePhoneNumber = newValue;
  }

  @Override
  public void setLastName(String newValue) {
    LastName = newValue;
  }

  @Override
  public void setMiddleName(String newValue) {
    middleName = newValue;
  }

  @Override
  public void setModelCode(String newValue) {
    modelCode = newValue;
  }

  @Override
  public void setModelYearDate(String newValue) {
    // The model year is held as a string, not a number or date, so whatever format the setter
    // received is returned unchanged.
    modelYearDate = newValue;
  }

  @Override
  public void setStateCode(String newValue) {
    stateCode = newValue;
  }

  @Override
  public void setStreetAddress1(String newValue) {
    streetAddress1 = newValue;
  }

  @Override
  public void setStreetAddress2(String newValue) {
    streetAddress2 = newValue;
  }

  @Override
  public void setVIN(String newValue) {
    // Stores the VIN as given; no length or character check is made, so any string, including an
    // empty one, is accepted.
    VIN = newValue;
  }

  @Override
  public void setWorkPhone(String newValue) {
    // As with the home phone, the whole work phone and its area code, exchange, number and
    // extension fields are separate, and none is derived from the others.
    workPhone = newValue;
  }

  @Override
  public void setWorkPhoneAreaCode(String newValue) {
    workPhoneAreaCode = newValue;
  }

  @Override
  public void setWorkPhoneExchange(String newValue) {
    workPhoneExchange = newValue;
  }

  @Override
  public void setWorkPhoneExtension(String newValue) {
    workPhoneExtension = newValue;
  }

  @Override
  public void setWorkPhoneNumber(String newValue) {
    workPhoneNumber = newValue;
  }

  @Override
  public void setZipCode1(String newValue) {
    zipCode1 = newValue;
  }

  @Override
  public void setZipCode2(String newValue) {
    zipCode2 = newValue;
  }

  /**
   * Declared after the methods but initialised like the other fields, so getKeyCode also returns
   * "" on a new owner.
   */
  private String keyCode = "";

  public String getKeyCode() {
    return keyCode;
  }

  public void setKeyCode(String keyCode) {
    this.keyCode = keyCode;
  }
}
