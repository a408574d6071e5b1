/*
 * Turns numbers, dates and raw text into display strings, the readable counterpart of the
 * fixed-width strings ParseUtility builds. All methods are static and keep no shared state. The
 * String overloads trim their input and return it unchanged when empty.
 */
package com.galterex.service.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class FormatUtility
{
	
	public static String formatCurrency(double amt)
	{
		NumberFormat formatCurrency = NumberFormat.getCurrencyInstance();
		return formatCurrency.format(amt);

	}


	public static String formatCurrency(String amt)
	{
		amt = amt.trim();
		StringBuffer bAmt = new StringBuffer(amt);
		// Commas are removed one at a time so ParseUtility.parseDouble sees a plain number: "
		// 1,234.5" becomes "1234.5".
		while (amt.indexOf(",") != -1)
		{
			bAmt.deleteCharAt(amt.indexOf(","));
			amt = bAmt.toString();
		}
		if (amt.length() > 0)
		{
			NumberFormat formatCurrency = NumberFormat.getCurrencyInstance();
			return formatCurrency.format(ParseUtility.parseDouble(amt));
		}
		else
		{
			return amt;
		}
	}


	public static String formatDate(GregorianCalendar calendar)
	{
		if (calendar == null)
		{
			return new String();
		}
		// This month-day-year layout is the one ParseUtility.parseDateToCalendar reads back.
		DateFormat df = new SimpleDateFormat("MM-dd-yyyy");
		String db2Date = df.format(calendar.getTime()).toString();
		return db2Date;
	}


	public static String formatLaborHours(double laborHours)
	{
		// One decimal place, with a trailing minus for negatives: 12.34 gives "12.3" and -3.5
		// gives "3.5-".
		DecimalFormat decimalFormat = new DecimalFormat("###0.0;###0.0-");
		String hoursString = decimalFormat.format(laborHours);
		return hoursString;

	}


	public static String formatLaborHours(String laborHours)
	{
		laborHours = laborHours.trim();
		if (laborHours.length() > 0)
		{
			DecimalFormat decimalFormat = new DecimalFormat("###0.0;###0.0-");
			// Commas are not removed here, unlike in formatCurrency, so "1,5" makes Double.valueOf
			// throw NumberFormatException.
			return decimalFormat.format(Double.valueOf(laborHours).doubleValue());
		}
		else
		{
			return laborHours;		
		}
	}


	public static String formatPercent(double percent)
	{
		// The value is not scaled by 100, so 7 gives "7.0".
		DecimalFormat decimalFormat = new DecimalFormat("#0.0;#0.0-");
		String percentString = decimalFormat.format(percent);
		return percentString;

	}


	public static String formatPercent(String percent)
	{
		percent = percent.trim();
		if (percent.length() > 0)
		{
			DecimalFormat decimalFormat = new DecimalFormat("#0.0;#0.0-");
			return decimalFormat.format(Double.valueOf(percent).doubleValue());
		}
		else
		{
			return percent;
		}
	}


	public static String formatText(String text, int lineLength)
	{
		StringBuffer sb = new StringBuffer();
		int count = 0;
		int i = 0;
		String s;

		for (i = 0; i < text.length(); i++)
		{
			s = text.substring(i, i + 1);
			// A one-character string's hash is its character code. Printable characters are kept,
			// a newline (10) pads the line with spaces up to lineLength, and tabs and carriage
			// returns are dropped. With lineLength 5, "ab\ncd" gives "ab   cd".
			int n = s.hashCode();
			if (n > 13)
			{
				sb.append(s);
				count++;
			}
			else if (count > 0 && n == 10)
			{
				if (count < lineLength)
				{
					sb.append(" ");
					count++;
					while (count < lineLength)
					{
						sb.append(" ");
						count++;
					}
				}
			}
			if (count >= lineLength)  // a full line has been written, start counting the next one
			{
				count = 0;
			}
		}

		return sb.toString();
	}


	/**
	* Returns a <code>String</code> with leading zeroes removed.
	* @param  value <code>String</code> to remove leading zeroes.
	* @return <code>String</code> without leading zeroes.
	*/
	public static String trimLeadingZeroes(String value)
	{
		if (value == null)
		{
			return null;
		}
		// Records an all-zero input, so "000" returns "0" rather than an empty string.
		boolean zeroValue = false;
		while (value.startsWith("0"))
		{
			value = value.substring(1);
			if (value.length() == 0)
			{
				zeroValue = true;
			}
		}
		if (zeroValue)
		{
			value = "0";
		}
		return value;
	}


}
