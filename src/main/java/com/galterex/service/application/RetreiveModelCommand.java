package com.galterex.service.application;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.BrokerInitializationException;
import com.galterex.common.adapter.brokers.InvalidCriteriaException;
import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.common.adapter.command.Command;
import com.galterex.common.adapter.command.CommandFailureException;
import com.galterex.dealer.model.Model;

import java.util.ArrayList;
import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * Retreive Models based on the the value of ModelYearDate.
 */

public class RetreiveModelCommand implements Command {
	private int modelYearDate;
	private boolean successfull;
	private ArrayList list;
	private static Logger log = Logger.getLogger(RetreiveModelCommand.class);

/**
 * Executes the retreival model command.
 *
 * @exception CommandFailureException
 */
public void execute() throws CommandFailureException
{
	ObjectBroker broker = ObjectBroker.getInstance();
	try {
		// The year is passed as its decimal text, e.g. 2004 becomes "2004".
		Enumeration objects = broker.getObjects(Model.class, Integer.toString(getModelYearDate()));
		while (objects.hasMoreElements()) {
			getList().add(objects.nextElement());
		}
		// Judged after appending, so entries left from an earlier execute or setList make this
		// true.
		if (getList().size() > 0) {
			setSuccessfull(true);
		} else {
			setSuccessfull(false);	
		}
	} catch(BrokerFailureException bfe)
	{
		log.error("Broker error in RetreiveModelCodeCommand.execute()");
		throw new CommandFailureException();
	} catch(BrokerInitializationException bie)
	{
	   log.error("Broker initialization error in RetreiveModelCodeCommand.execute()");
	   throw new CommandFailureException();
	} catch(InvalidCriteriaException ice)
	{
	   log.error("Invalid Criteria error in RetreiveModelCodeCommand.execute()");
	   throw new CommandFailureException();
	}

}

/**
 * Gets the search results.
 *
 * @return java.util.ArrayList
 */
public ArrayList getList() {
	if (list == null) {
		list = new ArrayList();
	}
	return list;
}
/**
 * Gets the model year date.
 *
 * @return int
 */
public int getModelYearDate() {
	return modelYearDate;
}

/**
 * Gets the successfull.
 *
 * @return boolean
 */
public boolean isSuccessfull() {
	return successfull;
}

/**
 * Sets the search results.
 *
 * @param newList java.util.ArrayList
 */
public void setList(ArrayList newList) {
	list = newList;
}

/**
 * Sets the model year date.
 *
 * @param newModelYearDate int
 */
public void setModelYearDate(int newModelYearDate) {
	modelYearDate = newModelYearDate;
}

/**
 * Sets the successfull.
 *
 * @param newSuccessfull boolean
 */
public void setSuccessfull(boolean newSuccessfull) {
	successfull = newSuccessfull;
}
}
