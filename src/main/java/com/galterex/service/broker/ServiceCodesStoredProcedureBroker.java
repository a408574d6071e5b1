package com.galterex.service.broker;

/**
 * Stored procedure broker for service codes.
 */
public class ServiceCodesStoredProcedureBroker {
}
