/*
 * Caches error message text fetched through ErrorMessageCommand in a three-level HashMap tree:
 * language code, then country code, then normalized message number. Callers get the single shared
 * instance from getInstance, which empties the cache whenever today's weekday differs from the
 * weekday stamped at the last load, and then call getMessage. A cache miss runs the command once
 * and stores every language and country variant it returns. Lookups fall back to en/US when the
 * requested locale has no entry, and to "Message Not Found" when neither locale has one.
 */
package com.galterex.service.databean;

import com.galterex.service.common.application.ErrorMessageCommand;
import com.galterex.service.model.ErrorMessage;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ServiceErrorMessageJavaBean {

   private static Logger logger = Logger.getLogger(ServiceErrorMessageJavaBean.class);

   /**
    * Subclass exposing setCurrentTime so getInstance can restamp the load date after clearing the
    * cache.
    */
   public class InternalCalendar extends GregorianCalendar {
      public void setCurrentTime() {
         super.setTimeInMillis(System.currentTimeMillis());
      }
   }

   /**
    * Created at construction time, so a fresh instance starts stamped with today and is not
    * cleared on its first getInstance call; only its DAY_OF_WEEK field is ever read.
    */
   private InternalCalendar  dataLoadDate                   = new InternalCalendar();
   private static ServiceErrorMessageJavaBean serviceErrorMessageJavaBean        = null;
   /**
    * Raw map of language code to (country code to (message number to ErrorMessage)); inner levels
    * are created on demand by getCountryMap and getMessageMap.
    */
   private HashMap           languageMap                    = new HashMap();

   private static final String DEFAULT_LANGUAGE_CODE                  = "en";
   private static final String DEFAULT_COUNTRY_CODE                   = "US";
   private static final String MESSAGE_NOT_FOUND                      = "Message Not Found";

   private ServiceErrorMessageJavaBean() {
   }

   /**
    * @param messageNumber String
    */
   private void addErrorMessages(String messageNumber) {
      // One command run for one number; each returned message is filed under its own language and
      // country, so a single miss fills every locale at once. When the command is not successful
      // nothing is stored, and the next lookup for that number runs the command again.
      try {
         ErrorMessageCommand command = new ErrorMessageCommand();
         command.setMessageNumber(messageNumber);
         command.execute();
         if (command.isSuccessfull()) {
            Iterator iter = command.getErrorMessages().iterator();
            while (iter.hasNext()) {
               ErrorMessage em = (ErrorMessage) iter.next();
               getMessageMap(em.getLanguageCode(), em.getCountryCode()).put(messageNumber, em);
            }
         }
      } catch (Throwable t) {
         // Any Throwable is logged and swallowed, so the caller simply finds no entry and ends up
         // with null or the not-found text.
         logger.error("Exception in addErrorMessages - message number = " + messageNumber);
         logger.error(t.toString());
      }
   }

   private synchronized void clear() {
      getLanguageMap().clear();
   }

   /**
    * @return java.util.HashMap
    * @param language java.lang.String
    */
   private HashMap getCountryMap(String language) {
      // Creates an empty country map the first time a language is seen, so the cast on the next
      // line never sees null.
      if (!getLanguageMap().containsKey(language))
         getLanguageMap().put(language, new HashMap());
      return (HashMap) languageMap.get(language);
   }

   /**
    * @return com.galterex.service.model.ErrorMessage
    * @param messageNumber java.lang.String
    * @param languageCode java.lang.String
    * @param countryCode java.lang.String
    */
   private synchronized ErrorMessage getErrorMessage(String messageNumber, String languageCode, String countryCode) {
      logger.debug("getErrorMessage - messageNumber = " + messageNumber + " languageCode = " + languageCode + " countryCode = " + countryCode);

      // Round-tripping through int strips leading zeros, so "007" and "7" share the key "7", and a
      // blank number becomes "0". Non-numeric text throws NumberFormatException out of getMessage.
      if (messageNumber.trim().length() > 0) {
         messageNumber = Integer.toString(Integer.parseInt(messageNumber));
      } else {
         messageNumber = "0";
      }
      // Blank codes fall back to en and US; a null code throws NullPointerException at trim.
      if (languageCode.trim().length() == 0)
         languageCode = DEFAULT_LANGUAGE_CODE;
      if (countryCode.trim().length() == 0)
         countryCode = DEFAULT_COUNTRY_CODE;
      // Only the requested locale is checked, so a number held under en/US but missing for that
      // locale reruns the command on every such call.
      if (!getMessageMap(languageCode, countryCode).containsKey(messageNumber)) {
         addErrorMessages(messageNumber);
      }
      ErrorMessage em = (ErrorMessage) getMessageMap(languageCode, countryCode).get(messageNumber);
      // Second chance from the default en/US map; null here makes the public getMessage methods
      // return MESSAGE_NOT_FOUND.
      if (em == null)
         em = (ErrorMessage) getMessageMap(DEFAULT_LANGUAGE_CODE, DEFAULT_COUNTRY_CODE).get(messageNumber);
      return em;
   }

   /**
    * Cached messages are discarded once the day changes.
    * @return com.galterex.service.databean.ServiceErrorMessageJavaBean
    */
   public static synchronized ServiceErrorMessageJavaBean getInstance() {
      // The method is static synchronized, so creation and the daily clear cannot interleave
      // between threads.
      if (serviceErrorMessageJavaBean == null)
         serviceErrorMessageJavaBean = new ServiceErrorMessageJavaBean();
      // Compares weekdays only; on a change the whole tree is dropped and the stamp moves to now,
      // so later lookups reload from the command.
      if (GregorianCalendar.getInstance().get(GregorianCalendar.DAY_OF_WEEK) != serviceErrorMessageJavaBean.dataLoadDate.get(GregorianCalendar.DAY_OF_WEEK)) {
         serviceErrorMessageJavaBean.clear();
         serviceErrorMessageJavaBean.dataLoadDate.setCurrentTime();
      }
      return serviceErrorMessageJavaBean;
   }

   /**
    * @return java.util.HashMap
    */
   private HashMap getLanguageMap() {
      // Rebuilds the root map if it was ever set to null.
      if (languageMap == null) {
         languageMap = new HashMap();
      }
      return languageMap;
   }

   /**
    * @return java.lang.String
    * @param messageNumber java.lang.String
    */
   public String getMessage(String messageNumber) {
      // Trims before normalizing, so " 12 " finds the entry for "12"; a null number throws
      // NullPointerException here.
      ErrorMessage em = getErrorMessage(messageNumber.trim(), DEFAULT_LANGUAGE_CODE, DEFAULT_COUNTRY_CODE);
      if (em == null) {
         return MESSAGE_NOT_FOUND;
      }
      return em.getMessage();
   }

   /**
    * @return java.lang.String
    * @param messageNumber java.lang.String
    * @param languageCode java.lang.String
    * @param countryCode java.lang.String
    */
   public String getMessage(String messageNumber, String languageCode, String countryCode) {
      // Same lookup as the one-argument form, with caller-chosen codes that are defaulted when
      // blank.
      ErrorMessage em = getErrorMessage(messageNumber.trim(), languageCode, countryCode);
      if (em == null) {
         return MESSAGE_NOT_FOUND;
      }
      return em.getMessage();
   }

   /**
    * @return java.util.HashMap
    * @param language java.lang.String
    * @param country java.lang.String
    */
   private HashMap getMessageMap(String language, String country) {
      // Builds the missing country level and returns the number-to-message map, which callers both
      // read and fill.
      if (!getCountryMap(language).containsKey(country))
         getCountryMap(language).put(country, new HashMap());
      return (HashMap) getCountryMap(language).get(country);
   }

   /**
    * @param newLanguageMap java.util.HashMap
    */
   private void setLanguageMap(HashMap newLanguageMap) {
      languageMap = newLanguageMap;
   }
}
