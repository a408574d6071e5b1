/*
 * Calls a named stored procedure in the mainframe DB2 schema over the vehicleOwnerDS connection,
 * passing one string in and returning the VARCHAR output parameter as the whole result. No result
 * set is read: the procedure runs with execute, and the second parameter is fetched after it.
 * Failures are logged and rethrown as ServiceCommonDAOException. The finally block commits when
 * auto-commit is off before releasing the statement and connection.
 */
package com.galterex.service.common.persistence;

import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.exceptions.DAOException;
import com.galterex.common.util.ApplicationUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import org.apache.log4j.Logger;

public class VehicleOwnerDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(VehicleOwnerDAOAbstract.class);

    protected String getSchema()
    {
        return ApplicationUtil.getDB2MainframeSchemaName();
    }

    protected String callStoredProcedure(String storedProcedureName,
                                       String parameters)
                               throws ServiceCommonDAOException
    {
        Connection connection = null;
        CallableStatement statement = null;
        try
        {
            connection = getConnection("vehicleOwnerDS");
            CallableStatement stmt = statement = connection.prepareCall( "{ call " + getSchema() + "."
                                        + storedProcedureName + "( ?,? ) }" );

            stmt.setString(1, parameters);
            stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            // The output parameter can only be read after execute. It may be null, which
            // VehicleOwnerDAOImpl checks before parsing.
            stmt.execute();
            String output = stmt.getString(2);
            stmt.clearParameters();
            return output;
        }
        catch (SQLException e)
        {
            logger.error("=========== VehicleOwnerDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            // SQLState 28000 signals rejected credentials, so an extra line says so before
            // rethrowing.
            if ("28000".equals(e.getSQLState()))
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.info("=========== End of VehicleOwnerDAOAbstract Exception ===========");
            throw new ServiceCommonDAOException(e.toString());
        }
        catch(DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            try
            {
                commitTrans(connection);
                // Null is passed for the result set since none is opened here.
                super.releaseResource(null, statement, connection);
            }
            catch(Exception e)
            {
                logger.error(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * If the connection is null after a failed getConnection, the exception from getAutoCommit is
     * swallowed so release still runs.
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
