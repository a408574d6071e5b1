package com.galterex.service.model;

import java.util.GregorianCalendar;

public class WarrantyVehicleImpl implements WarrantyVehicle {

  private String VIN;
  private GregorianCalendar actualProductionDate;
  private GregorianCalendar restailSalesDate;
  /**
   * Only this field starts as "" rather than null. setEngineSerialNo(null) still stores null.
   */
  private String engineSerialNo = "";

  /**
   * WarrantyVehicleImpl constructor
   */
  public WarrantyVehicleImpl() {
    super();
  }

  /**
   * WarrantyVehicleImpl constructor
   * 
   * @param vin
   */
  public WarrantyVehicleImpl(String vin) {
    super();
    // VIN is stored as given, with no length or format check.
    setVIN(vin);
  }

  /**
   * @return the actualProductionDate
   */
  @Override
  public GregorianCalendar getActualProductionDate() {
    // Returns the stored calendar itself, so a caller that changes it changes this vehicle's date.
    return actualProductionDate;
  }

  /**
   * @return the engineSerialNo
   */
  @Override
  public String getEngineSerialNo() {
    return engineSerialNo;
  }

  /**
   * @return the restailSalesDate
   */
  @Override
  public GregorianCalendar getRestailSalesDate() {
    return restailSalesDate;
  }

  /**
   * @return the VIN
   */
  @Override
  public String getVIN() {
    return VIN;
  }

  /**
   * @param newValue the actualProductionDate to set
   */
  @Override
  public void setActualProductionDate(GregorianCalendar newValue) {
    actualProductionDate = newValue;
  }

  @Override
  public void setEngineSerialNo(String newEngineSerialNo) {
    engineSerialNo = newEngineSerialNo;
  }

  /**
   * @param newValue the restailSalesDate to set
   */
  @Override
  public void setRestailSalesDate(GregorianCalendar newValue) {
    restailSalesDate = newValue;
  }

  /**
   * @param newValue the VIN to set
   */
  @Override
  public void setVIN(String newValue) {
    VIN = newValue;
  }

}
