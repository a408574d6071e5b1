package com.galterex.service.databean;

import com.galterex.service.model.ServiceCode;
import com.galterex.service.model.ServiceCodeType;

import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * ServiceCodeHelperBean resolves service code types through a language cross reference table.
 */
public class ServiceCodeHelperBean
{
	private static Logger logger = Logger.getLogger(ServiceCodeHelperBean.class);
	private ServiceCodeJavaBean _serviceCodeJavaBean;
	private String languageCode = "";
	private ServiceCodeType languageCrossReference;
	private boolean initialized = false;

	/**
	 * ServiceCodeHelperBean constructor.
	 */
	public ServiceCodeHelperBean()
	{
		super();
		// All helpers share the one cache. Only the language cross reference belongs to this
		// instance.
		_serviceCodeJavaBean = com.galterex.service.databean.ServiceCodeJavaBean.getInstance();
	}

	private String getLanguageCode()
	{
		return this.languageCode;
	}

    private ServiceCodeType getLanguageCrossReference()
    {
        return this.languageCrossReference;
    }

    /**
     * NOTE: This method only retrieves the service code based on the codeType and codeValue passed in and is not
     * concerned with the language.
     * @param codeType java.lang.String
     * @param codeValue java.lang.String
     */
    public ServiceCode getServiceCode(String codeType, String codeValue)
    {
        return _serviceCodeJavaBean.getServiceCode(codeType, codeValue);
    }

	/**
	 * @return java.util.Hashtable
	 */
	protected Hashtable getServiceCodeCollection()
	{
		return _serviceCodeJavaBean.getServiceCodeCollection();
	}

