package com.galterex.service.common.application;

import com.galterex.service.common.persistence.ServiceCommonDAOFactory;
import com.galterex.service.common.persistence.VehicleOwnerDAO;
import com.galterex.service.common.persistence.dto.VehicleOwnerDTO;
import com.galterex.service.model.VehicleOwner;

import org.apache.log4j.Logger;

/**
 * Command that looks up the vehicle owner for a VIN through the
 * VehicleOwnerDAO.
 */
public class VehicleOwnerCommand
{

	/**
	 * Used to log information about the Command and its 
	 * implementation.
	 */
	private static Logger logger =
		Logger.getLogger(VehicleOwnerCommand.class);

	private String VIN;
	private VehicleOwner vehicleOwner;
	private boolean successfull;

	/**
	 * Executes the command.
	 * @throws ServiceCommonCommandException if the command fails
	 */
	public void execute() throws ServiceCommonCommandException
	{
		VehicleOwnerDAO dao = null;

		logger.debug("Get ServiceCommonDAOFactory instance");
		ServiceCommonDAOFactory factory =
			ServiceCommonDAOFactory.getInstance();

		try
		{
			logger.debug(
				"Initialize ServiceCommonDAOFactory");
			factory.init("SERVICE_COMMON_FACTORY");
			logger.debug(
				"factory.lookupDAO(VehicleOwnerDAO.class)");
			dao =
				(VehicleOwnerDAO) factory.lookupDAO(
					VehicleOwnerDAO.class);
			// Invoke the DAO to find the vehicle owner.
			logger.debug("dao.findDTO(this.getVIN())");
			// The VIN is passed as set, null included.
			VehicleOwnerDTO dto = dao.findDTO(this.getVIN());
			// Evaluate the result returned by the DAO and
			// provide the additional logic necessary to support the
			// functionality of the command.
			logger.debug("dto.getVehicleOwner()");
			if (dto.getVehicleOwner() != null)
				// We have a vehicle owner
				setSuccessfull(true);
			else
				setSuccessfull(false);
			// Runs in both branches, so a run that finds no owner sets the owner from any earlier
			// run to null.
			setVehicleOwner(dto.getVehicleOwner());
		}
		catch (Exception e)
		{
			logger.error("VehicleOwnerCommand.execute - " + e);
			// Any exception, runtime ones included, is rethrown with only its message; successfull
			// and vehicleOwner keep their earlier values.
			throw new ServiceCommonCommandException(e.getMessage());
		}

	}

	public String getVIN()
	{
		return VIN;
	}

	/**
	 * @param vin
	 */
	public void setVIN(String vin)
	{
		VIN = vin;
	}

	public VehicleOwner getVehicleOwner()
	{
		return vehicleOwner;
	}

	/**
	 * @param owner
	 */
	public void setVehicleOwner(VehicleOwner owner)
	{
		vehicleOwner = owner;
	}

	public boolean isSuccessfull()
	{
		return successfull;
	}

	/**
	 * @param successfull
	 */
	public void setSuccessfull(boolean successfull)
	{
		this.successfull = successfull;
	}

}
