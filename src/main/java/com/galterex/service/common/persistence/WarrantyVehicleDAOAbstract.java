/*
 * Calls a named stored procedure in the mainframe DB2 schema over the warrantyVehicleDS connection
 * and returns one row's column values as strings. The string argument fills the first placeholder
 * and the second is registered as a VARCHAR output, while the values come from the result set.
 * Failures are logged and rethrown as ServiceCommonDAOException. The finally block commits when
 * auto-commit is off, then releases the result set, statement and connection.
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

public class WarrantyVehicleDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(WarrantyVehicleDAOAbstract.class);

    protected String getSchema()
    {
        return ApplicationUtil.getDB2MainframeSchemaName();
    }


    protected List callStoredProcedure(String storedProcedureName,
                                       String parameters)
                               throws ServiceCommonDAOException
    {
        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try
        {
            connection = getConnection("warrantyVehicleDS");
            CallableStatement stmt = statement = connection.prepareCall( "{ call " + getSchema() + "."
                                        + storedProcedureName + "( ?,? ) }" );
            stmt.setString(1, parameters);
            stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            ArrayList collumnList = new ArrayList();
            resultSet = stmt.executeQuery();
           
            // The list is cleared at the start of each row, so only the last row's values survive.
            // Rows [a,b] then [c,d] give [c,d], and no rows give an empty list, which
            // WarrantyVehicleDAOImpl reads as no vehicle.
            while(resultSet.next())
            {
            	collumnList.clear();
                // JDBC column indexes start at 1, so the loop runs from 1 to the column count
                // inclusive.
                for (int i = 1; i < (resultSet.getMetaData().getColumnCount() + 1); i++ ) 
                {
                    
                	collumnList.add(resultSet.getString(i));
                }
            } 
           
            stmt.clearParameters();
            return collumnList;
        }
        catch (SQLException e) 
        {
            logger.error("=========== WarrantyVehicleDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            // SQLState 28000 marks failed authorization and is logged as bad DB2 credentials
            // before the rethrow.
            if ("28000".equals(e.getSQLState())) 
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.info("=========== End of WarrantyVehicleDAOAbstract Exception ===========");
            throw new ServiceCommonDAOException(e.toString()); 
        }
        catch(DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            // Commit or release errors are only logged, so the returned list or the exception
            // already thrown stays the outcome.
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
     * A null connection after a failed getConnection throws here, and the empty catch absorbs it
     * so release still runs.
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
