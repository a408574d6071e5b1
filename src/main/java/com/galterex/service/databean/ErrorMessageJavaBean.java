package com.galterex.service.databean;

import com.galterex.service.common.application.ErrorMessageCommand;
import com.galterex.service.model.ErrorMessage;

import java.util.GregorianCalendar;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Caches error messages by language, country and message number.
 */
public class ErrorMessageJavaBean {
	private static Logger logger = Logger.getLogger(ErrorMessageJavaBean.class);

	/**
	 * setCurrentTime resets the marker that getInstance compares against to decide when to clear
	 * the cache.
	 */
	public class InternalCalendar extends java.util.GregorianCalendar {
		public void setCurrentTime() {
			super.setTimeInMillis(System.currentTimeMillis());
		}
	}

	/**
	 * Set at construction, so the first getInstance call sees the same weekday and does not clear.
	 */
	private InternalCalendar dataLoadDate = new InternalCalendar();
	private static ErrorMessageJavaBean errorMessageJavaBean;

	// Hashmap is keyed by language code, each one pointing to a Hashmap of country codes, each of those pointing to a Hashmap of messages
	// structure example --- languageMap.get("en") ---> countryMap ; countryMap.get("US") ---> messageMap ; messageMap.get("128") ---> ErrorMessage object
	private java.util.HashMap languageMap = new java.util.HashMap();
	// if no language code is determined, then the default language code is English
	private final static String DEFAULT_LANGUAGE_CODE = "en";
	// if no country code is determined, then the default country code is US
	private final static String DEFAULT_COUNTRY_CODE = "US";

	private final static String MESSAGE_NOT_FOUND = "Message Not Found"; // used if no message is found to indicate so.
	private final static String HOST_MESSAGE = "HOST MSG=";
private ErrorMessageJavaBean() {

}
/**
 * Retrieves the message for all languages and countries from the data base and stores it
 * under the given message number.
 * @param messageNumber java.lang.String
 */
private void addErrorMessages(String messageNumber) {
	
	// One query per message number fills the cache for every language and country returned, so
	// later lookups in other locales need no query. Any failure is logged and swallowed, leaving
	// nothing stored for that number.
	logger.debug("addErrorMessages - messageNumber = " + messageNumber);
	
	try {
		ErrorMessageCommand command = new ErrorMessageCommand();
		command.setMessageNumber(messageNumber);
		command.execute();
		if (command.isSuccessfull()) {
			java.util.Iterator iter = command.getErrorMessages().iterator();
			while (iter.hasNext()) {
				ErrorMessage em = (ErrorMessage) iter.next();
				// getMessageMap creates any missing language or country map as a side effect.
				getMessageMap(em.getLanguageCode(),em.getCountryCode()).put(messageNumber, em);
			}
		}
		logger.debug("addErrorMessages - messages successfully retreived");
	} catch (java.lang.Throwable t) {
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
private java.util.HashMap getCountryMap(String language) {
	if (!getLanguageMap().containsKey(language)) { // if the country map does not exist
		getLanguageMap().put(language, new java.util.HashMap());
	}
	return (java.util.HashMap) languageMap.get(language);
}
/**
 * Process error messages.
 * @return ErrorMessage
 * @param messageNumber java.lang.String
 * @param languageCode java.lang.String
 * @param countryCode java.lang.String
 */
private synchronized ErrorMessage getErrorMessage(String messageNumber, String languageCode, String countryCode) {

	logger.debug("getErrorMessage - messageNumber = " + messageNumber + " languageCode = " + languageCode + " countryCode = " + countryCode);

	ErrorMessage em = null;
	// get rid of leading zeros
	if (messageNumber.trim().length() > 0) {
		// Turns "0128" into "128" so cache keys match. A non-numeric number throws
		// NumberFormatException to the caller.
		messageNumber = Integer.toString(Integer.parseInt(messageNumber));
	} else {
		messageNumber = "0";
	}
	
	if (languageCode.trim().length() == 0) languageCode = DEFAULT_LANGUAGE_CODE; // If no language code was provided, use the default (English)
	if (countryCode.trim().length()  == 0) countryCode  = DEFAULT_COUNTRY_CODE;  // If no country code was provided, use the default (US);
	
	// Only found rows are stored, so a number with no row for this locale is queried again on
	// every call.
	if (!(getMessageMap(languageCode,countryCode).containsKey(messageNumber))) { // if message number does not exist in local hashtable
		addErrorMessages(messageNumber);  // then retrieve it from data base
	}
	em = (ErrorMessage) getMessageMap(languageCode, countryCode).get(messageNumber);
	// if the message could not be found, the default English US message will be returned
	if (em == null) {
		// This reads only the cache. It holds en/US text when the query above returned an en/US
		// row.
		em = (ErrorMessage) getMessageMap(DEFAULT_LANGUAGE_CODE, DEFAULT_COUNTRY_CODE).get(messageNumber);
	}
	return em;
	
}
/**
 * Returns the shared instance.
 */
public static synchronized ErrorMessageJavaBean getInstance() {
	
	if (errorMessageJavaBean == null) errorMessageJavaBean = new ErrorMessageJavaBean();

	// Reloads once a day
	if (GregorianCalendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) != errorMessageJavaBean.dataLoadDate.get(java.util.Calendar.DAY_OF_WEEK)) {
		errorMessageJavaBean.clear();
		errorMessageJavaBean.dataLoadDate.setCurrentTime();
	}
		return errorMessageJavaBean;
	
}
/**
 * @return java.util.HashMap
 */
private java.util.HashMap getLanguageMap() {
	if (languageMap == null) languageMap = new java.util.HashMap();
	return languageMap;
}
/**
 * Process error messages.
 * @return java.lang.String
 * @param messageNumber java.lang.String
 */
public String getMessage(String messageNumber) {
	ErrorMessage em = this.getErrorMessage(messageNumber.trim(),DEFAULT_LANGUAGE_CODE,DEFAULT_COUNTRY_CODE);
	// Callers get this text, never null, when neither the locale nor en/US has the number.
	if (em == null) return MESSAGE_NOT_FOUND;
	return em.getMessage();
}
/**
 * Process error messages.
 * @return java.lang.String
 * @param messageNumber java.lang.String
 * @param languageCode java.lang.String
 * @param countryCode java.lang.String
 */
public String getMessage(String messageNumber, String languageCode, String countryCode) {
	ErrorMessage em = this.getErrorMessage(messageNumber.trim(), languageCode, countryCode);
	if (em == null) return MESSAGE_NOT_FOUND;
	return em.getMessage();
}
private HashMap getMessageMap(String language, String country) {
	if (!getCountryMap(language).containsKey(country)) { // if the message map does not exist for that country
		getCountryMap(language).put(country, new java.util.HashMap());
	}
	return (java.util.HashMap) getCountryMap(language).get(country);
}
/**
 * @param newLanguageMap java.util.HashMap
 */
private void setLanguageMap(HashMap newLanguageMap) {
	languageMap = newLanguageMap;
}
}
