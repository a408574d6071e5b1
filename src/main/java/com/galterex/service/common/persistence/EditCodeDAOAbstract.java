/*
 * Runs a caller-supplied SQL query on the "serviceEditCodeDS" data source and turns each row into
 * a four-string list holding DIST_CD, EDIT_CD, LANG_CD and EDIT_CD_DESC_TX, in that order.
 * Subclasses read rows back by that position. SQL and DAO failures are logged and rethrown as
 * ServiceCommonDAOException. Whenever a connection was obtained, the finally block commits if
 * auto-commit is off and then releases the result set, statement and connection.
 */
package com.galterex.service.common.persistence;

import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.exceptions.DAOException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Access the Edit Code DB2 Table via an SQL query (criteria)
 *
 */
public class EditCodeDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(EditCodeDAOAbstract.class);

    /**
     * Method that does the database work of calling the database and returns
     * the results of the call.
     */
    @SuppressWarnings("unchecked")
    protected List callDataBase(String sql) throws ServiceCommonDAOException
    {
        //to get DB2 recordset we need connection object
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;

        // Holds one inner list per row; an empty result set returns an empty list, not null.
        List editCodeList = new ArrayList();

        try
        {
            connection = getConnection("serviceEditCodeDS");

            statement = connection.createStatement();
            resultSet = statement.executeQuery(sql);

            while (resultSet.next())
            {
                // The order of the four adds is a positional contract: index 0 is the distributor,
                // 1 the code, 2 the language and 3 the description.
                List collumnList = new ArrayList();

                //add results to arraylist
                collumnList.add(resultSet.getString("DIST_CD"));
                collumnList.add(resultSet.getString("EDIT_CD"));
                collumnList.add(resultSet.getString("LANG_CD"));
                collumnList.add(resultSet.getString("EDIT_CD_DESC_TX"));

                //add collumnList to editCodeList
                editCodeList.add(collumnList);
            }

            return editCodeList;

        }
        catch (SQLException e)
        {
            logger.error("=========== EditCodeDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            if ("28000".equals(e.getSQLState()))
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.error("=========== End of EditCodeDAOAbstract Exception ===========");
            throw new ServiceCommonDAOException(e.toString());
        }
        catch (DAOException de)
        {
            // Wrapped so that callers only have to handle one exception type.
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            // Skips cleanup when getConnection failed, because commitTrans would otherwise be
            // called with a null connection.
            if(connection != null)
            {
            	try
            	{
                	// Committing before release ends any open manual-commit transaction. Any
                	// failure here is only logged, so it cannot replace the returned list or the
                	// exception already being thrown.
                	commitTrans(connection);
                	super.releaseResource(resultSet, statement, connection);
            	}
            	catch(Exception e)
            	{
                	logger.error(e.getMessage());
                	e.printStackTrace();
            	}
            }

        }

    }

    /**
     * Commits only when auto-commit is off, and silently ignores any failure, including one from
     * getAutoCommit.
     */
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
    		//ignore.
    	}
    }

}
