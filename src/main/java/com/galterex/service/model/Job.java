/*
 * Contract for a job described by a code and a title.
 */
package com.galterex.service.model;

public interface Job {

   public String getCode();

   public String getTitle();

   public void setCode(String newCode);

   public void setTitle(String newTitle);

}
