/*
 * Checks the string, number and date helpers on fixed inputs. These cover month-first date
 * strings, DB2 yyyy-MM-dd dates and Calendars, fixed-width amount and hour fields, and currency
 * and labor-hour display text. They also cover substring slicing, line wrapping, array search and
 * DateWrapper. The default locale is switched to US for the whole class and restored afterwards,
 * since grouping, the currency sign and day and month names in the expected strings depend on it.
 */
package com.galterex.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galterex.service.databean.DateWrapper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The utilities, each on the examples and branches its own comments give.
 */
public class UtilitiesTest {
    private static Locale defaultLocale;

    @BeforeClass
    public static void useUSLocale() {
        defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void convertUtil() {
        // An int 5 comes back padded to two digits, "1234.6" is rounded to a whole number and
        // grouped, and non-numeric text is returned as given.
        assertEquals("05", ConvertUtil.commaSeparatedNunericStringFormat(5));
        assertEquals("1,235", ConvertUtil.commaSeparatedNunericStringFormat("1234.6"));
        assertEquals("abc", ConvertUtil.commaSeparatedNunericStringFormat("abc"));
        assertEquals("2004-03-07", ConvertUtil.calendarToDB2Date(ConvertUtil.dateStringToCalendar("3-7-2004")));
        // 30 February is rejected with null instead of rolling into March.
        assertNull(ConvertUtil.dateStringToCalendar("02-30-2001"));
        assertNull(ConvertUtil.dateStringToCalendar(" "));
        assertEquals("", ConvertUtil.calendarToDB2Date(null));
        assertNull(ConvertUtil.db2DateToCalendar("2001-02-30"));
        // The month argument counts from 1, so "12" becomes Calendar.DECEMBER, which is 11.
        assertEquals(Calendar.DECEMBER, ConvertUtil.stringToCalendar("12", "31", "2003").get(Calendar.MONTH));
        assertNull(ConvertUtil.dateStringToCalendar(null, "1", "2004"));
        assertEquals("1234.50", ConvertUtil.doubleToCurrencyString(1234.5));
        assertEquals("0.00", ConvertUtil.stringToCurrencyString("x"));
        // Currency strings have two decimals, no grouping and a leading minus; unparsable text
        // gives "0.00".
        assertEquals("-1234.50", ConvertUtil.doubleToCurrencyString(-1234.5));
        assertEquals("-12.50", ConvertUtil.stringToCurrencyString("-12.5"));
        assertEquals("2004-03-07", ConvertUtil.dateStringToDB2Date("03-07-2004"));
        assertEquals("", ConvertUtil.dateStringToDB2Date("March"));
    }

    @Test
    public void dateUtil() {
        DateUtil util = DateUtil.getInstance();
        Calendar a = new GregorianCalendar(2004, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar b = new GregorianCalendar(2004, Calendar.JANUARY, 2, 1, 0, 0);
        // Midnight on 1 January to 1 a.m. on 2 January counts as 2 days, and the calendar-based
        // method gives the same with the arguments reversed.
        assertEquals(2, util.getDateDifference(a, b));
        assertEquals(2, util.getDateDifferenceUsingCalendar(b, a));
        assertEquals(0, util.getDateDifferenceUsingMillis(null, b));
        assertEquals(0, util.getDateDifferenceFromToday((Calendar) null));
        assertEquals("01/01/2004", DateUtil.calendarToDateString(a, "MM/dd/yyyy"));
        // A pattern that cannot be used yields the same text as MM/dd/yyyy.
        assertEquals("01/01/2004", DateUtil.calendarToDateString(a, "no such pattern q"));
        assertEquals("", DateUtil.calendarToDateString(null, "yyyy"));
        assertEquals("1", DateUtil.getMonthFromCal(a));
        assertEquals("2", DateUtil.getDateFromCal(b));
        assertEquals("2004", DateUtil.getYearFromCal(a));
        assertEquals("", DateUtil.getYearFromCal(null));

        TimeZone defaultZone = TimeZone.getDefault();
        // The zone is switched so the span below is 25 hours long, yet it must count as 1 day;
        // finally restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // The clocks went back an hour on the night of 31 October 2004.
            assertEquals(1, util.getDateDifferenceUsingMillis(new GregorianCalendar(2004, Calendar.OCTOBER, 31),
                    new GregorianCalendar(2004, Calendar.NOVEMBER, 1)));
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

    @Test
    public void formatUtility() {
        // Surrounding spaces and the existing comma are stripped, then a dollar sign, grouping and
        // two decimals are added.
        assertEquals("$1,234.50", FormatUtility.formatCurrency(" 1,234.5 "));
        assertEquals("", FormatUtility.formatCurrency("  "));
        // Labor hours show one decimal, with any minus sign at the end.
        assertEquals("1.5-", FormatUtility.formatLaborHours(-1.5));
        assertEquals("2.0", FormatUtility.formatLaborHours("2"));
        assertEquals("12.5", FormatUtility.formatPercent("12.5"));
        assertEquals("03-07-2004", FormatUtility.formatDate(new GregorianCalendar(2004, Calendar.MARCH, 7)));
        assertEquals("", FormatUtility.formatDate(null));
        // The newline becomes padding to the width: "ab" is filled to 5 characters before "cd".
        assertEquals("ab   cd", FormatUtility.formatText("ab\ncd", 5));
        assertEquals("7", FormatUtility.trimLeadingZeroes("007"));
        assertEquals("0", FormatUtility.trimLeadingZeroes("000"));
    }

    @Test
    public void parseUtility() {
        // 1234.5 becomes 123450 hundredths, zero-padded to 9 digits, with the sign appended only
        // when the flag is true; with the flag false a negative amount loses its sign.
        assertEquals("000123450+", ParseUtility.parseAmount(1234.5, 9, true));
        assertEquals("000123450", ParseUtility.parseAmount(-1234.5, 9, false));
        // The width of 8 includes the decimal point: "01234.50".
        assertEquals("01234.50", ParseUtility.parseAmountWithDecimal(1234.5, 8, false));
        assertEquals("01234.50-", ParseUtility.parseAmountWithDecimal(-1234.5, 8, true));
        // Hours and percent are stored in tenths: 12.5 becomes 125, padded to five digits for
        // hours and four for percent.
        assertEquals("00125", ParseUtility.parseLaborHours(12.5));
        assertEquals("0012.5", ParseUtility.parseLaborHoursWithDecimal(12.5));
        assertEquals("0125", ParseUtility.parsePercent(12.5));
        assertEquals(1234.5, ParseUtility.parseDouble("$1,234.50"), 0.001);
        assertEquals(1234.5, ParseUtility.parseDouble("1,234.5"), 0.001);
        assertEquals(Calendar.MARCH, ParseUtility.parseDateToCalendar("3-7-2004").get(Calendar.MONTH));
        assertNull(ParseUtility.parseDB2DateToCalendar(" "));
        assertEquals("2004-03-07", ParseUtility.parseCalendarToDB2Date(ParseUtility.parseDB2DateToCalendar("2004-03-07")));
    }

    @Test
    public void stringUtil() {
        // An end past the string is clamped, and a start after the end gives "".
        assertEquals("cde", StringUtil.getSubString("abcde", 2, 9));
        assertEquals("", StringUtil.getSubString("abcde", 4, 2));
        // True only for an upper-case "Y" in the slice.
        assertTrue(StringUtil.getSubStringBoolean("xYz", 1, 2));
        assertFalse(StringUtil.getSubStringBoolean("xyz", 1, 2));
        assertEquals(42.0, StringUtil.getSubStringDouble("a 42", 1, 4), 0.001);
        // The slice " 42" reads as 42.0 as a double but 0 as an int.
        assertEquals(0, StringUtil.getSubStringInt("a 42", 1, 4));
        assertEquals("2004", StringUtil.getSubStringDateWrapper("x2004-03-07", 1, 11).getYear());
        assertEquals("0", StringUtil.trimLeadingZeroes("000"));
        // Longer input is cut to the width keeping its left end, shorter input gets leading
        // zeroes, and null becomes all zeroes.
        assertEquals("1234", StringUtil.trimWithLeadingZeroes("123456", 4));
        assertEquals("00123", StringUtil.trimWithLeadingZeroes("123", Integer.valueOf(5)));
        assertEquals("000", StringUtil.trimWithLeadingZeroes(null, 3));
        assertEquals("ab  ", StringUtil.trimWithTrailingSpaces("ab", 4));
        assertEquals(95, StringUtil.trimWithTrailingSpaces(" ", 95).length());
    }

    @Test
    public void textLineFormatter() {
        // "hello world" does not fit in 8 characters, so lines break at spaces into hello, world,
        // foo; nextElement and hasMoreElements walk the same lines as nextLine and hasNextLine.
        TextLineFormatter lines = new TextLineFormatter("hello world foo", 8);
        assertEquals("hello", lines.nextLine());
        assertEquals("world", lines.nextElement());
        assertTrue(lines.hasMoreElements());
        assertEquals("foo", lines.nextLine());
        assertFalse(lines.hasNextLine());
        assertNull(lines.nextLine());

        // A word longer than the width is cut into width-sized pieces, the last one shorter.
        TextLineFormatter cut = new TextLineFormatter("abcdefghij", new String[] {" "}, 4);
        assertEquals("abcd", cut.nextLine());
        assertEquals("efgh", cut.nextLine());
        assertEquals("ij", cut.nextLine());
        assertFalse(new TextLineFormatter("", 0).hasNextLine());
    }

    @Test
    public void collectionSearchUtil() {
        String[] statuses = {"O", "C", null};
        assertTrue(CollectionSearchUtil.isStringValueInArray("C", statuses));
        assertFalse(CollectionSearchUtil.isStringValueInArray("H", statuses));
        // A null value is not found even though the array holds a null, and an empty array counts
        // as a match for any value.
        assertFalse(CollectionSearchUtil.isStringValueInArray(null, statuses));
        assertTrue(CollectionSearchUtil.isStringValueInArray("H", new String[0]));
        assertTrue(new CollectionSearchUtil().isIntValueInArray("7", new String[] {"5", "7"}));
        assertTrue(new CollectionSearchUtil().isIntValueInArray(null, null));
    }

    @Test
    public void dateWrapper() {
        DateWrapper date = new DateWrapper("2004-03-07");
        assertEquals("03", date.getMonth());
        assertEquals("03/07/2004", date.getFormattedDate());
        assertEquals("2004-03-07", date.getDB2Date());
        assertEquals("", new DateWrapper(" ").getFormattedDate());
        // The no-argument wrapper, like the static getDB2Date on null, gives 0001-01-01.
        assertEquals("0001-01-01", new DateWrapper().getDB2Date());
        // The int constructor takes month, day and year, and keeps the month unpadded.
        assertEquals("3", new DateWrapper(3, 7, 2004).getMonth());
        assertEquals("Sun, Mar 7, 2004", DateWrapper.getFormattedDate(date.getCalendar()));
        assertEquals("0001-01-01", DateWrapper.getDB2Date(null));
        // Arguments are month, day and year: 2004 is a leap year, 2001 is not, and non-numeric
        // parts are invalid.
        assertTrue(DateWrapper.isValidDate("2", "29", "2004"));
        assertFalse(DateWrapper.isValidDate("2", "30", "2001"));
        assertFalse(DateWrapper.isValidDate("x", "1", "2001"));
    }
}
