/*
 * Converts between date strings, Calendar objects and yyyy-MM-dd text, and formats numbers as
 * grouped or currency-style strings. The Calendar parsers share one validation: they set year,
 * month and day on a lenient Calendar, then return null unless the resulting fields add up to the
 * input's sum, which rejects values the calendar had to roll over.
 */
package com.galterex.service.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConvertUtil {

  /**
   * @param calendar
   * @return
   */
  public static String calendarToDB2Date(Calendar calendar) {
	// A null calendar gives an empty string; otherwise the date is formatted in the default time
	// zone.
	if (calendar == null)
	{
		return new String();
	}
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String db2Date = df.format(calendar.getTime()).toString();
    return db2Date;
  }
	/**
	 * @param doubleValue
	 * @return
	 */
	public static String commaSeparatedNunericStringFormat(double doubleValue) {
		DecimalFormat format = new DecimalFormat();
		// The pattern keeps no fraction digits and at least two integer digits, grouping by
		// threes: 1234567.6 gives "1,234,568" and 5 gives "05", using the locale's grouping
		// separator.
		format.applyPattern("#,#00");
		return format.format(doubleValue);
	}

	/**
	 * @param numericValue
	 * @return
	 */
	public static String commaSeparatedNunericStringFormat(int numericValue) {
		return commaSeparatedNunericStringFormat((double) numericValue);
	}

	/**
	 * @param inString
	 * @return
	 */
	public static String commaSeparatedNunericStringFormat(String inString) {
		try {
			return commaSeparatedNunericStringFormat(Double.parseDouble(inString));
		} catch (Throwable e) {
			// Unparsable text is returned unchanged; a null input makes parseDouble throw, which
			// is caught, so null comes back.
			return inString;
		}
	}

  /**
   * @param date
   * @return
   */
  public static Calendar dateStringToCalendar(String date) {
    Calendar calendar = Calendar.getInstance();
    try {
      // A null string throws NullPointerException here, and text shorter than the positions read
      // below throws StringIndexOutOfBoundsException; only NumberFormatException is caught.
      date = date.trim();
      if (date.equals("")) {
        return null;
      }
      // Pads a single-digit month, then a single-digit day, so 3-5-yyyy becomes 03-5-yyyy and then
      // 03-05-yyyy before the fixed-position parsing below.
      if (date.substring(1, 2).equals("-")) {
        date = "0" + date;
      }
      if (date.substring(4, 5).equals("-")) {
        date = date.substring(0, 3) + "0" + date.substring(3, date.length());
      }
      int year = Integer.parseInt(date.substring(6, 10));
      int month = Integer.parseInt(date.substring(0, 2));
      int day = Integer.parseInt(date.substring(3, 5));

      // The calendar keeps the current time of day from getInstance. Month 13 rolls into January
      // of the next year, so the field sum is 11 lower than the input sum and null is returned.
      calendar.set(year, month - 1, day);
      int inputSum = year + month + day;
      int calendarSum = calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + 1
          + calendar.get(Calendar.DAY_OF_MONTH);
      if (inputSum == calendarSum) {
        return calendar;
      }
      return null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * @param month
   * @param day
   * @param year
   * @return
   */
  public static Calendar dateStringToCalendar(String month, String day, String year) {
    StringBuffer sb = new StringBuffer();
    sb.append(month);
    sb.append("-");
    sb.append(day);
    sb.append("-");
    sb.append(year);
    return dateStringToCalendar(sb.toString());
  }

  /**
   * @param db2Date
   * @return
   */
  public static Calendar db2DateToCalendar(String db2Date) {
    Calendar calendar = Calendar.getInstance();
    try {
      // Reads fixed positions of yyyy-MM-dd with no padding, so month and day both need two
      // digits.
      int year = Integer.parseInt(db2Date.substring(0, 4));
      int month = Integer.parseInt(db2Date.substring(5, 7));
      int day = Integer.parseInt(db2Date.substring(8, 10));
      calendar.set(year, month - 1, day);
      int inputSum = year + month + day;
      int calendarSum = calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + 1
          + calendar.get(Calendar.DAY_OF_MONTH);
      if (inputSum == calendarSum) {
        return calendar;
      }
      return null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * @param value
   * @return
   */
  public static String doubleToCurrencyString(double value) {
    StringBuffer buffer;

    // The currency text depends on the default locale. In a US locale, 1234.5 gives "$1,234.50",
    // which becomes "1234.50", and -1234.5 becomes "-1234.50".
    buffer = new StringBuffer(NumberFormat.getCurrencyInstance().format(value));
    // Deleting a character shifts the next one into the same index, which the for loop then skips,
    // so passes repeat until one removes nothing. Only '.' and digits survive, so the result is a
    // plain decimal only where the locale's decimal separator is '.'.
    boolean morework = true;
    while (morework) {
      morework = false;
      for (int index = 0; index < buffer.length(); index++) {
        if ((buffer.charAt(index) != '.')
            && ((buffer.charAt(index) < '0') || (buffer.charAt(index) > '9'))) {
          buffer.delete(index, index + 1);
          morework = true;
        }
      }
    }
    // The strip above also drops the minus sign or parentheses, so a negative amount gets "-".
    return (value < 0 ? "-" : "") + buffer.toString();
  }

  /**
   * @param sMonth
   * @param sDay
   * @param sYear
   * @return
   */
  public static Calendar stringToCalendar(String sMonth, String sDay, String sYear) {
    Calendar calendar = Calendar.getInstance();
    try {
      // Integer.parseInt does not trim, so a part with surrounding spaces gives
      // NumberFormatException and null.
      int year = Integer.parseInt(sYear);
      int month = Integer.parseInt(sMonth);
      int day = Integer.parseInt(sDay);
      calendar.set(year, month - 1, day);
      int inputSum = year + month + day;
      int calendarSum = calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + 1
          + calendar.get(Calendar.DAY_OF_MONTH);
      if (inputSum == calendarSum) {
        return calendar;
      }
      return null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * @param newValue
   * @return
   */
  public static String stringToCurrencyString(String newValue) {
    StringBuffer buffer;
    double value = 0.00;

    try {
      // Unparsable text leaves value at 0.0, which formats as 0.00 in a US locale; a null string
      // makes parseDouble throw NullPointerException, which is not caught here.
      value = Double.parseDouble(newValue);
    } catch (NumberFormatException e) {

    }
    buffer = new StringBuffer(NumberFormat.getCurrencyInstance().format(value));
    boolean morework = true;
    while (morework) {
      morework = false;
      for (int index = 0; index < buffer.length(); index++) {
        if ((buffer.charAt(index) != '.')
            && ((buffer.charAt(index) < '0') || (buffer.charAt(index) > '9'))) {
          buffer.delete(index, index + 1);
          morework = true;
        }
      }
    }
    // The strip above also drops the minus sign or parentheses, so a negative amount gets "-".
    return (value < 0 ? "-" : "") + buffer.toString();
  }

  /**
   * @param dateString
   * @return
   */
  public static String dateStringToDB2Date(String dateString) {
    String result = "";
    if(null!=dateString && !dateString.equalsIgnoreCase("")){
    // Null, empty or unparsable input gives ""; the parser is lenient, so a month of 13 rolls into
    // the following year instead of failing.
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
    try {
      Date aDate = sdf.parse(dateString);
      sdf = new SimpleDateFormat("yyyy-MM-dd");
      result = sdf.format(aDate);
     }
    catch(Exception e){
    	
      }
    return result;
    }
    return "";
  }
}
