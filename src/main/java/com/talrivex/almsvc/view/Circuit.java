/*
 * Looks up the customer ids linked to a circuit in the tUser2Cir table, opening a fresh JDBC
 * connection on each call.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * 提供关于电路各方面的信息获取的方法
 */
public class Circuit {

	private static Logger _logger = LoggerFactory.getLogger(Circuit.class.getName());
	
	/**
	 * 获取电路对应的客户ID
	 * @param circuitId 电路ID
	 * @return int数组,电路对应的客户ID信息
	 */
	public static int[] getCustomerId(int circuitId) {
		int [] result = (int []) null;
		
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			
			// The scrollable result set lets last() and getRow count the rows first, for example 3
			// for three customers, so the array is sized exactly before beforeFirst rewinds. No
			// rows gives 0 and an empty array.
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			String sql = new StringBuffer().append("SELECT User_Id from tUser2Cir WHERE Circuit_Id = ")
				.append(circuitId).toString();
			rs = stmt.executeQuery(sql);
			rs.last();
			int size = rs.getRow();
			rs.beforeFirst();
			
			result = new int[size];
			
			int index = 0;
			while (rs.next()) {
				result[index] = rs.getInt("user_id");
				index++;
			}
			
		} catch (SQLException e) {
			// On an SQLException the method returns null, unlike the empty array returned for a
			// circuit without customers.
			_logger.error("catch SQLException while getting customer-id", e);
		} finally {
			if (rs != null) try {
				rs.close();
			} catch (SQLException ee) {
			}
			
			if (stmt != null) try{
				stmt.close();
			} catch (SQLException ee) {
			}
			
			if (conn != null)
				try {
					conn.close();
				} catch (SQLException ee) {
				}
		}

		return result;
	}
}
