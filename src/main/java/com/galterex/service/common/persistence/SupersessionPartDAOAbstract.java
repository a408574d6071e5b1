/*
 * Runs a named stored procedure in the mainframe DB2 schema over the serviceSupersessionPartDS
 * connection and returns every row of its result set as a list of string column lists. The call
 * text is schema.name(?,?). The single string argument fills the first placeholder, and the second
 * is registered as a VARCHAR output. SQL and connection failures are logged and rethrown as
 * ServiceCommonDAOException. In every path, the finally block commits when auto-commit is off and
 * then hands the result set, statement and connection to releaseResource.
 */
package com.galterex.service.common.persistence;

import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.exceptions.DAOException;
import com.galterex.common.util.ApplicationUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class SupersessionPartDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(SupersessionPartDAOAbstract.class);

    protected String getSchema()
    {
        return ApplicationUtil.getDB2MainframeSchemaName();
    }


    /**
     * Rows keep result-set order and columns keep column order, each read with getString. Two rows
     * of three columns give [[a,b,c],[d,e,f]], and no rows give an empty list.
     */
    protected List callStoredProcedure(String storedProcedureName,
                                       String parameters)
                               throws ServiceCommonDAOException
    {
        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try
        {
            connection = getConnection("serviceSupersessionPartDS");        
            CallableStatement stmt = statement = connection.prepareCall( "{ call " + getSchema() + "." 
                                        + storedProcedureName + "( ?,? ) }" );
            stmt.setString(1, parameters);
            stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            List list = new ArrayList();
            resultSet = stmt.executeQuery();
            while(resultSet.next())
            {
                ArrayList collumnList = new ArrayList();
                // JDBC column indexes start at 1, so the loop runs from 1 to the column count
                // inclusive.
                for (int i = 1; i < (resultSet.getMetaData().getColumnCount() + 1); i++ )
                {
                    collumnList.add(resultSet.getString(i));
                }
                list.add(collumnList);
            }
            stmt.clearParameters();
            return list;
        }
        catch (SQLException e) 
        {
            logger.error("=========== SupersessionPartDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            // SQLState 28000 marks an authorization failure, so an extra line names bad DB2
            // credentials before the usual rethrow.
            if ("28000".equals(e.getSQLState())) 
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.info("=========== End of SupersessionPartDAOAbstract Exception ===========");
            throw new ServiceCommonDAOException(e.toString()); 
        }
        catch(DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            // Errors here are only logged, so a failed commit or release never replaces the
            // returned list or the exception already thrown.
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
    }

    /**
     * When getConnection failed, the connection is still null. The exception from getAutoCommit is
     * then absorbed by the empty catch, so release still runs.
     */
    private void commitTrans(Connection connection)
    {
        try
        {
            if(!connection.getAutoCommit())
            {
                connection.commit();
            }
        }
        catch(Exception e)
        {
        }
    }
}
