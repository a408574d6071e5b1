package com.galterex.service.databean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds a date as separate month, day and year strings together with its calendar.
 */
public class DateWrapper {
	private String day = "";
	private String month = "";
	private String year = "";
	private GregorianCalendar calendar = null;

public DateWrapper() {
}

public DateWrapper(int aMonth, int aDay, int aYear) {
	setMonth(Integer.toString(aMonth));
	setDay(Integer.toString(aDay));
	setYear(Integer.toString(aYear));

	// Calendar months count from zero, so month 3 is passed as 2. The calendar is lenient by
	// default, so day 31 of month 4 becomes the first day of month 5, while the strings keep "4"
	// and "31".
	GregorianCalendar cal = new GregorianCalendar(aYear,aMonth - 1,aDay);

	setCalendar(cal);
}
/**
 * Constructor that parses a date in format YYYY-MM-DD; an empty string means 0001-01-01.
 */
public DateWrapper(String db2Date) {

	// Input must be at least 10 characters, with year at positions 0-3, month at 5-6 and day at
	// 8-9. The separators are never checked.
	if (db2Date.trim().length() == 0) db2Date = "0001-01-01";
	// The strings keep any leading zeros as given, such as "03", unlike the int constructor, which
	// stores "3".
	setMonth(db2Date.substring(5,7));
	setDay(db2Date.substring(8,10));
	setYear(db2Date.substring(0,4));

	int month = Integer.parseInt(this.getMonth());
	int day 	= Integer.parseInt(this.getDay());
	int year 	= Integer.parseInt(this.getYear());
	GregorianCalendar cal = new GregorianCalendar(year,month - 1,day);
	
	setCalendar(cal);
		
}
/**
 * Constructor that sets month, day and year based on date passed in.
 */
public DateWrapper(GregorianCalendar newCalendar) {
	// The passed calendar object itself is stored, but the day, month and year strings are read
	// once, here.
	setCalendar(newCalendar);
	setDay(Integer.toString(newCalendar.get(Calendar.DAY_OF_MONTH)));
	setMonth(Integer.toString(newCalendar.get(Calendar.MONTH) + 1));            // JANUARY which is 0
	setYear(Integer.toString(newCalendar.get(Calendar.YEAR)));
}
/**
 * @return java.util.GregorianCalendar
 */
public GregorianCalendar getCalendar() {
	return calendar;
}
/**
 * @return java.lang.String
 */
public String getDay() {
	return day;
}
/** Returns date in format YYYY-MM-DD
 */
public String getDB2Date() {
    String db2Date = "0001-01-01";
    // A wrapper built with no arguments has no calendar and yields the same 0001-01-01 value used
    // for an empty input string.
    if (calendar == null) return db2Date;
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    db2Date = df.format(getCalendar().getTime()).toString();
    return db2Date;
}

/** Returns date in format YYYY-MM-DD
 */
public static String getDB2Date(GregorianCalendar newCalendar) {
    String db2Date = "0001-01-01";
    if (newCalendar == null) return db2Date;
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    db2Date = df.format(newCalendar.getTime()).toString();
    return db2Date;
}
/**
 * Returns date in format MM/DD/YYYY, or an empty string for 01/01/0001.
 * @return java.lang.String
 */
public String getFormattedDate() {
	if (calendar == null) return "";
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
	String date = df.format(getCalendar().getTime()).toString();
	// The 0001-01-01 placeholder shows as blank, so an empty input date displays as an empty
	// string.
	if (date.equals("01/01/0001")) date = "";
	return date;
}
public static String getFormattedDate(Calendar aCal) {
	if (aCal == null) return "";
	// Abbreviated day and month names follow the default locale. Unlike the instance method, this
	// one does not blank the placeholder date.
	DateFormat df = new SimpleDateFormat("EEE, MMM d, yyyy");
	String date = df.format(aCal.getTime()).toString();
	return date;
}
/**
 * @return java.lang.String
 */
public String getMonth() {
	return month;
}
/**
 * @return java.lang.String
 */
public String getYear() {
	return year;
}
/**
 * @return boolean
 */
public static boolean isValidDate(String aMonth, String aDay, String aYear) {
	int 	month 	= 0;
	int 	day 	= 0;
	int 	year	= 0;
	GregorianCalendar calendar = null;
	
	try {
		month 	= Integer.parseInt(aMonth);
		day 	= Integer.parseInt(aDay);
		year 	= Integer.parseInt(aYear);

		calendar = new GregorianCalendar(year,month - 1,day);
		
	} catch (java.lang.Throwable t) {
		return false;
	}

	// By doing the followng, we make sure that the conversion succeeded
	int s = year + month + day;
	int c = calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + 1 + calendar.get(Calendar.DAY_OF_MONTH);
	
	// Leniency shifts out-of-range fields, which changes the sum. For example, month 2 and day 30
	// roll to month 3, day 2 in a non-leap year, so Y+32 becomes Y+5.
	if (s != c) return false;
	
	return true;
}
/**
 * @param newCalendar java.util.GregorianCalendar
 */
public void setCalendar(GregorianCalendar newCalendar) {
	calendar = newCalendar;
}
/**
 * @param newDay java.lang.String
 */
public void setDay(String newDay) {
	day = newDay;
}
/**
 * @param newMonth java.lang.String
 */
public void setMonth(String newMonth) {
	month = newMonth;
}
/**
 * @param newYear java.lang.String
 */
public void setYear(String newYear) {
	year = newYear;
}
}
