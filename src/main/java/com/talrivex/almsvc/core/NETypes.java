/*
 * Keeps a static map from device-type id to device-type name and answers lookups in both
 * directions. The map is seeded with a test entry and filled from the database by initFromDB,
 * which must run before any database type can be found. getMOCByDevId resolves a type id to its
 * MOC name with a new database query on every call, except for the test id, which it answers from
 * a constant.
 */
package com.talrivex.almsvc.core;

import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class NETypes
{
	/**
	 * test net type name
	 */
	public static final String TEST_NE_TYPE_NAME = "testNEType";

	/**
	 * the MOC name of test ne type
	 */
	public static final String TEST_NE_TYPE_MOC_NAME = "TransSystem";

	/**
	 * the net type id of test ne type
	 */
	public static final int TEST_NE_TYPE_ID = -1;

	private static Logger logger;

	private static Map types;
	static 
	{
		logger = LoggerFactory.getLogger(NETypes.class.getName());
		types = new HashMap();
		// The test type is present even when initFromDB is never called or fails.
		types.put(new Integer(TEST_NE_TYPE_ID), TEST_NE_TYPE_NAME);
	}

	private static void addType(int id, String name)
	{
		Integer ID = new Integer(id);
		types.put(ID, name);
	}

	public static boolean initFromDB()
	{
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		// Only rows with nIsActive=1 are loaded.
		String sql = "select nDevTypeId,cDevTypeName from tDevType where nIsActive=1";
		int devTypeID;
		String devTypeName;
		try
		{
			logger.debug("initializing NE Types...");

			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);

			while (rs.next())
			{
				devTypeID = rs.getInt("nDevTypeId");
				devTypeName = rs.getString("cDevTypeName");
				if (logger.isDebugEnabled())
				{
					logger.debug(new StringBuffer("NEType[ID:").append(
							devTypeID).append(";Name:").append(devTypeName)
							.append("] added to system ").toString());
				}
				// A repeated id replaces the earlier name, including the -1 test entry if the
				// table holds that id.
				addType(devTypeID, devTypeName);
			}
			logger.debug("NE types initialized successfully.");
			return true;
		}
		catch (SQLException e)
		{
			logger.error(
					"An Exception ocurred when initializing the netypemap:",
					e);
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
		}// end finally
		// Reached only after a SQLException; rows added before the failure stay in the map.
		return false;
	}

	/**
	 * @return the names of all NE types
	 */
	public static Collection nameSet()
	{
		// Returns the map's live values view, so types added later also show up through an earlier
		// returned collection.
		return types.values();
	}

	/**
	 * 根据网元名称获取它的ID
	 * 
	 * @param name
	 *            网元名称
	 * @return 网元ID
	 */
	public static String getIDByName(String name)
	{
		// containsValue is case-sensitive while the loop below compares ignoring case, so the name
		// must match exactly to get past this check; for example "testNEType" yields "-1" and
		// "TESTNETYPE" yields null.
		if (types.containsValue(name) == false)
		{
			return null;
		}
		Iterator entriesIt = types.entrySet().iterator();
		String result = "";
		while (entriesIt.hasNext())
		{
			Map.Entry enMap = (Map.Entry)entriesIt.next();
			if (enMap.getValue().toString().equalsIgnoreCase(name))
			{
				result = ((Integer)enMap.getKey()).toString();
				break;
			}

		}
		return result;
	}

	/**
	 * 根据网元名称获取它的ID
	 * 
	 * @param name
	 *            网元名称
	 * @return 网元ID
	 */
	public static int getIdByName(String name)
	{
		if (types.containsValue(name) == false)
		{
			// The -1 returned for an unknown name is the same value as TEST_NE_TYPE_ID.
			return -1;
		}
		Iterator entriesIt = types.entrySet().iterator();
		int result = 0;
		while (entriesIt.hasNext())
		{
			Map.Entry enMap = (Map.Entry)entriesIt.next();
			if (enMap.getValue().toString().equalsIgnoreCase(name))
			{
				result = ((Integer)enMap.getKey()).intValue();
				break;
			}
		}
		return result;
	}

	/**
	 * 根据网元ID获取它的名称
	 * 
	 * @param neTypeId
	 *            网元类型ID
	 * @return 网元名称
	 */
	public static String getNameByID(int neTypeId)
	{
		return (String)types.get(new Integer(neTypeId));
	}

	public static String getMOCByDevId(int devTypeId)
	{
		// The test type is answered without touching the database.
		if (devTypeId == TEST_NE_TYPE_ID)
		{
			return TEST_NE_TYPE_MOC_NAME;
		}

		String result = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		// The int id is appended straight into the query text.
		String sql = new StringBuffer(
				"select cMocSourceName from tMocTree where cMocSeries='0' and nIncludeSubType=")
				.append(devTypeId).toString();
		try
		{
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			// Only the first matching row is used; with no row the result stays null and an error
			// is logged.
			if (rs.next())
			{
				result = rs.getString("cMocSourceName");
			}
			else
			{
				// cannot find the related moc from DB
				logger.error(new StringBuffer(
						"cannot found corresponding MOC for specified DevType<id:")
						.append(devTypeId).append(">").toString());
			}
		}
		catch (SQLException e)
		{
			logger.error(
					"An Exception ocurred when initializing the netypemap:",
					e);
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (SQLException e)
				{
					// ignore
				}
			}
		}// end finally
		// Null when no row matched or the query threw.
		return result;
	}
}
