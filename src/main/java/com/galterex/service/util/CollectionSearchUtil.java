/*
 * Tests whether a string equals any entry of a string array, treating a null or empty array as
 * matching everything.
 */
package com.galterex.service.util;

public class CollectionSearchUtil {

	/**
	 * Constructor
	 */

	public CollectionSearchUtil() {
		super();

	}

	/**
	 * Makes the same comparison as the static isStringValueInArray, using equals on strings; for
	 * example ("A", {"A","B"}) gives true and (null, {"A"}) gives false.
	 */
	public boolean isIntValueInArray(String status, String[] statusList) {

		boolean result = false;

		// an empty list matches every value

		if ((statusList == null) || (statusList.length == 0)) {
			return true;
		}
		// ready to check
		if (status == null) {
			return result;
		}

		for (int index = 0; index < statusList.length; index++) {

			if (status.equals(statusList[index])) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * A null value still matches when the array is null or empty, since that check runs first.
	 */
	public static boolean isStringValueInArray(String status, String[] statusList) {

		boolean result = false;

		// an empty list matches every value

		if ((statusList == null) || (statusList.length == 0)) {
			return true;
		}
		// ready to check
		if (status == null) 
        {
          return result;
        }
        for (int index = 0; index < statusList.length; index++) 
        {

            if (status.equals(statusList[index])) 
            {
              result = true;
              break;
            }
        }
		return result;
	}

}
