/*
 * Fetches a warranty part for a part number by running a part description command, returning null
 * when the command reports no success or throws CommandFailureException.
 */
package com.galterex.service.databean;

import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.service.common.application.PartDescriptionCommand;
import com.galterex.service.model.WarrantyPart;

public abstract class PartDescriptionHelperBean
{
	public static WarrantyPart getWarrantyPart(String partNumber)
	{
		PartDescriptionCommand command = new PartDescriptionCommand();
		command.setPartNumber(partNumber);
		try
		{
			command.execute();
			if (!command.isSuccessfull())
				return null;
			else
				return command.getWarrantyPart();
		}
		catch (CommandFailureException ce)
		{
			return null;
		}
	}
}
