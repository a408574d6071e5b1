/*
 * Holds the connection settings for stored procedure calls as a lazily created shared instance.
 * Driver, ID, password and URL are always set to empty strings, and only the schema name is read
 * from ApplicationUtil. Because getInstance is synchronized, concurrent first calls create one
 * shared instance.
 */
package com.galterex.service.application;

import com.galterex.common.util.ApplicationUtil;

/**
 * This class manages retrieving the connection parms for Service stored procedure calls.
*/

public class ServiceStoredProcedureConnectionParmsManager {

	private String dbDriver = "";
	private String dbID = "";
	private String dbPassword = "";
	private String dbURL = "";
	private String schemaName = "";

	private static ServiceStoredProcedureConnectionParmsManager instance;

public ServiceStoredProcedureConnectionParmsManager()
{
	super();
	initialize();
}
public String getDbDriver() {
	return dbDriver;
}
public String getDbID() {
	return dbID;
}
public String getDbPassword() {
	return dbPassword;
}
public String getDbURL() {
	return dbURL;
}
public static synchronized ServiceStoredProcedureConnectionParmsManager getInstance() {
	if (instance == null) {
		instance = new ServiceStoredProcedureConnectionParmsManager();
	}
	return instance;
}
public String getSchemaName() {
	return schemaName;
}
private void initialize() {
	setDbDriver("");
	setDbID("");
	setDbPassword("");
	setDbURL("");

	// The schema name is read once at construction, so an existing instance keeps the value it was
	// built with.
	setSchemaName(ApplicationUtil.getDB2MainframeSchemaName());

}
private void setDbDriver(String newDbDriver) {
	dbDriver = newDbDriver;
}
private void setDbID(String newDbID) {
	dbID = newDbID;
}
private void setDbPassword(String newDbPassword) {
	dbPassword = newDbPassword;
}
private void setDbURL(String newDbURL) {
	dbURL = newDbURL;
}
private void setSchemaName(String newSchemaName) {
	schemaName = newSchemaName;
}
}
