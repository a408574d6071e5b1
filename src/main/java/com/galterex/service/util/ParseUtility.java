package com.galterex.service.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class ParseUtility
{
	/**
	*	Parses the amount passed.<br>
	*
	*	@param amount	A double value of whose amount is to be parsed
	*	@param lengthOfAmount	The length to which the string with the amount is to be truncated.<br>
	*	Note: This will be the length of string returned.
	*	@param includeSign Deicdes to include the sign ( '+' or '-' ) as part of the string being returned
	*/
	public static String parseAmount(double amount, int lengthOfAmount, boolean includeSign)
	{
		// This format gives at least 11 integer digits and exactly 2 decimals, with a trailing
		// minus for negatives. For example, 1234.5 gives "00000001234.50". The fixed cut positions
		// below hold only for values under 1e11.
		DecimalFormat decimalFormat = new DecimalFormat("#00000000000.00;#00000000000.00-");
		String amountString = decimalFormat.format(amount);

		String sign = new String();
		if (amountString.endsWith("-"))
			sign = "-";
		else
			sign = "+";

		StringBuffer stringBuffer = new StringBuffer();
		// Dropping the point at index 11 leaves 13 digits ("0000000123450"). It also drops any
		// trailing minus, so the sign survives only through includeSign.
		stringBuffer.append(amountString.substring(0, 11));
		stringBuffer.append(amountString.substring(12, 14));
		amountString = stringBuffer.toString();

		//truncating the amount String to the required length
		int beg = amountString.length() - lengthOfAmount;
		// This keeps the rightmost lengthOfAmount digits, so lengthOfAmount must be 0 to 13.
		// Length 9 with includeSign gives "000123450+".
		int end = amountString.length();
		amountString = amountString.substring(beg, end);

		//appending the sign also to the string, if neeful
		if (includeSign)
			amountString = amountString.concat(sign);

		return amountString;
	}


	/**
	*	Parses the amount passed and retains the decimal points in the string..<br>
	*
	*	@param amount A double value of whose amount is to be parsed
	*	@param lengthOfAmount	The length to which the string with the amount is to be truncated.<br>
	*	Note: This will be the length of string returned.
	*	@param includeSign Deicdes to include the sign ( '+' or '-' ) as part of the string being returned
	*/
	public static String parseAmountWithDecimal(double amount, int lengthOfAmount, boolean includeSign)
	{
		// The point is kept here. For 1234.5 and length 8 the result is "01234.50".
		DecimalFormat decimalFormat = new DecimalFormat("#00000000000.00;#00000000000.00-");
		String amountString = decimalFormat.format(amount);

		String sign = new String();
		if (amountString.endsWith("-"))
			sign = "-";
		else
			sign = "+";

		//truncating the amount String to the required length, leaving out a trailing minus
		int end = amountString.endsWith("-") ? amountString.length() - 1 : amountString.length();
		int beg = end - lengthOfAmount;
		amountString = amountString.substring(beg, end);

		//appending the sign also to the string, if neeful
		if (includeSign)
			amountString = amountString.concat(sign);

		return amountString;
	}


	/**
	 * A null calendar gives "".
	 */
	public static String parseCalendarToDB2Date(GregorianCalendar calendar)
	{
		if (calendar == null)
		{
			return new String();
		}
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String db2Date = df.format(calendar.getTime()).toString();
		return db2Date;
	}


	public static String parseCurrency(double amt)
	{
		NumberFormat formatCurrency = NumberFormat.getCurrencyInstance();
		return formatCurrency.format(amt);
	}


	public static GregorianCalendar parseDateToCalendar(String date)
	{
		date = date.trim();
		if (date.equals(""))
		{
			return null;
		}
		// Expects month-day-year with dashes. A one-digit month or day is zero-padded to
		// MM-dd-yyyy before the fixed-position reads. The month is padded first so the day check
		// at index 4 sees a two-digit month.
		if (date.substring(1, 2).equals("-"))
		{
			date = "0" + date;
		}
		if (date.substring(4, 5).equals("-"))
		{
			date = date.substring(0, 3) + "0" + date.substring(3, date.length());
		}
		int year = Integer.parseInt(date.substring(6, 10));
		int month = Integer.parseInt(date.substring(0, 2));
		int day = Integer.parseInt(date.substring(3, 5));

		// GregorianCalendar months are zero-based.
		GregorianCalendar calendar = new GregorianCalendar(year, month - 1, day);

		return calendar;
	}


	/**
	 * Expects yyyy-MM-dd at fixed positions. Blank input gives null.
	 */
	public static GregorianCalendar parseDB2DateToCalendar(String db2Date)
	{
		db2Date = db2Date.trim();
		if (db2Date.equals(""))
		{
			return null;
		}
		int year = Integer.parseInt(db2Date.substring(0, 4));
		int month = Integer.parseInt(db2Date.substring(5, 7));
		int day = Integer.parseInt(db2Date.substring(8, 10));

		GregorianCalendar calendar = new GregorianCalendar(year, month - 1, day);

		return calendar;
	}


	public static double parseDouble(String newValue)
	{
		newValue = newValue.trim();
		StringBuffer bAmt = new StringBuffer(newValue);

		while (newValue.indexOf(",") != -1)
		{
			bAmt.deleteCharAt(newValue.indexOf(","));
			newValue = bAmt.toString();
		}

		double d = 0.0;
		// Tries the default-locale currency format first, for text with a currency symbol. Plain
		// numbers fall back to Double.valueOf, which throws NumberFormatException when neither
		// form fits.
		NumberFormat format = NumberFormat.getCurrencyInstance();
		try
		{
			d = format.parse(newValue).doubleValue();
		}
		catch (ParseException e)
		{
			d = Double.valueOf(newValue).doubleValue();
		}
		return d;
	}


	public static String parseLaborHours(double hours)
	{
		// 12.5 becomes "0012.5", then "00125" once the point is dropped. Values must be below
		// 10000, and the trailing minus of a negative value is not kept.
		DecimalFormat decimalFormat = new DecimalFormat("#0000.0;#0000.0-");
		String hoursString = decimalFormat.format(hours);

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(hoursString.substring(0, 4));
		stringBuffer.append(hoursString.substring(5, 6));

		hoursString = stringBuffer.toString();

		return hoursString;
	}


	public static String parseLaborHoursWithDecimal(double hours)
	{
		DecimalFormat decimalFormat = new DecimalFormat("#0000.0;#0000.0-");
		String hoursString = decimalFormat.format(hours);

		return hoursString;
	}


	public static String parsePercent(double percent)
	{
		// 12.5 becomes 0.125, then "0.125", then "0125". This assumes percent is below 1000, and a
		// negative value's minus is not kept.
		percent = (percent / 100);
		DecimalFormat decimalFormat = new DecimalFormat("#0.000;#0.000-");
		String percentString = decimalFormat.format(percent);

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(percentString.substring(0, 1));
		stringBuffer.append(percentString.substring(2, 5));

		percentString = stringBuffer.toString();

		return percentString;
	}

}
