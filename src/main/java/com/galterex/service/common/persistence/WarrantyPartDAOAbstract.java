/*
 * Executes a ready-made SQL query on the warrantyPartDS connection and returns the PART_NO,
 * PART_DESC_TX and SPANISH_DESC_TX values of every row in one flat list. The query text is run as
 * given with a plain Statement, so its content is set entirely by the caller. Failures are logged
 * and rethrown as ServiceCommonDAOException. The finally block commits when auto-commit is off,
 * then releases the result set, statement and connection.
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

public class WarrantyPartDAOAbstract extends JDBCDAOAbstract
{
    private static Logger logger = Logger.getLogger(WarrantyPartDAOAbstract.class);
    
    protected List callDataBase(String sql)
                                throws ServiceCommonDAOException
    {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        List collumnList = new ArrayList();
        try
        {
        	connection = getConnection("warrantyPartDS");
        	
			statement = 
					connection.createStatement();

			resultSet = statement.executeQuery(sql);
			
        	collumnList = new ArrayList();
            // Rows are not grouped: each appends three entries, so row one sits at indexes 0 to 2
            // and row two at 3 to 5. No rows leave the list empty.
            while(resultSet.next())
            {
            	collumnList.add( resultSet.getString("PART_NO"));
            	collumnList.add( resultSet.getString("PART_DESC_TX"));
        		collumnList.add( resultSet.getString("SPANISH_DESC_TX"));          	
            } 
            
        }
        catch (SQLException e) 
        {
            logger.error("=========== WarrantyPartDAOAbstract Exception ===========");
            logger.error("[" + new Date().toString() + "]");
            logger.error("SQLState: " + e.getSQLState());
            logger.error("    Code: " + e.getErrorCode());
            logger.error(" Message: ");
            logger.error(e.getMessage());
            if ("28000".equals(e.getSQLState())) 
            {
                logger.error("SQLState: " + e.getSQLState() + " - INVALID DB2 UID/PASSWORD");
            }
            logger.error("=========== End of WarrantyPartDAOAbstract Exception ===========");
            throw new ServiceCommonDAOException(e.toString()); 
        }
        catch(DAOException de)
        {
            throw new ServiceCommonDAOException(de.toString());
        }
        finally
        {
            // Errors in commit or release are only logged, so the collected list is still
            // returned.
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

        return collumnList;
    }

    /**
     * A null connection from a failed getConnection makes getAutoCommit throw, and the empty catch
     * absorbs it.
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
