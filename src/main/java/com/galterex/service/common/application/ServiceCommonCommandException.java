package com.galterex.service.common.application;

/**
 * Exception thrown when a service common command fails.
 */
public class ServiceCommonCommandException
	extends java.lang.Exception
{
	/**
	 * ServiceCommonCommandException Default constructor.
	 */
	public ServiceCommonCommandException()
	{
		super();
	}
	/**
	 * ServiceCommonCommandException constructor
	 * @param s
	 */
	public ServiceCommonCommandException(String s)
	{
		// Carries only a message, with no cause; the commands fill it from e.getMessage(), which
		// may be null.
		super(s);
	}

}
