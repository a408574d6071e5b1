package com.galterex.service.common.persistence;

import com.galterex.common.util.ApplicationUtil;

import org.apache.log4j.Logger;

/**
 * Builds the SELECT that looks up one part in table BTJ01300 by part number.
 */
public class WarrantyPartCriteria {
	
	private String partNumber;
	private static Logger log = Logger.getLogger(WarrantyPartCriteria.class);
	

	/**
	 * generate the SQL statement for this DAO method
	 */
	public String generateSQL()
	{
		
		String tableName = "BTJ01300";
		String schemaName =  ApplicationUtil.getDB2UDBSchemaName();  // if schema not found return null
		if(schemaName==null)
		{			
			log.info("Warning - schema name not found for table "+tableName);		
			schemaName = "";  // table name is used without a schema prefix
		}
		else
			schemaName = schemaName + ".";
			
		StringBuffer sqlStatement = new StringBuffer("");
		
		// quotes in the part number are doubled so the value stays inside the literal
		String partNumberValue = getPartNumber() == null ? null : getPartNumber().replace("'", "''");
		
		sqlStatement.append("SELECT PART_NO, PART_DESC_TX, SPANISH_DESC_TX");
		sqlStatement.append(" FROM ");
		// The schema is either "name." or empty, so the table name always follows it directly.
		sqlStatement.append(schemaName+tableName);
		sqlStatement.append(" WHERE PART_NO = "+"\'"+partNumberValue+"\'");
		
		return sqlStatement.toString();
	}
	

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

}
