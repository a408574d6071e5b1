package com.galterex.service.common.persistence;

import com.galterex.common.util.ApplicationUtil;

import org.apache.log4j.Logger;

/**
	 * This class is a Criteria object.  It knows how to dynamically generate a 
	 * standard sql statement for execution of searching 
	 * carline with the dynamic parameters that are set in this 
	 * criteria object.  Call the generateSQL method 
	 * to get the sql.
	 */

	public class CarlineCriteria
	{
		private int modelYearDate;
		/**
		 * The defaults search carlines by model year only. With searchForCarline false,
		 * searchByModelCode and modelCode are ignored and only model years are listed.
		 */
		private boolean searchForCarline = true;
		private boolean searchByModelCode = false;
		private String modelCode = "";

		private static Logger log = Logger.getLogger(CarlineCriteria.class);

		/**
		 * generateSQL
		 * Method used to create dynamic sql due to fields 
		 *  that have dependent searching based on other fields.
		 * @return String
		 */
		public String generateSQL()
		{
			final String tableName1 = "BTV01050";
			final String tableName2 = "BTV01010";

			String schemaName1 =
				ApplicationUtil.getDB2UDBSchemaName();
			// Without a schema name the tables stay unqualified; otherwise a dot is added, so "S1"
			// gives "S1.BTV01050".
			if (schemaName1 == null)
			{
				log.info(
					"Warning - schema name not found for table "
						+ tableName1);
				schemaName1 = "";
			}
			else
				schemaName1 += ".";

			StringBuffer sqlStatement = new StringBuffer("");

			// callDataBase reads CRLN_CD, CRLN_NM and MDL_YR_DT by name and must get the same
			// flag, so keep these column names.
			if ( this.isSearchForCarline() )
			{
				if(this.isSearchByModelCode() )
				{
					//Search by model code and model year
					sqlStatement.append("SELECT A.CRLN_CD, B.CRLN_NM, A.MDL_YR_DT");
					
					sqlStatement.append(" FROM ");
					sqlStatement.append(schemaName1 + tableName1 + " A, ");
					sqlStatement.append(schemaName1 + tableName2 + " B ");
									
					// The year is an int and is written unquoted: 2004 gives "WHERE A.MDL_YR_DT =
					// 2004", and the default 0 is written as 0.
					sqlStatement.append(
						" WHERE A.MDL_YR_DT = "
							+ this.getModelYearDate());
	
					// Quotes in the model code are doubled, so "X'Y" becomes 'X''Y'.
					sqlStatement.append(
						" AND A.MDL_CD = '" + escapeSql(this.getModelCode()) + "'");
	
					sqlStatement.append(" AND A.CNTRY_CD = 'US'");
								
					sqlStatement.append(" AND A.CRLN_CD = B.CRLN_CD");		
					
					sqlStatement.append( " ORDER BY A.CRLN_CD");				
				}
				else
				{
					//Search by model year only
					sqlStatement.append("SELECT DISTINCT A.CRLN_CD, B.CRLN_NM, A.MDL_YR_DT");
					
					sqlStatement.append(" FROM ");
					sqlStatement.append(schemaName1 + tableName1 + " A, ");
					sqlStatement.append(schemaName1 + tableName2 + " B ");
									
					sqlStatement.append(
						" WHERE A.MDL_YR_DT = "
							+ this.getModelYearDate());
	
					sqlStatement.append(" AND A.CNTRY_CD = 'US'");		
								
					sqlStatement.append(" AND A.CRLN_CD = B.CRLN_CD");		
					
					sqlStatement.append( " ORDER BY A.CRLN_CD");				
				}
			}
			else
			{
				//search for existing model years
				sqlStatement.append( "SELECT DISTINCT MDL_YR_DT");			
				// Model years come back newest first.
				sqlStatement.append(" FROM " + schemaName1 + tableName1 ); 					
				sqlStatement.append( " ORDER BY MDL_YR_DT DESC");				
			}

			return sqlStatement.toString();
		}

		/**
		 * Doubles single quotes so a value cannot end the SQL string literal.
		 * @param value
		 * @return String
		 */
		private static String escapeSql(String value)
		{
			// Null passes through as null, which concatenation then writes as null inside the
			// quotes.
			return value == null ? null : value.replace("'", "''");
		}

		/**
		 * getModelCode
		 * @return String
		 */
		public String getModelCode()
		{
			return modelCode;
		}

		/**
		 * getModelYearDate
		 * @return int
		 */
		public int getModelYearDate()
		{
			return modelYearDate;
		}

		

	    public boolean isSearchByModelCode()
	    {
	        return searchByModelCode;
	    }

		public boolean isSearchForCarline()
		{
			return searchForCarline;
		}

		/**
		 * setModelCode
		 * @param newModelCode
		 */
		public void setModelCode(String newModelCode)
		{
			this.modelCode = newModelCode;
		}

		
		/**
		 * setModelYearDate
		 * @param newModelYearDate
		 */
		public void setModelYearDate(int newModelYearDate)
		{
			this.modelYearDate = newModelYearDate;
		}
		

	    public void setSearchByModelCode(boolean newSearchByModelCode)
	    {
	        this.searchByModelCode = newSearchByModelCode;
	    }
		/**
		 * @param newSearchForCarline
		 */
		public void setSearchForCarline(boolean newSearchForCarline)
		{
			this.searchForCarline = newSearchForCarline;
		}

	}
