/*
 * Looks up a warranty vehicle by VIN through the service-common DAO factory and keeps the result
 * for the caller to read. The caller sets the VIN with setVIN, calls execute, then reads
 * isSuccessfull and getVehicle. Each execute initializes the factory, looks up WarrantyVehicleDAO,
 * fetches the DTO for the VIN and stores its vehicle. Any exception is logged and rethrown as a
 * CommandFailureException. The message field is changed only through setMessage; execute never
 * writes it.
 */
package com.galterex.service.application;

import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.WarrantyVehicleDAO;
import com.galterex.service.common.persistence.dto.WarrantyVehicleDTO;
import com.galterex.service.model.WarrantyVehicle;

import org.apache.log4j.Logger;

/**
 * Looks up the warranty vehicle for a VIN.
 */
public class WarrantyVehicleCommand implements Command {
    private static Logger logger = Logger.getLogger(WarrantyVehicleCommand.class);
    private boolean successfull;
    private String message = "";
    /**
     * Defaults to an empty string, so calling execute without setVIN passes "" to findDTO.
     */
    private String VIN = "";
    private WarrantyVehicle vehicle;

    /**
     * WarrantyVehicleCommand constructor comment.
     */
    public WarrantyVehicleCommand() {
        super();
    }

    public void execute() throws CommandFailureException {
        WarrantyVehicleDAO dao = null;
        logger.debug("Get ServiceCommonDAOFactory instance");
        ServiceCommonDAOFactory factory = ServiceCommonDAOFactory.getInstance();
        try {
            logger.debug("Initialize ServiceCommonDAOFactory");
            // The factory is initialized on every execute, before the DAO lookup that depends on
            // it.
            factory.init("SERVICE_COMMON_FACTORY");

            logger.debug("factory.lookupDAO(WarrantyVehicleDAO.class)");
            dao = (WarrantyVehicleDAO) factory
                    .lookupDAO(WarrantyVehicleDAO.class);

            logger.debug("dao.findDTO(this.getVIN())");
            WarrantyVehicleDTO dto = dao.findDTO(this.getVIN());

            logger.debug("dto.getWarrantyVehicle()");
            // A DTO without a vehicle is not an error; it only clears the success flag.
            if (dto.getWarrantyVehicle() != null) {
                this.setSuccessfull(true);
            } else {
                this.setSuccessfull(false);
            }

            // The vehicle is stored even when it is null, so reusing the command overwrites any
            // earlier result.
            this.setVehicle(dto.getWarrantyVehicle());

        } catch (Exception e) {
            // catch generic exception and wrap it in CommandFailureException
            logger.error("WarrantyVehicleCommand.execute - " + e);
            // Only the message of the caught exception is carried over; the exception itself is
            // not attached as a cause.
            throw new CommandFailureException(e.getMessage());
        }
    }

    public String getMessage() {
        return message;
    }

    public WarrantyVehicle getVehicle() {
        return vehicle;
    }

    /**
     * Returns the VIN.
     *
     * @return String
     */
    public String getVIN() {
        return VIN;
    }

    /**
     * Returns the successfull.
     *
     * @return boolean
     */
    public boolean isSuccessfull() {
        return successfull;
    }

    public void setMessage(String newMessage) {
        message = newMessage;
    }

    /**
     * Sets the successfull.
     *
     * @param newSuccessfull The successfull to set
     */
    public void setSuccessfull(boolean newSuccessfull) {
        this.successfull = newSuccessfull;
    }

    public void setVehicle(WarrantyVehicle newVehicle) {
        vehicle = newVehicle;
    }

    public void setVIN(String newVIN) {
        this.VIN = newVIN;
    }
}
