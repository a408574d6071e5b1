package com.galterex.service.common.persistence.dto;

import com.galterex.service.model.ErrorMessage;

import java.util.List;

/**
 * DTO holding a single error message and a list of error messages.
 *
 */
public interface ErrorMessageDTO {

    /**
     * Returns the single error message
     *
     * @return errorMessage
     */
    public ErrorMessage getErrorMessage();

    /**
     * Sets the single error message
     *
     * @param newErrorMsg
     */
    public void setErrorMessage(ErrorMessage newErrorMsg);

    /**
     * Returns the list of error messages
     *
     * @return errorMessages
     */
    public List getErrorMessages();

    /**
     * Sets the list of error messages
     *
     * @param newErrorMessages
     */
    public void setErrorMessages(List newErrorMessages);

}
