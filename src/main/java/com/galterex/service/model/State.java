/*
 * Contract for a state or province: code, name and country.
 */
package com.galterex.service.model;

public interface State {

   public String getCode();
   public String getCountry();
   public String getName();

   public void setCode(String newValue);
   public void setCountry(String newValue);
   public void setName(String newValue);

}
