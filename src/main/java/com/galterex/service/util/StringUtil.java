package com.galterex.service.util;

import com.galterex.service.databean.DateWrapper;

public class StringUtil
{
	/**
	* Get the substring, taking into account the string length
	*
	* @return String  The substring - if out of bounds substring, returns ""
	* @param String s - parent string
	* @param int bIndex - beginning index
	* @param int eIndex - ending index
	*/
	public static String getSubString(String s, int bIndex, int eIndex)
	{
		// An eIndex past the end is clamped, and an empty or reversed range yields "". s must not
		// be null and bIndex must not be negative.
		String subString = null;

		if (eIndex > s.length())
		{
			eIndex = s.length();
		}

		if (bIndex >= eIndex)
		{
			// invalid substring!!
			subString = "";
		}
		else
		{
			subString = s.substring(bIndex, eIndex);
		}
		return subString;
	}


	/**
	* Get the substring, as boolean
	*
	* @return boolean  true if the substring is "Y" - if out of bounds substring, returns false
	* @param String s - parent string
	* @param int bIndex - beginning index
	* @param int eIndex - ending index
	*/
	public static boolean getSubStringBoolean(String s, int bIndex, int eIndex)
	{
		String subStr = null;
		boolean retVal = false;

		if (eIndex > s.length())
		{
			eIndex = s.length();
		}

		if (bIndex >= eIndex)
		{
			// invalid substring!!
			retVal = false;
		}
		else
		{
			subStr = s.substring(bIndex, eIndex);
			// Only an exact "Y" is true; "y" or "Y " is false.
			retVal = subStr.equals("Y");
		}

		return retVal;
	}


	/**
	* Get the substring, as a DateWrapper object
	*
	* @return DateWrapper The substring - if out of bounds wraps ""
	* @param String s - parent string
	* @param int bIndex - beginning index
	* @param int eIndex - ending index
	*/
	public static DateWrapper getSubStringDateWrapper(String s, int bIndex, int eIndex)
	{
		return new DateWrapper(getSubString(s, bIndex, eIndex));
	}


	/**
	* Get the substring, as a double
	*
	* @return double  The substring - if it is not a number, returns 0
	* @param String s - parent string
	* @param int bIndex - beginning index
	* @param int eIndex - ending index
	*/
	public static double getSubStringDouble(String s, int bIndex, int eIndex)
	{
		double val = 0;
		try
		{
			// An out-of-range field gives "", which fails to parse and yields 0.
			// Double.parseDouble ignores surrounding blanks, so " 42" gives 42.0.
			val = Double.parseDouble(getSubString(s, bIndex, eIndex));
		}
		catch (NumberFormatException nfe)
		{
			val = 0;
		}
		return val;
	}


	/**
	* Get the substring, as a integer
	*
	* @return int  The substring - if it is not a number, returns 0
	* @param String s - parent string
	* @param int bIndex - beginning index
	* @param int eIndex - ending index
	*/
	public static int getSubStringInt(String s, int bIndex, int eIndex)
	{
		int val = 0;
		try
		{
			// Integer.parseInt does not skip blanks, so " 42" yields 0, as does "4.2".
			val = Integer.parseInt(getSubString(s, bIndex, eIndex));
		}
		catch (NumberFormatException nfe)
		{
			val = 0;
		}
		return val;
	}


	/**
	* 	Trim the leading zeroes from the value.
	*
	*	@return String the string with leading zeroes removed.
	*	@param value The value to have its leading zeroes removed.
	*/
	public static String trimLeadingZeroes(String value)
	{
		if (value == null)
		{
			return null;
		}
		// All-zero input becomes "0", and an empty string stays empty.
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


	/**
	* Truncates the input string with leading zeroes to the specified
	* length.
	*
	* @param in the input string to truncate
	* @param length the length to which the input string is to be truncated
	* @return the trimmed string, with leading zeroes
	*/
	public static String trimWithLeadingZeroes(String in, int length)
	{
		if (in == null)
		{
			in = "";
		}
		// Longer input keeps its leftmost length characters, so ("123456", 4) gives "1234".
		// Shorter input is zero-padded on the left, so ("123", 5) gives "00123". Null is treated
		// as "", giving all zeroes.
		if (in.length() >= length)
		{
			return in.substring(0, length);
		}
		int remainingLength = length - in.length();
		String template = "000000000000000000000000000000";
		// Doubling the 30-zero template makes it long enough for any remainingLength.
		while (template.length() < remainingLength)
		{
			template = template.concat(template);
		}
		String out = (template.substring(0, remainingLength)).concat(in);
		return out;
	}


	/**
	* Truncates the input string with leading zeroes to the specified
	* length. (Integer overloading)
	*
	* @param in the input string to truncate
	* @param length the length to which the input string is to be truncated
	* @return the trimmed string, with leading zeroes
	* @see trimWithLeadingZeroes( String , int );
	*/
	public static String trimWithLeadingZeroes(String in, Integer length)
	{
		return trimWithLeadingZeroes(in, length.intValue());
	}


	/**
	* Truncates the input string with trailing spaces to the specified
	* length.
	*
	* @param in the input string to truncate
	* @param length the length to which the input string is to be truncated
	* @return the trimmed string, with trailing spaces
	*/
	public static String trimWithTrailingSpaces(String in, int length)
	{
		if (in == null)
		{
			in = "";
		}
		if (in.length() >= length)
		{
			return in.substring(0, length);
		}
		String emptyString = "                                                  ";

		StringBuffer sb = new StringBuffer(in);
		// Appends 50-space blocks until past length, then cuts, so ("ab", 4) gives "ab  ". Longer
		// input is cut from the left, as in trimWithLeadingZeroes.
		while (sb.length() <= length)
		{
			sb.append(emptyString);
		}
		String out = sb.toString().substring(0, length);
		return out;
	}


	/**
	* Truncates the input string with trailing spaces to the specified
	* length. (Integer overloading)
	*
	* @param in the input string to truncate
	* @param length the length to which the input string is to be truncated
	* @return the trimmed string, with trailing spaces
	* @see trimWithTrailingSpaces( String , int );
	*/
	public static String trimWithTrailingSpaces(String in, Integer length)
	{
		return trimWithTrailingSpaces(in, length.intValue());
	}

}
