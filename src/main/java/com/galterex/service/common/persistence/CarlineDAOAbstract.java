/*
 * Runs a prepared carline or model year query and turns each row into a list of column strings.
 * callDataBase opens a connection from the "serviceCarlineDS" source and reads every row. In its
 * finally block it commits when auto-commit is off and releases the result set, statement and
 * connection. SQL errors are logged in detail and rethrown as ServiceCommonDAOException.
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
 * Base class for the carline data access objects. 
 */
public class CarlineDAOAbstract extends JDBCDAOAbstract
{
	private static Logger logger =
		Logger.getLogger(CarlineDAOAbstract.class);

	/**
	 * callDataBase
	 * Executes the sql statement submitted and returns
	 *     the resulting data as a list of column value lists.
	 * @param sql
	 * @param isSearchForCarline
	 * @return List
	 * @throws ServiceCommonDAOException
	 */
	protected List callDataBase(String sql, boolean isSearchForCarline)
		throws ServiceCommonDAOException
	{
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet = null;

		List carlineList = new ArrayList();

		try
		{
			connection = getConnection("serviceCarlineDS");

			statement = connection.createStatement();

			resultSet = statement.executeQuery(sql);
			
			while (resultSet.next())
			{
				List collumnList = new ArrayList();

				// The flag must match the SELECT that built the sql. Carline rows yield three
				// strings (code, name, year); otherwise each row yields only the year.
				if(isSearchForCarline)
				{					
					collumnList.add(resultSet.getString("CRLN_CD"));
					collumnList.add(resultSet.getString("CRLN_NM"));
					collumnList.add(resultSet.getString("MDL_YR_DT"));
				}
				else
				{
					collumnList.add(resultSet.getString("MDL_YR_DT"));
				}
				
				carlineList.add(collumnList);
			}

			// The finally block still runs before this list reaches the caller.
			return carlineList;

		}
		catch (SQLException e)
		{
			logger.error(
				"=========== CarlineDAOAbstract Exception ===========");
			logger.error(
				"[" + (new Date()).toString() + "]");
			logger.error("SQLState: " + e.getSQLState());
			logger.error("    Code: " + e.getErrorCode());
			logger.error(" Message: ");
			// For SQLState 28000 an extra line points at the DB2 user id or password.
			logger.error(e.getMessage());
			// Special checking to aid support folks
			if ("28000".equals(e.getSQLState()))
				logger.error(
					"SQLState: "
						+ e.getSQLState()
						+ " - INVALID DB2 UID/PASSWORD");
			logger.error(
				"=========== End of CarlineDAOAbstract Exception ===========");

			throw new ServiceCommonDAOException(e.toString());
		}
		catch (DAOException de)
		{
			throw new ServiceCommonDAOException(de.toString());
		}
		finally
		{
			// Nothing is released when no connection was obtained. Errors while committing or
			// releasing are only logged, so they never replace the returned list or the exception
			// being thrown.
			if (connection != null)
				try
				{
					commitTrans(connection);
					super.releaseResource(
						resultSet,
						statement,
						connection);

				}
				catch (Exception e)
				{
					logger.error(e.getMessage());
					e.printStackTrace();
				}
		}

	}

	private void commitTrans(Connection connection)
	{
		try
		{
			// Commits only when auto-commit is off; any failure here is ignored, so
			// releaseResource still runs.
			if (!connection.getAutoCommit())
				connection.commit();
		}
		catch (Exception e)
		{
		}
	}

}
