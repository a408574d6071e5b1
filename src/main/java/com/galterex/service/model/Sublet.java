/*
 * Contract for a sublet: code, description and a monetary amount.
 */
package com.galterex.service.model;

public interface Sublet {

   public String getDescription();

   public double getSubletAmt();

   public String getSubletCode();

   public void setDescription(String v);

   public void setSubletAmt(double v);

   public void setSubletCode(String newValue);
}
