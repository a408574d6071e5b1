package com.galterex.service.broker;

/**
 * Specifes a protocol for running a stored procedure and the parsing of its result.
 */
public interface StoredProcedureRequest {
    /**
     * Returns the parameters for the stored procedure to be invoked.
     * @return the parameters for the stored procedure to be invoked.
     */
    String getParameters();

    /**
     * Returns a reference to the object capable of parsing the result of running a stored procedure.
     * @return a reference to the object capable of parsing the result of the stored procedure to be invoked with aStoredProcedureRequest#getParameters().
     */
    StoredProcedureParser getParser();

    /**
     * Returns the name of the stored precedure to be invoked. Note that procedure names perform a bit of private inter-application communication
     * regarding how the procedure will interpret the parameters, but this does not allow a caller to specify a particular implementation of procedure.
     * @return the name of the stored precedure to be invoked.
     */
    String getStoredProcedureName();
}
