/*
 * Contract for a named group of service codes of one type, looked up by position, code value or
 * description; lookups return the concrete ServiceCodeImpl.
 */
package com.galterex.service.model;

public interface ServiceCodeType {

   public void addServiceCode(ServiceCode code);

   public String getCodeDescription(String code);

   public String getCodeType();

   public String getDescription();

   public ServiceCodeImpl getServiceCode(int index);

   public ServiceCodeImpl getServiceCode(String code);

   public ServiceCodeImpl getServiceCodeByDescription(String description);

   public int getServiceCodeSize();

   public void removeServiceCode(String codeValue);

   public void setCodeType(String codeType);

   public void setDescription(String description);

}
