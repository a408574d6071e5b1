/*
 * Carries one error message plus a list of error messages on top of the shared DTO base class.
 * Either constructor may set the single message, while the list stays null until it is first read
 * or set.
 */
package com.galterex.service.common.persistence.dto;

import com.galterex.common.DAO.MazdaDTOAbstract;
import com.galterex.service.model.ErrorMessage;

import java.util.ArrayList;
import java.util.List;

public class ErrorMessageDTOImpl extends MazdaDTOAbstract implements ErrorMessageDTO {

    private ErrorMessage errorMessage;
    private List errorMessages;

    public ErrorMessageDTOImpl() {
    }

    public ErrorMessageDTOImpl(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(ErrorMessage newErrorMessage) {
        this.errorMessage = newErrorMessage;
    }

    /**
     * Never returns null: a missing list, including one set to null, is replaced by a new empty
     * ArrayList that later calls share.
     */
    public List getErrorMessages() {
        if (errorMessages == null) {
            errorMessages = new ArrayList();
        }
        return this.errorMessages;
    }

    public void setErrorMessages(List newErrorMessages) {
        this.errorMessages = newErrorMessages;
    }
}
