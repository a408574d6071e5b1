/*
 * Holds one carline: a carline code, a description and an integer model year. The code and
 * description start as empty strings and the model year as 0 until the setters run.
 */
package com.galterex.service.model;

public class Carline {
   private int modelYearDate;
   private String description  = "";
   private String carlineCode  = "";
   public Carline() {
      super();
   }
   public String getCarlineCode() {
      return carlineCode;
   }
   public String getDescription() {
      return description;
   }
   public int getModelYearDate() {
      return modelYearDate;
   }
   public void setCarlineCode(String newCarlineCode) {
      carlineCode = newCarlineCode;
   }
   public void setDescription(String newDescription) {
      description = newDescription;
   }
   public void setModelYearDate(int newModelYearDate) {
      modelYearDate = newModelYearDate;
   }
}
