/*
 * Holds one localized message text identified by message number, language code and country code.
 * ServiceErrorMessageJavaBean files these by their language and country codes and hands back
 * getMessage. The text and both codes start as empty strings, while messageNumber stays null until
 * set.
 */
package com.galterex.service.model;

public class ErrorMessage {

   private String messageNumber;
   private String message        = "";
   private String languageCode   = "";
   private String countryCode    = "";

   public ErrorMessage() {
      super();
   }
   /**
    * @return java.lang.String
    */
   public String getCountryCode() {
      return countryCode;
   }
   /**
    * @return java.lang.String
    */
   public String getLanguageCode() {
      return languageCode;
   }
   /**
    * @return java.lang.String
    */
   public String getMessage() {
      return message;
   }
   /**
    * @return java.lang.String
    */
   public String getMessageNumber() {
      return messageNumber;
   }
   /**
    * @param newCountryCode java.lang.String
    */
   public void setCountryCode(String newCountryCode) {
      countryCode = newCountryCode;
   }
   /**
    * @param newLanguageCode java.lang.String
    */
   public void setLanguageCode(String newLanguageCode) {
      languageCode = newLanguageCode;
   }
   /**
    * @param newMessage java.lang.String
    */
   public void setMessage(String newMessage) {
      message = newMessage;
   }
   /**
    * @param newMessageNumber java.lang.String
    */
   public void setMessageNumber(String newMessageNumber) {
      messageNumber = newMessageNumber;
   }
   /**
    * @return java.lang.String
    */
   public String toString() {
      // Joins number, language, country and text with single spaces, for example "12 en US Invalid
      // part"; an unset number prints as "null".
      return getMessageNumber() + " " + getLanguageCode() + " " + getCountryCode() + " " + getMessage();
   }
}
