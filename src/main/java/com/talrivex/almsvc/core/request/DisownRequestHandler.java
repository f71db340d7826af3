/*
 * Releases ownership of problem-cause rows in the tPc table, either one at a time through handle
 * or in groups of ten through handleBatch, and returns the affected rows through a DisownResponse
 * holder. Both methods branch on CommonParameters.ackWhileOwn. When it is set, each request is
 * first passed as an AckRequest to the NETypeAlarmInfo for its device type, and the update also
 * resets Acked and touches only rows still owned. Every path stamps dLastNotConfirmTime from the
 * database clock, reads the rows back with a select, and closes its JDBC resources in a finally
 * block. The match methods recognise disown commands by their prefix.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class DisownRequestHandler {
	private static Logger logger = LoggerFactory
			.getLogger(DisownRequestHandler.class.getName());

	/**
	 * Handle all disown request.
	 * 
	 * @param req
	 *            the request to be handled
	 */
	public static boolean handle(DisownRequest req, DisownResponse res) {

		// Returns true only when the SQL work finishes without an exception. res.value is replaced
		// by a fresh DisownResponse before any other step, so callers find a non-null value after
		// this call.
		boolean result = false;
		res.value = new DisownResponse();
		// With ackWhileOwn set, the alarm is acknowledged through the in-memory alarm tree before
		// the database row is released. A device type with no NETypeAlarmInfo only logs a warning,
		// and the database update still runs.
		if (CommonParameters.ackWhileOwn) {
			AckRequest ackreq = new AckRequest();
			ackreq.devType = req.devType;
			ackreq.moiName = req.moiName;
			ackreq.pcId = req.pcId;
			NETypeAlarmInfo neAlm = AlarmInfoTree
					.getNETypeAlmInfo(NETypes.getNameByID(req.devType));
			if (neAlm != null) {
				neAlm.dealUnackMessage(ackreq, new AckResponse());
			} else {
				logger.warn("cannot find NeTypeAlarmInfo with devTypeId "+ req.devType);
			}

			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;

			try {
				long currentDBTime;
				String szPCID = req.pcId + "";
				String szSql = "";
				// The database time string is used twice: as text for the response, and, once
				// parsed by DateUtility, as epoch milliseconds for the column.
				String szOwnTime = DBUtility.getDBCurrTime();
				currentDBTime = DateUtility.toDate(szOwnTime).getTime();
				// Only rows still owned (IsOwned=1) are touched, and Acked is reset to 0 as in the
				// batch form. dLastNotConfirmTime takes the database clock in milliseconds, not the
				// local one.
				szSql = "update tPc set IsOwned=0,Owned_By ='' ,Owned_Time=0,"
						+ " Acked =0, bNotConfirm=1, dLastNotConfirmTime="+currentDBTime+" where Pc_Id = "
						+ szPCID + " and IsOwned=1";
				
				conn = DriverManager
						.getConnection(CommonParameters.getDBURL());
				conn.setAutoCommit(false);
				stmt = conn.createStatement();
				stmt.executeUpdate(szSql);
				// Committing before the select means the read-back sees the committed row.
				conn.commit();
				res.value.setMoiName(req.moiName);
				res.value.setTime(szOwnTime); // this time is the DBtime
				// The row is read again whether or not the update changed it, so a PC that was not
				// owned is still returned. If no row matches Pc_Id, changedPCs on the outer res
				// stays null.
				rs = stmt.executeQuery("select * from tPc where Pc_Id="+szPCID);
				if( rs.next() ) {
					res.changedPCs = new ProblemCause[1];
					res.changedPCs[0] = PCUtility.getFromResultSet(rs);
				}
				result = true;
			} catch (SQLException de) {
				// Failures are logged and are reported only through the false return value.
				logger.error("catch SQLException ",de);
				result = false;
			} catch (Exception e) {
				logger.error("catch Exception while deal own request",e);
				result = false;
			} finally {
				// Rollback runs on every exit. After a successful commit it has nothing left to
				// undo, and after a failure it drops the uncommitted update before the connection
				// closes. Close errors are swallowed so that each remaining resource is still
				// closed.
				if (conn != null)
					try {
						conn.rollback();
					} catch (SQLException e1) {
					}
				if (rs != null)
					try {
						rs.close();
					} catch (SQLException e1) {
					}
				if (stmt != null)
					try {
						stmt.close();
					} catch (SQLException e1) {
					}
				if (conn != null)
					try {
						conn.close();
					} catch (SQLException e1) {
					}
			}
		} else {

			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;

			try {
				long currentDBTime;
				String szPCID = req.pcId + "";
				String szSql = "";
				String szOwnTime = DBUtility.getDBCurrTime();
				currentDBTime = DateUtility.toDate(szOwnTime).getTime();
				// Without ackWhileOwn, Acked is left unchanged and the row is released whatever
				// its IsOwned value.
				szSql = "update tPc set IsOwned=0,Owned_By ='' ,Owned_Time=0,"
						+ " bNotConfirm=1, dLastNotConfirmTime="+currentDBTime+" where Pc_Id = "
						+ szPCID +"";
				conn = DriverManager
						.getConnection(CommonParameters.getDBURL());
				conn.setAutoCommit(false);
				stmt = conn.createStatement();
				stmt.executeUpdate(szSql);
				
				res.value.setMoiName(req.moiName);
				res.value.setTime(szOwnTime);
				
				// This select runs inside the open transaction, so it already sees the uncommitted
				// update. The commit that follows makes the update and the read-back succeed or
				// fail together.
				rs = stmt.executeQuery("select * from tPc where Pc_Id="+szPCID);
				if(rs.next()){
					res.changedPCs =new ProblemCause[1];
					res.changedPCs[0]=PCUtility.getFromResultSet(rs);
				}
				conn.commit();
				result = true;
			} catch (SQLException de) {
				logger.error("catch SQLException ",de);
				// The success flag in res.value is cleared as well as the return value.
				res.value.setIfSuccess(false);
				result = false;
			} catch (Exception e) {
				logger.error("catch Exception while deal own request",e);
				res.value.setIfSuccess(false);
				result = false;
			} finally {
				if (conn != null)
					try {
						conn.rollback();
					} catch (SQLException e) {
					}
				if (rs != null)
					try {
						rs.close();
					} catch (SQLException e) {
					}
				if (stmt != null)
					try {
						stmt.close();
					} catch (SQLException e) {
					}
				if (conn != null)
					try {
						conn.close();
					} catch (SQLException e) {
					}
			}
		}
		return result;
	}
	
	/**
	 * Processes the requests in chunks of up to BATCH_CLEAR_SIZE, each with its own connection,
	 * timestamp and transaction, so a failing chunk does not undo earlier ones. result stays false
	 * once any chunk fails. An empty array returns true at once and leaves res.value untouched.
	 * Rows read back go into res.value.changedPCs, not into res.changedPCs as in handle.
	 */
	public static boolean handleBatch(DisownRequest[] reqs,DisownResponse res){
			
		if (reqs.length ==0){
			return true;
		}
		final int BATCH_CLEAR_SIZE=10;
		boolean result = true;
		res.value = new DisownResponse();
		
		if (CommonParameters.ackWhileOwn) {
			// All acknowledgements are sent before any database work, so they happen even if a
			// later chunk fails.
			for (int loop=0;loop<reqs.length;loop++){
				DisownRequest req=reqs[loop];
				AckRequest ackreq = new AckRequest();
				ackreq.devType = req.devType;
				ackreq.moiName = req.moiName;
				ackreq.pcId = req.pcId;
				NETypeAlarmInfo neAlm = AlarmInfoTree.getNETypeAlmInfo(NETypes
						.getNameByID(req.devType));
				if (neAlm != null) {
					neAlm.dealUnackMessage(ackreq, new AckResponse());
				} else {
					logger.warn("cannot find NETypeAlarmInfo with devTypeId "+ req.devType);
				}

			}

			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;
			Collection changedPcs=new ArrayList(reqs.length);
			// The chunk count is the ceiling of length/10. For 23 requests, 1+22/10 gives 3
			// chunks, and the size expression yields 10, 10 and 3.
			for (int loop=0;loop<1+(reqs.length-1)/BATCH_CLEAR_SIZE;loop++){
				int size=(reqs.length-BATCH_CLEAR_SIZE*loop)>BATCH_CLEAR_SIZE?
						BATCH_CLEAR_SIZE:reqs.length-BATCH_CLEAR_SIZE*loop;
				if (size==0) continue;
				long[] pcIds=new long[size];
				for (int i=0;i<size;i++){
					// pcIds holds this chunk's slice of the requests, in request order, starting
					// at index loop*10.
					pcIds[i]=reqs[loop*BATCH_CLEAR_SIZE+i].pcId;
				}
				try {
					conn = DriverManager
							.getConnection(CommonParameters.getDBURL());
					conn.setAutoCommit(false);
					stmt = conn.createStatement();
					String szOwnTime = DBUtility.getDBCurrTime();
					long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
					// The Pc_Id condition built by commerDevideLongList is wrapped in parentheses
					// before IsOwned=1 is joined to it with and.
					String szSql="update tPc set IsOwned=0,Owned_By ='' ,Owned_Time=0,"
							+ " Acked =0, bNotConfirm=1, dLastNotConfirmTime="+currentDBTime+" where ( "
							+StringUtility.commerDevideLongList("Pc_Id",pcIds)+") and IsOwned=1";
					if (logger.isDebugEnabled()){
						logger.debug("execute SQL statement to update the database:" + szSql);	
					}
					stmt.executeUpdate(szSql);
					// Committing before the select means this chunk's read-back sees committed
					// rows. The finally rollback discards the update only if a failure comes
					// earlier.
					conn.commit();
					szSql="select * from tPc where "
						+StringUtility.commerDevideLongList("Pc_Id",pcIds);
					if (logger.isDebugEnabled()){
						logger.debug("execute SQL statements to fetch the PC "+szSql);
					}
					// Every row matching the chunk's ids is collected, owned or not, and rows from
					// all chunks accumulate in one collection.
					rs = stmt.executeQuery(szSql);
					while( rs.next() ) {
						changedPcs.add(PCUtility.getFromResultSet(rs));
					}
					// Each chunk that gets this far overwrites the time, so the response carries
					// the timestamp of the last such chunk.
					res.value.setTime(szOwnTime); // this time is the DBtime
					// Re-applies to the response a failure recorded by an earlier chunk.
					if (!result) {
						res.value.setIfSuccess(false);
					}
				} catch (SQLException de) {
					logger.error("catch SQLException while deal clear request",de);
					res.value.setIfSuccess(false);
					result = false;
				} catch (Exception e) {
					logger.error("catch Exception while deal clear request",e);
					res.value.setIfSuccess(false);
					result = false;
				} finally {
					if (conn != null)
						try {
							conn.rollback();
						} catch (SQLException e1) {
						}
					if (rs != null)
						try {
							rs.close();
						} catch (SQLException e1) {
						}
					if (stmt != null)
						try {
							stmt.close();
						} catch (SQLException e1) {
						}
					if (conn != null)
						try {
							conn.close();
						} catch (SQLException e1) {
						}
				}
			}
			// Rows from every chunk that read successfully are returned, including those fetched
			// before a later failure. The array is empty if nothing was read.
			res.value.changedPCs=(ProblemCause[])changedPcs.toArray(new ProblemCause[0]);
			return result;
		} else {

			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;
			Collection changedPcs=new ArrayList(reqs.length);
			for (int loop=0;loop<1+(reqs.length-1)/BATCH_CLEAR_SIZE;loop++){
				int size=(reqs.length-BATCH_CLEAR_SIZE*loop)>BATCH_CLEAR_SIZE?
						BATCH_CLEAR_SIZE:reqs.length-BATCH_CLEAR_SIZE*loop;
				if (size==0) continue;
				long[] pcIds=new long[size];
				for (int i=0;i<size;i++){
					pcIds[i]=reqs[loop*BATCH_CLEAR_SIZE+i].pcId;
				}
				try {
					conn = DriverManager
							.getConnection(CommonParameters.getDBURL());
					conn.setAutoCommit(false);
					stmt = conn.createStatement();
					String szOwnTime = DBUtility.getDBCurrTime();
					long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
					String szSql="update tPc set IsOwned=0,Owned_By ='' ,Owned_Time=0,"
							+ " bNotConfirm=1, dLastNotConfirmTime="+currentDBTime+" where "
							+StringUtility.commerDevideLongList("Pc_Id",pcIds);
					if (logger.isDebugEnabled()){
						logger.debug("execute SQL statement to update the database:" + szSql);	
					}
					stmt.executeUpdate(szSql);
					szSql="select * from tPc where "
							+StringUtility.commerDevideLongList("Pc_Id",pcIds);
					if (logger.isDebugEnabled()){
						logger.debug("execute SQL statements to fetch the PC "+szSql);
					}
					rs = stmt.executeQuery(szSql);
					while( rs.next() ) {
						changedPcs.add(PCUtility.getFromResultSet(rs));
					}
					res.value.setTime(szOwnTime); // this time is the DBtime
					if (!result) {
						res.value.setIfSuccess(false);
					}
					// Commit comes after the read-back, as in the single non-ack path, so a
					// failure during the select also rolls back this chunk's update.
					conn.commit();
				} catch (SQLException de) {
					logger.error("catch SQLException while deal clear request",de);
					res.value.setIfSuccess(false);
					result = false;
				} catch (Exception e) {
					logger.error("catch Exception while deal clear request",e);
					res.value.setIfSuccess(false);
					result = false;
				} finally {
					if (conn != null)
						try {
							conn.rollback();
						} catch (SQLException e1) {
						}
					if (rs != null)
						try {
							rs.close();
						} catch (SQLException e1) {
						}
					if (stmt != null)
						try {
							stmt.close();
						} catch (SQLException e1) {
						}
					if (conn != null)
						try {
							conn.close();
						} catch (SQLException e1) {
						}
				}
			}
				res.value.changedPCs=(ProblemCause[])changedPcs.toArray(new ProblemCause[0]);
				return result;
			}
	}

	/**
	 * A case-insensitive prefix test on "disown|". A null command does not match.
	 */
	public static boolean match(String command) {
		if (command == null)
			return false;
		if (command.toLowerCase().startsWith("disown|"))
			return true;
		return false;
	}

	/**
	 * The request must not be null, because getCommand is called on it directly.
	 */
	public static boolean match(ClientRequest request) {
		String command = request.getCommand();
		return match(command);
	}
}
