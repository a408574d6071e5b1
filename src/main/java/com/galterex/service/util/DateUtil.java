/*
 * Computes day counts between calendars and extracts or formats calendar fields. The static
 * helpers work on the calendar passed in. The day-difference and millisecond methods are instance
 * methods reached through the lazily created getInstance singleton, since they build
 * InternalCalendar copies and InternalCalendar, being an inner class, needs that enclosing
 * instance.
 */
package com.galterex.service.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

  private static DateUtil dateUtil;

  class InternalCalendar extends GregorianCalendar {

    /**
     * InternalCalendar constructor
     */
    public InternalCalendar() {
      super();
    }

    /**
     * InternalCalendar constructor
     * 
     * @param cal
     */
    public InternalCalendar(Calendar cal) {
      // Copies only year through second, so the copy has zero milliseconds and is read in the
      // default time zone, whatever zone the source used.
      super(cal.get(GregorianCalendar.YEAR), cal.get(GregorianCalendar.MONTH), cal
          .get(GregorianCalendar.DAY_OF_MONTH), cal.get(GregorianCalendar.HOUR_OF_DAY), cal
          .get(GregorianCalendar.MINUTE), cal.get(GregorianCalendar.SECOND));

    }

    public long getDateInMillis() {
      return getTimeInMillis();
    }

  }

  private DateUtil() {
  }

  /**
   * convert a Calendar object to a string with the given formatting
   * 
   * @param calendar
   * @param picturePattern
   * @return
   */
  public static String calendarToDateString(Calendar calendar, String picturePattern) {
    if ((calendar == null) || (picturePattern == null)) {
      return "";
    }
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(picturePattern);
      return sdf.format(calendar.getTime());
    } catch (Throwable e) {
      // An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
      // so formatting falls back to MM/dd/yyyy.
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
      return sdf.format(calendar.getTime());
    }

  }

  /**
   * @param aCalendar a->b
   * @param bCalendar
   * @return
   */
  public int getDateDifference(Calendar aCalendar, Calendar bCalendar) {
    // Uses the millisecond method, not the day-stepping one; the result is unsigned, so argument
    // order does not change it.
    return getDateDifferenceUsingMillis(aCalendar, bCalendar);
  }

  /**
   * @param dateString
   * @return
   */
  public int getDateDifferenceFromToday(String dateString) {
    Calendar cal = new GregorianCalendar();
    // Uses the Date(String) parser; text it cannot parse throws IllegalArgumentException, which is
    // not caught.
    cal.setTime(new Date(dateString));
    return getDateDifference(new GregorianCalendar(), cal);
  }

  /**
   * @param calendar
   * @return
   */
  public int getDateDifferenceFromToday(Calendar calendar) {
    if (calendar == null) {
      return 0;
    }
    // today carries the current time of day, so a calendar a few hours later today yields 1 rather
    // than 0.
    Calendar today = Calendar.getInstance();

    return getDateDifference(today, calendar);
  }

  /**
   * @param aCalendar a->b
   * @param bCalendar
   * @return
   */
  public int getDateDifferenceUsingCalendar(Calendar aCalendar, Calendar bCalendar) {
    if ((aCalendar == null) || (bCalendar == null)) {
      return 0;
    }
    Calendar aCopy = (Calendar) aCalendar.clone();
    Calendar bCopy = (Calendar) bCalendar.clone();
    int dayCounter = 0;
    // Steps the earlier copy forward a day at a time until it is no longer before the later one,
    // so any part day counts as a whole one: from day 1 10:00 to day 3 09:00 gives 2.
    if (aCopy.after(bCopy)) {
      while (bCopy.before(aCopy)) {
        dayCounter++;
        bCopy.add(Calendar.DAY_OF_MONTH, 1);
      }
    } else {
      while (aCopy.before(bCopy)) {
        dayCounter++;
        aCopy.add(Calendar.DAY_OF_MONTH, 1);
      }
    }
    return dayCounter;
  }

  /**
   * @param aCalendar a->b
   * @param bCalendar
   * @return
   */
  public int getDateDifferenceUsingMillis(Calendar aCalendar, Calendar bCalendar) {
    if ((aCalendar == null) || (bCalendar == null)) {
      return 0;
    }
    InternalCalendar calA = new InternalCalendar(aCalendar);
    InternalCalendar calB = new InternalCalendar(bCalendar);
    // Each side's daylight saving offset is added, so midnights a day apart are 24 hours apart.
    long diffInMillis = (calA.getDateInMillis() + calA.get(Calendar.DST_OFFSET))
        - (calB.getDateInMillis() + calB.get(Calendar.DST_OFFSET));
    if (diffInMillis < 0) {
      diffInMillis = -diffInMillis;
    }
    // Floors to whole days, then adds one when the leftover exceeds 1000 ms: 25 hours gives 2 and
    // exactly 48 hours gives 2. Because the copies hold whole seconds, a leftover of exactly one
    // second adds nothing.
    long numDays = diffInMillis / (24 * 60 * 60 * 1000);
    if ((diffInMillis % (24 * 60 * 60 * 1000)) > 1000) {
      numDays += 1;
    }

    try {
      return BigDecimal.valueOf(numDays).intValue();
    } catch (Throwable t) {
      return 0;
    }
  }

  /**
   * @param calendar
   * @param fieldType
   * @return
   */
  private static String getDateFieldFromCal(Calendar calendar, int fieldType) {
    // The public wrappers check null first, so they return "" rather than this null.
    if (calendar == null) {
      return null;
    }
    try {
      int value = calendar.get(fieldType);
      // Calendar months are 0-based, so January comes back as "1".
      if (fieldType == Calendar.MONTH) {
        value++;
      }
      return String.valueOf(value);
    } catch (Throwable e) {
      return "";
    }

  }

  /**
   * @param calendar
   * @return
   */
  public static String getDateFromCal(Calendar calendar) {
    if (calendar == null) {
      return "";
    }
    return getDateFieldFromCal(calendar, Calendar.DATE);
  }

  /**
   * @param aCalendar
   * @return
   */
  public long getDateInMillis(Calendar aCalendar) {
    if (aCalendar == null) {
      return 0;
    }
    // The returned value has the source's milliseconds dropped and is taken in the default time
    // zone.
    InternalCalendar calA = new InternalCalendar(aCalendar);
    return (calA.getDateInMillis());
  }


  public static DateUtil getInstance() {
    if (dateUtil == null) {
      dateUtil = new DateUtil();
    }
    return dateUtil;
  }

  /**
   * @param calendar
   * @return
   */
  public static String getMonthFromCal(Calendar calendar) {
    if (calendar == null) {
      return "";
    }
    return getDateFieldFromCal(calendar, Calendar.MONTH);
  }

  /**
   * @param calendar
   * @return
   */
  public static String getYearFromCal(Calendar calendar) {
    if (calendar == null) {
      return "";
    }
    return getDateFieldFromCal(calendar, Calendar.YEAR);
  }

  /**
   * @param args
   */
  public static void main(String[] args) {
  }
}
