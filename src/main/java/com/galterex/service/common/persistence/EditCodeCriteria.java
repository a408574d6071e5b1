package com.galterex.service.common.persistence;

import com.galterex.common.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a Criteria object.  It knows how to dynamically generate a 
 * standard sql statement for execution of searching 
 * edit code descriptions for the dynamic parameters that are set in this 
 * criteria object.  Call the generateSQL method to get the sql.
 */
public class EditCodeCriteria
{
	private String distributorCode;
	private String editCode;
	private String languageCode;
	private String codeDescription;
	// List of edit codes to search for
	private List editCodeList;
	
	private static Logger log =
		Logger.getLogger(EditCodeCriteria.class);

	/**
	 * generateSQL
	 * Method used to create dynamic sql due to fields 
	 *  that have dependent searching based on other fields.
	 * @return String
	 */
	public String generateSQL()
	{
		// Without a schema name the table stays unqualified; otherwise a dot follows the name.
		final String tableName1 = "BTS20500";

		String schemaName1 =
			ApplicationUtil.getDB2UDBSchemaName();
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

		sqlStatement.append("SELECT DIST_CD, EDIT_CD, LANG_CD, EDIT_CD_DESC_TX");		
		
		sqlStatement.append(" FROM ");
		sqlStatement.append(schemaName1 + tableName1);
						
		// Quotes are doubled in each value; a null distributor or language code is written as null
		// inside the quotes.
		sqlStatement.append(
			" WHERE DIST_CD = '"
				+ escapeSql(this.getDistributorCode()) + "'");

		sqlStatement.append(
			" AND LANG_CD = '" + escapeSql(this.getLanguageCode()) + "'");

		// Each code opens with a quote, every code but the last closes with "',", and the final
		// "')" closes the last one, so codes A and B give " AND EDIT_CD in ('A','B')".
		sqlStatement.append( " AND EDIT_CD in (" );

		for (int i = 0; i < this.getEditCodeList().size(); i++)
		{
			sqlStatement.append("'");
			// String.valueOf renders any element through toString and null as null; duplicates are
			// repeated in the list.
			sqlStatement.append(escapeSql(String.valueOf(this.getEditCodeList().get(i))));
			if ( i + 1 < this.getEditCodeList().size())
				sqlStatement.append("',");
		}		
		// append last quote and parenthesis
		sqlStatement.append("')" );

		return sqlStatement.toString();
	}

	/**
	 * Doubles single quotes so a value cannot end the SQL string literal.
	 * @param value
	 * @return String
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * getCodeDescription
	 * @return String
	 */
	public String getCodeDescription()
	{
		return codeDescription;
	}


	/**
	 * getDistributorCode
	 * @return String
	 */
	public String getDistributorCode()
	{
		return distributorCode;
	}

	/**
	 * getEditCode
	 * @return String
	 */
	public String getEditCode()
	{
		return editCode;
	}

	/**
	 * getLanguageCode
	 * @return String
	 */
	public String getLanguageCode()
	{
		return languageCode;
	}

	/**
	 * setCodeDescription
	 * @param codeDescription
	 */
	public void setCodeDescription(String codeDescription)
	{
		this.codeDescription = codeDescription;
	}


	/**
	 * setDistributorCode
	 * @param newDistributorCode
	 */
	public void setDistributorCode(String newDistributorCode)
	{
		this.distributorCode = newDistributorCode;
	}

	/**
	 * setEditCode
	 * @param newEditCode
	 */
	public void setEditCode(String newEditCode)
	{
		this.editCode = newEditCode;
	}

	/**
	 * setLanguageCode
	 * @param newLanguageCode
	 */
	public void setLanguageCode(String newLanguageCode)
	{
		this.languageCode = newLanguageCode;
	}

	public List getEditCodeList()
	{
		// Never returns null, even after setEditCodeList(null).
		if (editCodeList == null)
			editCodeList = new ArrayList();
		return editCodeList;
	}
	/**
	 * @param editCodeList
	 */
	public void setEditCodeList(List editCodeList)
	{
		// Stored by reference, so later changes by the caller show up in the next generateSQL.
		this.editCodeList = editCodeList;
	}

}
