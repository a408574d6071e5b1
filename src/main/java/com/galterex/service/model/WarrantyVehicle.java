/*
 * Declares getter and setter pairs for a vehicle record: its VIN and engine serial number as
 * strings, and its production and retail sales dates as GregorianCalendar values.
 */
package com.galterex.service.model;

import java.util.GregorianCalendar;

public interface WarrantyVehicle {

  public GregorianCalendar getActualProductionDate();

  public String getEngineSerialNo();

  public GregorianCalendar getRestailSalesDate();

  public String getVIN();

  public void setActualProductionDate(GregorianCalendar newValue);

  public void setEngineSerialNo(String newEngineSerialNo);

  public void setRestailSalesDate(GregorianCalendar newValue);

  public void setVIN(String newValue);

}
