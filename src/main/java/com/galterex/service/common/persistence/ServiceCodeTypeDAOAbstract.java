/*
 * Calls a named DB2 stored procedure in the schema from getSchema, using the "serviceCodeTypeDS"
 * data source. It passes one input string and collects five VARCHAR output parameters. The outputs
 * come back as a five-element list in parameter order 2 through 6, and a SQL NULL output appears
 * as a null element. SQL and DAO failures are logged and rethrown as ServiceCommonDAOException.
 * The finally block then commits if auto-commit is off and releases the statement and connection,
 * passing null for the result set because none is opened.
 */
package com.galterex.service.common.persistence;

import com.galterex.common.DAO.JDBCDAOAbstract;
import com.galterex.common.exceptions.DAOException;
import com.galterex.common.util.ApplicationUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Access Mainframe Service Code Type via the DB2 stored procedure (criteria)
 *
 *
 */
public class ServiceCodeTypeDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(ServiceCodeTypeDAOAbstract.class);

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
     * @return the output parameters of the stored procedure.
     */
    protected List callStoredProcedure(String storedProcedureName, String parameters) throws ServiceCommonDAOException
    {
        Connection connection = null;
        CallableStatement statement = null;

        try
        {
            connection = getConnection("serviceCodeTypeDS");

            // The procedure name and schema are concatenated into the call escape, so the target
            // procedure must take exactly six parameters: one IN followed by five OUT.
            statement = connection.prepareCall( "{ call " + getSchema() + "." + storedProcedureName + "( ?,?,?,?,?,? ) }" );
            statement.setString(1, parameters);
            // Each OUT parameter must be registered before execute, or reading it back afterwards
            // fails.
            statement.registerOutParameter( 2, Types.VARCHAR);
            statement.registerOutParameter( 3, Types.VARCHAR);
            statement.registerOutParameter( 4, Types.VARCHAR);
            statement.registerOutParameter( 5, Types.VARCHAR);
            statement.registerOutParameter( 6, Types.VARCHAR);

            // Execute the stored procedure
            statement.execute();

            // Get the first results.
            List list = new ArrayList();
            // List index 0 holds parameter 2, and so on, up to index 4 for parameter 6.
            list.add( statement.getString(2));
            list.add( statement.getString(3));
            list.add( statement.getString(4));
            list.add( statement.getString(5));
            list.add( statement.getString(6));

            return list;
        }
        catch (SQLException e)
        {
            logger.error("=========== ServiceCodeTypeDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            if ("28000".equals(e.getSQLState()))
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.info("=========== End of ServiceCodeTypeDAOAbstract Exception ===========");

            //return the exception message after the SQLException
            throw new ServiceCommonDAOException(e.toString());
        }
        catch (DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            try
            {
                // This runs even when getConnection failed. In that case the null connection makes
                // getAutoCommit throw inside commitTrans, where the exception is swallowed.
                commitTrans(connection);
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
     * Commits only when auto-commit is off, and ignores every exception, including a
     * NullPointerException from a null connection.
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
            //ignore;
        }
    }

}
