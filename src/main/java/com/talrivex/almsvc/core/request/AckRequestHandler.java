/*
 * Recognises ack commands and carries out an acknowledgement. The in-memory alarm info for the
 * request's device type returns the PC ids to act on. The tPc rows for those ids are then marked
 * acked and owned, and the changed rows are read back into the response. Database errors are
 * logged and leave the response partly filled.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class AckRequestHandler {

	private static Logger logger = LoggerFactory
			.getLogger(AckRequestHandler.class.getName());

	/**
	 * The prefix check ignores case, so "ACK|..." matches while "ackall|..." does not, because its
	 * fourth character is a rather than |.
	 */
	public static boolean match(String command) {
		if (command == null)
			return false;
		if (command.toLowerCase().startsWith("ack|")) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean match(ClientRequest request) {
		String command = request.getCommand();
		return match(command);
	}

	/**
	 * 处理Ack请求，把处理结果写入AckResponse，总是返回true
	 * @param req
	 * @param res
	 * @return
	 */
	public static boolean handle(AckRequest req, AckResponse res) {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("Ack Infomation : ").append(req)
					.toString());
		}
		//1：调用网管的方法
		//2：返回操作成功的pcs！如果没有操作成功的，由调用者处理！
		NETypeAlarmInfo neAlm = AlarmInfoTree.getNETypeAlmInfo(NETypes.getNameByID(req.devType));
		long[] pcs = neAlm.dealAckMessage(req, res);
		// null: the MOI has left the tree, so nothing was acknowledged.
		if (pcs == null) pcs = new long[0];
		//3：更新tpc表，是否为二次Ack或没有Ack的
		//4：、获取更新后的问题原因！
		int size = pcs.length;
		
		if(size > 0){
			Connection conn = null;
			java.sql.Statement stmt = null;
			ResultSet rs = null;
			try {
				conn = DriverManager.getConnection(CommonParameters.getDBURL());
				conn.setAutoCommit(false);
				stmt = conn.createStatement();
				// Only rows of this device type that are not yet owned change, so rn counts the
				// rows newly acknowledged here.
				int rn = stmt.executeUpdate("update tPc set Acked = 1,IsOwned = 1 where ("
					+ StringUtility.commerDevideLongList("Pc_Id", pcs)
					+ ") and Ne_Type="
					+ req.devType + " and IsOwned=0");
				conn.commit();
				// When no row changed, isAcked is set and changedPCs keeps its earlier value.
				if (rn == 0) {
					//Ack失败
					res.isAcked = true;
				} else {
					rs = stmt.executeQuery("select * from tPc where "
							+ StringUtility.commerDevideLongList("Pc_Id", pcs));
					// The array is sized by the number of acknowledged ids, and any slot with no
					// matching row stays null.
					res.changedPCs = new ProblemCause[size];
					int idx = 0;
					while (rs.next()) {
						res.changedPCs[idx] = PCUtility.getFromResultSet(rs);
						idx++;
					}
				}
			} catch (SQLException e) {
				logger.error("catch SQLException while upate table tpc:", e);
			} finally {
				if (conn != null) {
					try {
						// Rollback runs after every attempt. After a successful commit it has
						// nothing to undo, but if the update threw first it discards the
						// uncommitted work.
						conn.rollback();
					} catch (SQLException sqlex) {
					}
				}
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException sqlex) {
					}
				}
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException sqlex) {
					}
				}
				if (conn != null) {
					try {
						conn.close();
					} catch (SQLException sqlex) {
					}
				}
			}
		} else {
			res.changedPCs = new ProblemCause[0];
		}
		return true;
	}


}
