package com.galterex.service.databean;

import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.application.EditCodeCommand;
import com.galterex.service.model.EditCode;

/**
 * Each call to getEditCodeList runs a new command. Every failure gives null rather than an
 * exception.
 */
public class EditCodeHelperBean {

	private java.util.List codeList;
	private String distributor;
	private String languageCode;

	private String countryCode;

	public java.util.List getEditCodeList()
	{
		EditCodeCommand command = new EditCodeCommand();
		
		// Null when none of locale, country or language is set.
		if (  ( getLocale() == null || getLocale().length() == 0 ) && 
		      ( getCountryCode() == null || getCountryCode().length() == 0 ) &&
		      ( getLanguageCode() == null || getLanguageCode().length() == 0 ) )
		{
			return null;			      	
		}
		
		// Precedence: a 5-character locale wins; otherwise a 2-character language and 2-character
		// country are joined, so "en" and "us" give "EN_US"; otherwise a 5-character language code
		// is used as the locale. Anything else returns null.
		if (getLocale() != null && getLocale().length() == 5 )
		{
			command.setLocale(getLocale().toUpperCase());
		}
		else if (getCountryCode() != null && getCountryCode().length() == 2 && 
			getLanguageCode() != null && getLanguageCode().length() == 2) 
		{
			command.setLocale( getLanguageCode().toUpperCase() + "_" + getCountryCode().toUpperCase() );
		}
		else if (getLanguageCode() != null && getLanguageCode().length() == 5)
		{
			command.setLocale( getLanguageCode().toUpperCase() );
		}
		else
		{
			return null;
		}
		
		// The distributor is also required and is checked only after the locale.
		if (getDistributor() == null || getDistributor().length() == 0) return null;
		command.setDistributorCode(getDistributor().toUpperCase());
		
		// Codes go to the command in the order addCode received them. An empty list still runs the
		// command.
		java.util.Iterator iter = this.getCodeList().iterator();
		while (iter.hasNext())
		{
			command.addEditCode( (java.lang.String) iter.next() );
		}
		
		try
		{
			command.execute();
			// A failed command and a CommandFailureException both return null, the same result as
			// missing input.
			if (! command.isSuccessfull())
			{
				return null;
			}
			else
			{
				return command.getResultlist();
			}	
		}
		catch (CommandFailureException ce)
		{
			
			return null;
		}
		
	}
	
	public java.util.HashMap getEditCodeMap()
	{
		java.util.List ecList = this.getEditCodeList();
		
		if (ecList == null)
		{
			return null;
		}
		else
		{
			java.util.HashMap aMap = new java.util.HashMap();
			for (int i=0; i<ecList.size(); i++)
			{
				EditCode eCode = (EditCode)ecList.get(i);
				// Keyed by code. If the list holds a duplicate code, the later entry replaces the
				// earlier one.
				aMap.put(eCode.getCode(), eCode);
			}
			
			return aMap;
		}
	}
	
	/**
	 * Created on first use, so addCode never meets a null list.
	 */
	private java.util.List getCodeList()
	{
		if ( codeList == null)
			codeList = new java.util.ArrayList();
		
		return codeList;
	}
	
	private void setCodeList(java.util.List codeList)
	{
		this.codeList = codeList;
	}
	
	public void addCode(java.lang.String code)
	{
		this.getCodeList().add(code);	
	}
	
	/**
	 * Accesor method for property languageCode.
	 * 
	 * @return the value of property languageCode
	 */
	public java.lang.String getLanguageCode() {
		return this.languageCode;
	}

	/**
	 * Setter method for property languageCode.
	 * 
	 * @param languageCode New value for property languageCode
	 */
	public void setLanguageCode(java.lang.String languageCode) {
		this.languageCode = languageCode;
	}
	/**
	 * Accesor method for property distributor.
	 * 
	 * @return the value of property distributor
	 */
	public java.lang.String getDistributor() {
		return this.distributor;
	}

	/**
	 * Setter method for property distributor.
	 * 
	 * @param distributor New value for property distributor
	 */
	public void setDistributor(java.lang.String distributor) {
		this.distributor = distributor;
	}



	/**
	 * Accesor method for property countryCode.
	 * 
	 * @return the value of property countryCode
	 */
	public java.lang.String getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Setter method for property countryCode.
	 * 
	 * @param countryCode New value for property countryCode
	 */
	public void setCountryCode(java.lang.String countryCode) {
		this.countryCode = countryCode;
	}
	
	private java.lang.String locale;

	/**
	 * Accesor method for property locale.
	 * 
	 * @return the value of property locale
	 */
	public java.lang.String getLocale() {
		return this.locale;
	}

	/**
	 * Setter method for property locale.
	 * 
	 * @param locale New value for property locale
	 */
	public void setLocale(java.lang.String locale) {
		this.locale = locale;
	}

}
