package com.galterex.service.common.persistence;

import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.exceptions.DAOException;
import com.galterex.common.util.ApplicationUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Access Mainframe Error Message via the DB2 stored procedure (criteria)
 *
 * Database error messages come in two different flavors
 * - SQL error where a bad SQL was issued ,ex invalid column
 * Example in this case return as a SQLException
 * - SQL error where no data was returned.
 * Example in this case the stored procedure execution provides the database message in its output parameter
 *
 */
public class ErrorMessageDAOAbstract extends JDBCDAOAbstract
{
	private static Logger logger = Logger.getLogger(ErrorMessageDAOAbstract.class);

    /**
     * @return name of the schema.
     */
    protected String getSchema()
    {
        return ApplicationUtil.getDB2MainframeSchemaName();
    }
    
    /**
     * This method calls the stored procedure.
     *
     * @param storedProcedureName Name of the stored procedure.
     * @return the list of error message rows, or the output parameter text if no rows were returned.
     */
    protected Object callStoredProcedure(String storedProcedureName, String parameters) throws ServiceCommonDAOException
    {
        // The return type varies. It is a list of four-string rows when the procedure returned
        // rows, and otherwise the String in output parameter 2, which may be null. Callers tell
        // the two apart with instanceof.
        logger.debug("callStoredProcedure - storedProcedureName = " + storedProcedureName + " parameters = " + parameters);

        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        List errorMessageList = null;
        String data = null;
        
        try
        {
            connection = getConnection("errorMessageDS");
            
            // Schema and procedure name are joined into the call text. Only the single input is
            // bound, with output parameter 2 registered as VARCHAR.
            statement = connection.prepareCall( "{ call " + getSchema() + "." + storedProcedureName + "( ?,? ) }" );
            
            statement.setString(1, parameters);
            statement.registerOutParameter( 2, Types.VARCHAR);
            

			// Execute the stored procedure
			if ( statement.execute() )  //statement returned a result set.
			{
				// Reached when execute() reports a result set first; otherwise only output
				// parameter 2 is read.
				errorMessageList = new ArrayList();

				// Get the first results.
				resultSet = statement.getResultSet();

				// Get the error messages.
				while ( resultSet.next() )
				{
					// Columns are taken by position 1 to 4; ErrorMessageDAOImpl reads them as
					// number, language, country and text.
					List collumnList = new ArrayList();
					
					collumnList.add( resultSet.getString(1));
					collumnList.add( resultSet.getString(2));
					collumnList.add( resultSet.getString(3));
					collumnList.add( resultSet.getString(4));
					
					errorMessageList.add( collumnList);
				}
				
				// An empty result set falls back to the output text, so an empty list is never
				// returned.
				if (errorMessageList.size() == 0)
				{
					data = statement.getString(2);
            		return data;
				}				
			}
			else
			{
				data = statement.getString(2);
            	return data;
			}
			
        }
        catch (SQLException e)
        {
            logger.error("=========== ErrorMessageDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            if ("28000".equals(e.getSQLState()))
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.info("=========== End of ErrorMessageDAOAbstract Exception ===========");
            
            //return the exception message after the SQLException
            throw new ServiceCommonDAOException(e.toString());
        }
        catch (DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            // commitTrans swallows its own failures, even with a null connection; anything else
            // thrown here is logged, not rethrown.
            try
            {
            	commitTrans(connection);
            	super.releaseResource(resultSet, statement, connection);
            }
            catch(Exception e)
            {
                logger.error(e.getMessage());
                e.printStackTrace();
            }
        }
        // Reached only when at least one row was read.
        return errorMessageList;
    }
    
    private void commitTrans(Connection connection)
    {
    	try
    	{
        	if (!connection.getAutoCommit())
        	{
            
            	connection.commit();
        	}
    	}
    	catch(Exception e)
    	{
    		//ignore
    	}
    }

}
