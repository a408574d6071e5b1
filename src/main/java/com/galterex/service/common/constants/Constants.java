package com.galterex.service.common.constants;

import com.galterex.common.constants.CommonConstants;

	/**
	 * The Constants Interface holds constants that
	 * are used throughout the application.
	 */
	public interface Constants extends CommonConstants
	{

		/**
		 * DAO configuration used by this application
		 */
		public static final String SERVICE_COMMON_DAO_CONFIG =
			"SERVICE_COMMON_DAO_CONFIG";

	}
