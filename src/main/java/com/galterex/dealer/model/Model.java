package com.galterex.dealer.model;

/**
 * One vehicle model of a model year: its model code and the carline it belongs to.
 */
public class Model {
   private int modelYearDate;
   private String modelCode    = "";
   private String carlineCode  = "";
   public Model() {
      super();
   }
   public String getCarlineCode() {
      return carlineCode;
   }
   public String getModelCode() {
      return modelCode;
   }
   public int getModelYearDate() {
      return modelYearDate;
   }
   public void setCarlineCode(String newCarlineCode) {
      carlineCode = newCarlineCode;
   }
   public void setModelCode(String newModelCode) {
      modelCode = newModelCode;
   }
   public void setModelYearDate(int newModelYearDate) {
      modelYearDate = newModelYearDate;
   }
}
