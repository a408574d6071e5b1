package com.galterex.service.broker;

/**
 * Encapsulates the results of launching a stored procedure: a success flag, a message and
 * the retrieved object.
 */

public class StoredProcedureResult {
    /**
     * StoredProcedureResult constructor comment.
     */
    public StoredProcedureResult() {
        super();
    }

    private boolean successfull;
    private String message = "";
    private Object object;

    /**
     * Returns the message.
     *
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the object.
     *
     * @return Object
     */
    public Object getObject() {
        return object;
    }

    /**
     * Returns the successful.
     *
     * @return boolean
     */
    public boolean isSuccessfull() {
        return successfull;
    }

    /**
     * Sets the message.
     *
     * @param newMessage The message to set
     */
    public void setMessage(String newMessage) {
        this.message = newMessage;
    }

    /**
     * Sets the object.
     *
     * @param newObject The object to set
     */
    public void setObject(Object newObject) {
        this.object = newObject;
    }

    /**
     * Sets the successful.
     *
     * @param newSuccessfull The successful to set
     */
    public void setSuccessfull(boolean newSuccessfull) {
        this.successfull = newSuccessfull;
    }
}