	/**
	 * @return java.lang.String
	 * @param codeType java.lang.String
	 * @param codeCodeIndex int
	 */
	public String getServiceCodeDescriptionForType(final String codeType, int codeCodeIndex)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);

		// "" when the type or entry is missing. A null description also gives "", and any other is
		// trimmed.
		if (serviceCodeType == null || serviceCodeType.getServiceCode(codeCodeIndex) == null)
			return "";
		return (serviceCodeType.getServiceCode(codeCodeIndex).getDescription() != null) ? serviceCodeType.getServiceCode(codeCodeIndex).getDescription().trim() : "";
	}

	/**
	 * @return java.lang.String
	 * @param codeType java.lang.String
	 * @param codeValue java.lang.String
	 */
	public String getServiceCodeDescriptionForType(final String codeType, final String codeValue)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);

		if (serviceCodeType == null || serviceCodeType.getServiceCode(codeValue) == null)
			return "";
		return (serviceCodeType.getServiceCode(codeValue).getDescription() != null) ? serviceCodeType.getServiceCode(codeValue).getDescription().trim() : "";
	}

	/**
	 * Looks the code type up through the language cross reference, falling back to the code type itself.
	 * @return com.galterex.service.model.ServiceCodeType
	 * @param codeType java.lang.String
	 */
	private ServiceCodeType getServiceCodeType(String codeType)
	{

		// Until init succeeds, every lookup retries init("en").
		if (!isInitialized())
		{
			init("en"); /* set to defaults */
		}

		ServiceCodeType sct = null;
		final ServiceCodeType sctcr = getLanguageCrossReference();
		if (sctcr != null)
		{
			try
			{
				// The entry keyed by the trimmed codeType names the language-specific type in its
				// short description. Any failure, including a missing entry, is swallowed and
				// falls back to codeType itself.
				sct = _serviceCodeJavaBean.getServiceCodeType((sctcr.getServiceCode(codeType.trim())).getShortDescription());
			}
			catch (Throwable t)
			{
			}
		}

		if (sct == null)
		{
			sct = _serviceCodeJavaBean.getServiceCodeType(codeType);
		}

		return sct;
	}

	/**
	 * @return int
	 * @param codeType java.lang.String
	 */
	public int getServiceCodeSize(final String codeType)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);
		return (serviceCodeType == null) ? 0 : serviceCodeType.getServiceCodeSize();
	}

	/**
	 * @return java.lang.String
	 * @param codeType java.lang.String
	 * @param codeCodeIndex int
	 */
	public String getServiceCodeValueForType(final String codeType, int codeCodeIndex)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);
		if (serviceCodeType == null || serviceCodeType.getServiceCode(codeCodeIndex) == null)
			return "";
		return (serviceCodeType.getServiceCode(codeCodeIndex).getCodeValue() != null) ? serviceCodeType.getServiceCode(codeCodeIndex).getCodeValue().trim() : "";
	}

	/**
	 * @param languageCode java.lang.String
	 */
	public void init(String languageCode)
	{
		// Null or empty input leaves the previous state unchanged.
		if (languageCode == null)
		{
			logger.error("languageCode is null");
			return;
		}

		if (languageCode.equals(""))
		{
			logger.error("languageCode is empty String");
			return;
		}

		// The LANG type maps an upper-cased language code to an entry whose short description
		// names the cross-reference type. Unknown languages use the EN entry.
		final ServiceCodeType sct = _serviceCodeJavaBean.getServiceCodeType("LANG");
		if (sct == null)
		{
			logger.error("Table Type LANG not found");
			return;
		}

		ServiceCode sc = sct.getServiceCode(languageCode.toUpperCase());
		if (sc == null)
		{
			sc = sct.getServiceCode("EN");
		}

		final String crossRefTableType = sc.getShortDescription().trim();
		final ServiceCodeType sctcr = _serviceCodeJavaBean.getServiceCodeType(crossRefTableType);

		if (sctcr == null)
		{
			logger.error("Service Code Type not found for cross reference: " + crossRefTableType);
			return;
		}

		// State changes only after every lookup succeeds, so a failed init keeps the earlier cross
		// reference and initialized flag.
		setLanguageCrossReference(sctcr);
		setLanguageCode(languageCode);
		setInitialized(true);
	}

	/**
	 * @return boolean
	 * @param codeType java.lang.String
	 * @param codeCodeIndex int
	 * @param compareToValue java.lang.String
	 */
	public boolean isServiceCodeForTypeSameAs(final String codeType, int codeCodeIndex, final String compareToValue)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);

		if (serviceCodeType == null || serviceCodeType.getServiceCode(codeCodeIndex) == null)
			return false;

		// Both sides are trimmed and null counts as "", so " A " equals "A".
		String codeValue = (serviceCodeType.getServiceCode(codeCodeIndex).getCodeValue() != null) ? serviceCodeType.getServiceCode(codeCodeIndex).getCodeValue().trim() : "";
		String trimmedCompareToValue = (compareToValue != null) ? compareToValue.trim() : "";

		return codeValue.equals(trimmedCompareToValue);
	}

	/**
	 * @param codeType java.lang.String
	 * @param codeValue java.lang.String
	 */
	public boolean isValidCode(String codeType, String codeValue)
	{
		final ServiceCodeType serviceCodeType = getServiceCodeType(codeType);
		ServiceCode serviceCode = (serviceCodeType == null) ? null : serviceCodeType.getServiceCode(codeValue);
		if (serviceCode == null)
			return false;
		// An entry carrying the "Code Not Found" placeholder text counts as invalid, the same rule
		// ServiceCodeJavaBean.isValidCode applies.
		if ("Code Not Found".equals(serviceCode.getDescription()))
			return false;
		return true;
	}

	/**
	 * @param newLanguageCode java.lang.String
	 */
	private void setLanguageCode(String newLanguageCode)
	{
		this.languageCode = newLanguageCode;
	}

	/**
	 * @param newLanguageCrossReference ServiceCodeType
	 */
	private void setLanguageCrossReference(ServiceCodeType newLanguageCrossReference)
	{
		this.languageCrossReference = newLanguageCrossReference;
	}

	/**
	 * @return boolean
	 */
	private boolean isInitialized()
	{
		return this.initialized;
	}

	/**
	 * @param initialized boolean
	 */
	private void setInitialized(boolean initialized)
	{
		this.initialized = initialized;
	}
}
