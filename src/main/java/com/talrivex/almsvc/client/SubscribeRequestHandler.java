/*
 * Handles a client's subscribe request by registering its filters with the client stub and then
 * streaming the currently active alarms to it. handle checks the stub and the PC expression and
 * SQL, calls subscribe, then calls the base, circuit, customer, root and derivative senders in
 * that order, each guarded by a CommonParameters flag, and ends with a completion marker. Each
 * sender opens its own JDBC connection from CommonParameters.getDBURL. It reads rows in batches of
 * up to 100, converts them with a utility class and pushes each batch to the stub before reading
 * the next. A sender's database or send errors are logged inside that sender, so the later steps
 * still run.
 */
package com.talrivex.almsvc.client;

import com.talrivex.almsvc.client.corba.AlmSvcSession_Impl;
import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.core.request.ClientRequest;
import com.talrivex.almsvc.util.CircuitAlarmUtility;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.CustomerAlarmUtility;
import com.talrivex.almsvc.util.DerivateAlarmUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SubscribeRequestHandler {
	private static Logger logger = LoggerFactory.getLogger(SubscribeRequestHandler.class
	        .getName());

	/**
	 * Recognizes a subscribe command by its case-sensitive "register|" prefix; null or any other
	 * text gives false.
	 */
	public static boolean match(String command) {
		if (command == null)
			return false;
		if (command.startsWith("register|"))
			return true;
		return false;
	}

	/**
	 * Delegates on the request's command string; a null request throws NullPointerException.
	 */
	public static boolean match(ClientRequest request) {
		String command = request.getCommand();
		return match(command);
	}

	public static void handle(SubscribeRequest request) {

		AlmSvcSession_Impl session = request.session;

		// request.session must be non-null; a null stub ends handling quietly, with nothing
		// registered or sent.
		CORBAClientStub client = session.getClientStub();

		if (client == null) {
			return;
		}

		long start = 0, end = 0;
		// start is measured only when debug logging is on; otherwise it stays 0 and no elapsed
		// time is logged.
		if (logger.isDebugEnabled())
			start = System.currentTimeMillis();
		// Without both a PC expression and PC SQL the request is dropped before subscribe, so the
		// client gets no alarms and no completion marker.
		if (request.getPcExpression() == null || request.getPcSql() == null)
			return;

		// subscribe runs before any alarms are read, so registration stands even if every sender
		// below fails.
		client.subscribe(request);

		if (CommonParameters.sendPCWhenSubscribe)
			sendBaseAlarm(request, client);

		if (CommonParameters.sendCircuitAlmWhenSubscribe)
			sendCircuitAlarm(request, client);

		if (CommonParameters.sendCustomerAlmWhenSubscribe)
			sendCustomerAlarm(request, client);

		if (CommonParameters.sendRootAlmWhenSubscribe)
			sendRootAlarm(client);

		if (CommonParameters.sendDerivateAlmWhenSubscribe)
			sendDerivateAlarm(request, client);

		// Runs once the checks above pass, even if a sender failed or sent nothing.
		sendCompleteLabel(client);

		if (logger.isDebugEnabled()) {
			end = System.currentTimeMillis();
			logger.debug("It cost AlarmService "
			        + (end - start)
			        + " milliseconds to process Client["
					+ client.getClientIdentifier() + "]'s subscribe request");
		}

		logger.info("Client[" + client.getClientIdentifier() + "]Subscribe OK");
	}

	private static void sendBaseAlarm(SubscribeRequest request,
			CORBAClientStub client) {
		Collection pcIds = AlarmInfoTree.getAllPCIds();
		sendPC(client, pcIds, request);
	}

	// Marker record telling the client that all active alarms have been sent
	private static void sendCompleteLabel(CORBAClientStub stub) {
		RootRelate result = new RootRelate();
		result.setPcId(12345678);
		result.setInfoType(-999);
		result.setRemark("active PC&CircuitAlarm&CustomerAlarm sent complete");
        // Goes out through sendChangedAlarm as a one-element array, not through the
        // unchanged-alarm calls the batches use.
        stub.sendChangedAlarm(new RootRelate[] { result });
	}

	/**
	 * Streams active circuit alarms in batches. Example: 250 matching rows give sends of 100, 100
	 * and 50, then an empty read ends the loop.
	 */
	private static void sendCircuitAlarm(SubscribeRequest request,
			CORBAClientStub stub) {
		long startTime = System.currentTimeMillis();
		int batchSize = 100;

		long transTimeCost = 0;
		int totalPCCount = 0;
		java.sql.Connection conn = null;
		java.sql.Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = java.sql.DriverManager.getConnection(CommonParameters
					.getDBURL());
			stmt = conn.createStatement();
			String sql = request.getCircuitAlmSql();
			// A null or empty circuit SQL falls back to this query: circuit relations whose
			// severity is not 5 and whose linked PC has state 1 and a perceived severity other
			// than 5.
			if (sql == null || "".equals(sql))
			{
				sql = "select a.*, b.MonthAlmDealTime, b.State_Name, b.Circuit_Level, b.nUserServiceLevel, b.nQualityLevel, c.Pc_Id "
					+ " from tPcRelate a , tCircuit b,tPcId2RelateId c " 
					+ " where  a.PcRelate_Id=c.PcRelate_Id and a.Circuit_Id=b.Circuit_Id  and a.Severity <> 5  and exists (select 1 from tPc where tPc.Perceived_Severity<>5 and tPc.State=1 and tPc.Pc_Id=c.Pc_Id)";
					
			}
			if (logger.isDebugEnabled())
				logger.debug("searching CircuitAlarm from Database...");
			rs = stmt
					.executeQuery(sql);

			do {
				int count = 0;
				Collection toSend = new ArrayList();
				while (rs.next()) {

					CircuitAlarm ca = CircuitAlarmUtility.getFromResultSet(rs);
					toSend.add(ca);

					++count;
					// Breaking at the batch size leaves the cursor on the current row, and the
					// next pass resumes with rs.next at the following row.
					if (count >= batchSize)
						break;
				}

				// An empty batch means the result set is exhausted; this is the loop's only normal
				// exit.
				if (count <= 0)
					break;

				long transmitStart = 0, transmitEnd = 0;

				// Both branches send the batch, but only the debug branch times it and counts
				// rows, so totalPCCount and transTimeCost stay 0 when debug is off.
				if (logger.isDebugEnabled()) {
					logger.debug("build " + count
							+ " CircuitAlarm_T objects successfully. begin to transmit...");

					transmitStart = System.currentTimeMillis();
					stub.sendUnchangedAlarm((CircuitAlarm[]) toSend
							.toArray(new CircuitAlarm[0]));
					transmitEnd = System.currentTimeMillis();
					transTimeCost += (transmitEnd - transmitStart);
					totalPCCount += count;

					logger.debug("done.");
				} else {
					stub.sendUnchangedAlarm((CircuitAlarm[]) toSend
							.toArray(new CircuitAlarm[0]));
				}

			} while (true);

			rs.close();

		} catch (java.sql.SQLException e) {
			logger.error("", e);
		}

		catch (Exception e) {
			logger.error("", e);
		} finally {
			// Each close has its own try, so a failed close does not skip the rest; on the normal
			// path rs is closed a second time here.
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

		long endTime = System.currentTimeMillis();

		logger.debug("[ send " + totalPCCount + " CircuitAlarm_T to Client "
				+ stub.getClientIdentifier() + "sucessfully ]");
		logger.debug("[ total time cost: " + (endTime - startTime)
				+ " milliscends; transmit cost " + transTimeCost
				+ " millisenconds ]");
	}

	/**
	 * Streams active customer alarms in batches like sendCircuitAlarm, but for each row looks up
	 * the user's name and level with a prepared query on the same connection.
	 */
	private static void sendCustomerAlarm(SubscribeRequest request,
			CORBAClientStub stub) {

		long start = 0, end = 0;
		if (logger.isDebugEnabled())
			start = System.currentTimeMillis();
		int batchSize = 100;

		long transTimeCost = 0;
		int totalPCCount = 0;
		// count is declared outside the loop, so it has to be reset after each send at the end of
		// the batch.
		int count = 0;
		java.sql.Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.PreparedStatement pstmt = null;
		ResultSet rs = null;
		ResultSet prs = null;
		try {
			conn = java.sql.DriverManager.getConnection(CommonParameters
					.getDBURL());
			stmt = conn.createStatement();
			pstmt = conn
					.prepareStatement("select User_Name, User_Level from tUser where User_Id=?");
			String sql = request.getCustomerAlmSql();
			if (logger.isDebugEnabled())
				logger.debug("searching CustomerAlarm from Database...");
			if (sql == null || "".equals(sql))
				sql = "select a.* ,c.Pc_Id  from  tUserAlmRelate a , tUserAlm2Pc c   where a.Severity <> 5 and a.UserAlmRelate_Id=c.UserAlmRelate_Id  and exists (select 1 from tPc where tPc.Perceived_Severity<>5 and tPc.State=1 and tPc.Pc_Id=c.Pc_Id)";
			logger.debug("using following SQL to fetch Customer Alarm:" + sql);
			rs = stmt
					.executeQuery(sql);
			do {
				Collection toSend = new ArrayList();
				while (rs.next()) {
					String username = null;
					int userlevel = 0;
					// Rebinding User_Id reuses one prepared statement for every row; re-executing
					// it closes the previous result set, as JDBC specifies, so only the last prs
					// is left for the finally block.
					pstmt.setLong(1, rs
							.getLong("User_Id"));
					prs = pstmt.executeQuery();
					// With no tUser row the name stays null and the level 0 for this alarm.
					if (prs.next()) {
						username = prs
								.getString("User_Name");
						userlevel = prs
								.getInt("User_Level");
					}

					CustomerAlarm ca = CustomerAlarmUtility.getFromResultSet(rs,
							username, userlevel);
					toSend.add(ca);

					++count;
					if (count >= batchSize)
						break;
				}

				if (count <= 0)
					break;

				long transmitStart = 0, transmitEnd = 0;
				if (logger.isDebugEnabled()) {
					logger.debug("build "
							+ count
							+ " CustomerAlarm_T objects successfully. begin to transmit...");
					transmitStart = System.currentTimeMillis();
				}

				stub.sendUnchangedAlarm((CustomerAlarm[]) toSend
						.toArray(new CustomerAlarm[0]));

				if (logger.isDebugEnabled()) {
					transmitEnd = System.currentTimeMillis();

					transTimeCost += (transmitEnd - transmitStart);
					totalPCCount += count;
				}

				// Without this reset, after a full batch of 100 each later batch would stop after
				// one row at count 101, and the count <= 0 exit would never be reached.
				count = 0;
			} while (true);

			rs.close();

		} catch (java.sql.SQLException e) {
			logger.error("", e);
		}

		catch (Exception e) {
			logger.error("", e);
		} finally {
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
				}
			if (prs != null)
				try {
					prs.close();
				} catch (SQLException e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (SQLException e) {
				}
			if (pstmt != null)
				try {
					pstmt.close();
				} catch (SQLException e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (SQLException e) {
				}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("done.");
			end = System.currentTimeMillis();
			logger.debug("[ send " + totalPCCount
					+ " CustomerAlarm_T to Client " + stub.getClientIdentifier()
					+ " sucessfully ]");
			logger.debug("[ total time cost: " + (end - start)
					+ " milliscends;transmit " + " millisenconds ]");
		}
	}

	/**
	 * Streams active derivative alarms through sendUnchangedDerivateAlarm, timing and counting
	 * every send whatever the log level.
	 */
	private static void sendDerivateAlarm(SubscribeRequest request,
			CORBAClientStub stub) {
		long startTime = System.currentTimeMillis();
		int batchSize = 100;

		long transTimeCost = 0;
		int totalPCCount = 0;
		java.sql.Connection conn = null;
		java.sql.Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = java.sql.DriverManager.getConnection(CommonParameters
					.getDBURL());
			stmt = conn.createStatement();
			String sql = request.getDerivateAlmSql();
			// A null or empty derivative SQL falls back to tPcDerivate rows with nSeverity other
			// than 5 whose PC passes the same tPc test as the other default queries.
			if (sql == null || "".equals(sql))
			{
				sql = "select a.* ,b.nPcId  from  tPcDerivate a , tPc2Derivate b   where a.nSeverity <> 5 and a.nId=b.nId "
						+ " and exists (select 1 from tPc where tPc.Perceived_Severity<>5 and tPc.State=1 and tPc.Pc_Id=b.nPcId )";
			}
			if (logger.isDebugEnabled())
				logger.debug("searching DerivativeAlarm from Database...");
			rs = stmt
					.executeQuery(sql);
			// Asks the driver to fetch rows in chunks of the batch size; this is a hint and does
			// not change the batching below.
			rs.setFetchSize(batchSize);
			do {
				int count = 0;
				Collection toSend = new ArrayList();
				while (rs.next()) {
					DerivativeAlarm da = DerivateAlarmUtility
							.getFromResultSet(rs);
					toSend.add(da);

					++count;
					if (count >= batchSize)
						break;
				}

				if (count <= 0)
					break;

				if (logger.isDebugEnabled())
					logger.debug("build "
							+ count
							+ " DerivateAlarm_T objects successfully. begin to transmit...");

				long transmitStart = System.currentTimeMillis();
				stub.sendUnchangedDerivateAlarm((DerivativeAlarm[]) toSend
						.toArray(new DerivativeAlarm[0]));
				long transmitEnd = System.currentTimeMillis();
				transTimeCost += (transmitEnd - transmitStart);
				totalPCCount += count;

				if (logger.isDebugEnabled())
					logger.debug("done.");

			} while (true);

			rs.close();

		} catch (java.sql.SQLException e) {
			logger.error("", e);
		}

		catch (Exception e) {
			logger.error("", e);
		} finally {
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

		long endTime = System.currentTimeMillis();

		// Logged at info level, so it appears with debug off; the count is accurate because it is
		// summed outside any debug check.
		logger.info("send " + totalPCCount + "DerivateAlarm_T  to Client "
				+ stub.getClientIdentifier() + "sucessfully");
		logger.debug("total time cost:" + (endTime - startTime)
				+ " milliscends;transmit cost " + transTimeCost
				+ " millisenconds");
	}

	private static void sendRootAlarm(CORBAClientStub stub) {
	}

	/**
	 * Streams base alarms from the request's PC SQL in batches of 100, choosing the delivery call
	 * for each batch from the alarm-source flag.
	 */
	private static void sendPC(CORBAClientStub stub, Collection pcIds,
			SubscribeRequest request) {

		long startTime = System.currentTimeMillis();
		int batchSize = 100;

		long transTimeCost = 0;
		int totalPCCount = 0;
		Iterator it = pcIds.iterator();
		HashMap pcIdMap = new HashMap(pcIds.size());
		while (it.hasNext()) {
			// Each id is cast to String, so a non-String id throws ClassCastException before any
			// database work.
			pcIdMap.put((String) it.next(), "");
		}

		java.sql.Connection conn = null;
		java.sql.Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = java.sql.DriverManager.getConnection(CommonParameters
					.getDBURL());
			stmt = conn.createStatement();
			if (logger.isDebugEnabled())
				logger.debug(request.getPcSql());
			// The PC SQL has no default; handle has already returned if it is null.
			rs = stmt
					.executeQuery(request.getPcSql());

			do {

				int count = 0;
				List pcs = new ArrayList();
				while (rs.next()) {

					ProblemCause pc = PCUtility.getFromResultSet(rs);

					pcs.add(pc);
					++count;
					if (count >= batchSize)
						break;

				}

				if (count <= 0)
					break;

				if (logger.isDebugEnabled())
					logger.debug("build "
							+ count
							+ " BaseAlarm_T for client["
							+ stub.getClientIdentifier().toString()
							+ "] objects successfully. begin to transmit...");

				long transmitStart = System.currentTimeMillis();
				// A false flag sends the batch as a ProblemCause array, and a true flag passes the
				// list itself to sendCheckedAlarm.
				if(!request.isSubscribeByAlarmSource()){
					stub.sendUnchangedAlarm((ProblemCause[]) pcs
							.toArray(new ProblemCause[0]));	
				}
				else{
					stub.sendCheckedAlarm(pcs);
				}
				long transmitEnd = System.currentTimeMillis();
				transTimeCost += (transmitEnd - transmitStart);
				totalPCCount += count;

				if (logger.isDebugEnabled())
					logger.debug("done.");

			} while (true);

			rs.close();

		} catch (Exception e) {
			logger.error("", e);
		} finally {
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

		long endTime = System.currentTimeMillis();

		logger.debug("send " + totalPCCount + "BaseAlarm_T to Client "
				+ stub.getClientIdentifier() + "sucessfully");
		logger.debug("total time cost: " + (endTime - startTime)
				+ " milliscends; transmit cost " + transTimeCost
				+ " millisenconds");
	}

}
