package com.galterex.service.broker;

/**
 * Interprets the result of a stored procedure.
 */
public interface StoredProcedureParser {
    /**
     * Creates, populates, and returns an object from the result of invoking the stored procedure.
     * This method typically should make a copy of the object underlying the provided result, for
     * insulating the caller from mutations innate to the implemenation of the underlying result
     * or connection pool.
     */
    Object parseResult(Object result);
}
