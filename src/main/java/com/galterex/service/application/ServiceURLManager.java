package com.galterex.service.application;

import com.galterex.common.adapter.actions.URLManager;

/**************************************************************************
  * This extends URLManager and adds the service specific links, which
  * subclasses populate when a requested link is not yet available.
 *************************************************************************/

public abstract class ServiceURLManager extends URLManager
{
	private String _warrantyUrlPrefix = "";

/**
 * If the link is missing or ends in "null", the links are repopulated and looked up once more.
 * That second result is returned as is and may still be null.
 */
public String getURL(String key) {
	String value = super.getURL(key);

	if (value == null || value.endsWith("null")) {
		this.populateURLLinks();
		value = super.getURL(key);
	}

	return value;
}

protected abstract void populateURLLinks();

public String getUrlPrefix() {
	return _warrantyUrlPrefix;
}

/**
 * Kept here too so getUrlPrefix returns the last prefix set.
 */
public void setUrlPrefix(String newUrlPrefix) {
	super.setUrlPrefix(newUrlPrefix);
	_warrantyUrlPrefix = newUrlPrefix;
}

public String toString() {
	
	return "WarrantyClaimURLManager";
}

}
