/*
 * Keeps the codes of one type in two structures: a Vector in insertion order for index access and
 * description search, and a Hashtable keyed by code value for direct lookup. addServiceCode and
 * removeServiceCode update both. Getters cast stored entries to ServiceCodeImpl, so adding another
 * ServiceCode implementation makes those lookups throw ClassCastException.
 */
package com.galterex.service.model;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds a list of service codes based on their code type.
 */
public class ServiceCodeTypeImpl implements ServiceCodeType {

   private String codeType;
   private Vector codeValues;
   private Hashtable codeValuesHashtable;
   private String description;

   public ServiceCodeTypeImpl() {
      setCodeValues(new Vector());
      setCodeValuesHashtable(new Hashtable());
   }

   /**
    * @param elements int
    */
   public ServiceCodeTypeImpl(int elements) {
      // Presizes both collections to the expected number of codes.
      setCodeValues(new Vector(elements));
      setCodeValuesHashtable(new Hashtable(elements));
   }

   /**
    * @param code com.galterex.service.model.ServiceCode
    */
   public void addServiceCode(ServiceCode code) {     
      // A repeated code value leaves both objects in the Vector but only the later one in the
      // Hashtable; a null code value makes Hashtable.put throw NullPointerException.
      getCodeValues().addElement(code);
      getCodeValuesHashtable().put(code.getCodeValue(), code);
   }

   /**
    * @return java.lang.String
    * @param code java.lang.String
    */
   public String getCodeDescription(String code) {
      // An unknown code gives null from the Hashtable and so throws NullPointerException here.
      return ((ServiceCodeImpl)getCodeValuesHashtable().get(code)).getDescription();
   }

   /**
    * @return java.lang.String
    */
   public String getCodeType() {
      return codeType;
   }

   /**
    * @return java.util.Vector
    */
   private Vector getCodeValues() {
      return codeValues;
   }

   /**
    * @return java.util.Hashtable
    */
   private Hashtable getCodeValuesHashtable() {
      return codeValuesHashtable;
   }

   /**
    * @return java.lang.String
    */
   public String getDescription() {
      return description;
   }

   /**
    * @return com.galterex.service.model.ServiceCodeImpl
    * @param index int
    */
   public ServiceCodeImpl getServiceCode(int index) {
      return (ServiceCodeImpl) getCodeValues().elementAt(index);
   }

   /**
    * @return com.galterex.service.model.ServiceCodeImpl
    * @param code java.lang.String
    */
   public ServiceCodeImpl getServiceCode(String code) {
      return (ServiceCodeImpl) getCodeValuesHashtable().get(code);
   }

   /**
    * @return com.galterex.service.model.ServiceCodeImpl
    * @param description java.lang.String
    */
   public ServiceCodeImpl getServiceCodeByDescription(String description) {
		// Linear scan in insertion order returning the first exact match, or null when none
		// matches; an entry with a null description throws NullPointerException.
		for (int i = 0; i < getCodeValues().size(); i++) {
			ServiceCodeImpl code = (ServiceCodeImpl) getCodeValues().elementAt(i); 
			if (code.getDescription().equals(description)) {
			   return code;
			}
		}
		return null;
   }

   /**
    * @return int
    */
   public int getServiceCodeSize() {
      int size = 0;
      if (getCodeValues() != null)
         size = getCodeValues().size();
      return size;
   }

   /**
    * @param codeValue java.lang.String
    */
   public void  removeServiceCode(String codeValue) {
      // Removes from the Vector the object the Hashtable holds, so with duplicate values the
      // earlier object stays in the Vector. An unknown value leaves both collections unchanged.
      ServiceCode code = (ServiceCode) getCodeValuesHashtable().get(codeValue);
      getCodeValues().removeElement(code);
      getCodeValuesHashtable().remove(codeValue);

   }

   /**
    * @param newValue java.lang.String
    */
   public void setCodeType(String newValue) {
      codeType = newValue;
   }

   /**
    * @param newValue java.util.Vector
    */
   private void setCodeValues(Vector newValue) {
      codeValues = newValue;
   }

   /**
    * @param newValue java.util.Hashtable
    */
   private void setCodeValuesHashtable(Hashtable newValue) {
      codeValuesHashtable = newValue;
   }

   /**
    * @param newDescription java.lang.String
    */
   public void setDescription(String newDescription) {
      description = newDescription;
   }
}
