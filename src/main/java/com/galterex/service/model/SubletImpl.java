/*
 * Plain Sublet bean with no validation. The code and description stay null until set, and the
 * amount starts at 0.0.
 */
package com.galterex.service.model;

public class SubletImpl implements Sublet {

   private String subletCode;
   private double subletAmt;
   private String description;

   public SubletImpl() {
   }

   /**
    * Sets only the code; description stays null and the amount 0.0.
    */
   public SubletImpl(String subletCode) {
      setSubletCode(subletCode);
   }

   public String getDescription() {
      return description;
   }

   public double getSubletAmt() {
      return subletAmt;
   }

   public String getSubletCode() {
      return subletCode;
   }
   public void setDescription(String newValue) {
      description = newValue;
   }
   public void setSubletAmt(double newValue) {
      subletAmt = newValue;
   }
   public void setSubletCode(String newValue) {
      subletCode = newValue;
   }
}
