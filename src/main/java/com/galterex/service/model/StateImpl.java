/*
 * State bean that can be built from a fixed-width text record or through its setters.
 */
package com.galterex.service.model;

public class StateImpl implements State {

   private String code;
   private String name;
   private String country;

   public StateImpl() {
   }

   public StateImpl(String stateData) {
      // Fixed columns: code in 0-1, name in 3-28, country in 29-30, each trimmed, with column 2
      // skipped; a record shorter than 31 characters throws StringIndexOutOfBoundsException.
      setCode(stateData.substring(0, 2).trim());
      setName(stateData.substring(3, 29).trim());
      setCountry(stateData.substring(29, 31).trim());
   }

   public String getCode() {
      return code;
   }

   public String getCountry() {
      return country;
   }

   public String getName() {
      return name;
   }
   public void setCode(String newValue) {
      code = newValue;
   }
   public void setCountry(String newValue) {
      country = newValue;
   }

   public void setName(String newValue) {
      name = newValue;
   }

}
