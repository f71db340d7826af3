/*
 * Marks alarm problem-cause rows in table tPc as owned and reports the result, either by sending a
 * text message through SocketClientManager or by filling an OwnResponse. The string entry points
 * take the PC id from the text after the last '.' of the request body, while the OwnRequest entry
 * points take it from the request object. Each call opens its own JDBC connection from
 * CommonParameters.getDBURL() with auto-commit off and commits after the update and any reread. In
 * finally it rolls back, then closes the result set, statements and connection. When
 * CommonParameters.ackWhileOwn is set, the OwnRequest paths first acknowledge each alarm through
 * the NETypeAlarmInfo found for its device type, and their update also sets Acked=1.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.BaseMOINode;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * 处理拥有消息请求
 * 
 */
public class OwnRequestHandler {

  /**
   * Shared log4j logger for every handler method; debug output includes raw request bodies and, in
   * handleBatch, the generated SQL.
   */
  private static Logger logger = LoggerFactory.getLogger(OwnRequestHandler.class
      .getName());

  /**
   * 处理拥有消息
   */
  public static boolean dealOwnMessage(String szInfoBody) {
    boolean owned = true;
    logger.debug("own request body:[" + szInfoBody + "]");
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // Takes everything after the last '.' as the PC id, e.g. "NE1.57" gives "57"; with no '.',
      // lastIndexOf returns -1 and the whole body is used. The text must parse as a long at
      // setLong, or the NumberFormatException is caught below and false is returned.
      String szPCID = szInfoBody.substring(szInfoBody.lastIndexOf(".") + 1);
      String owner = "testuser";
      String szSql = "";
      // Ownership time comes from the database clock, not the JVM clock, and is stored as epoch
      // milliseconds from DateUtility.toDate(...).getTime().
      String szOwnTime = DBUtility.getDBCurrTime();
      long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
      if (owned) {
        // The time is concatenated into the SQL as a number, while the PC id is bound as the
        // single parameter.
        szSql = "update tPc set State = 4,Owned_Time=" + currentDBTime
            + ",Owned_By ='" + owner + "' where Pc_Id = ?";
      }
      else {
        szSql = "update tPc set State = 1 where Pc_Id = ?";
      }
      conn = DriverManager.getConnection(CommonParameters.getDBURL());
      // With auto-commit off, the update is committed only after sendMessageToClients returns; an
      // exception from the send skips the commit and leaves the update for the rollback in
      // finally.
      conn.setAutoCommit(false);
      stmt = conn.prepareStatement(szSql);
      stmt.setLong(1, Long.parseLong(szPCID));
      stmt.executeUpdate();
      if (owned) {
        // The broadcast keeps the body up to its last ':' only when that ':' is after position 0;
        // otherwise the whole body is sent, e.g. "A.9" gives "own|A.9," followed by the time in
        // milliseconds and ",".
        int idx = szInfoBody.lastIndexOf(":");
        if (idx > 0) {
          SocketClientManager.sendMessageToClients("own|"
              + szInfoBody.substring(0, idx) + "," + currentDBTime + ",");
        }
        else {
          SocketClientManager.sendMessageToClients("own|"
              + szInfoBody.substring(0) + "," + currentDBTime + ",");
        }
      }
      else {
        int idx = szInfoBody.lastIndexOf(":");
        if (idx > 0) {
          SocketClientManager.sendMessageToClients("disown|"
              + szInfoBody.substring(0, idx) + "," + szOwnTime + ",");
        }
        else {
          SocketClientManager.sendMessageToClients("disown|"
              + szInfoBody.substring(0) + "," + szOwnTime + ",");
        }
      }
      // After this commit the rollback in finally has no pending work to undo.
      conn.commit();
    }
    catch (java.sql.SQLException de) {
      // Returning from a catch still runs finally, so the connection is rolled back and closed
      // before false reaches the caller.
      logger.error("catch SQLException ", de);
      return false;
    }
    catch (Exception e) {
      logger.error("catch Exception while deal own request", e);
      return false;
    }
    finally {
      try {
        // Undoes whatever an exception left uncommitted; SQLExceptions from rollback or close are
        // ignored so the remaining resources still get closed.
        if (conn != null) conn.rollback();
      }
      catch (java.sql.SQLException e) {
      }
      ;
      if (rs != null) {
        try {
          rs.close();
        }
        catch (java.sql.SQLException e) {
        }
      }

      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (java.sql.SQLException e) {
        }
      }

      if (conn != null) {
        try {
          conn.close();
        }
        catch (java.sql.SQLException e) {
        }
      }
    }

    // Reached only when no exception was thrown.
    return true;
  }

  /**
   * Same update as dealOwnMessage, but instead of broadcasting it stores the result in res.value:
   * a new OwnResponse whose MOI name is the body up to its last ':' (when that ':' is after
   * position 0) and whose time is the database time in epoch milliseconds as a decimal string. res
   * must be non-null.
   */
  public static boolean handle(String szInfoBody, OwnResponse res) {
    boolean owned = true;
    logger.debug("own request body:[" + szInfoBody + "]");
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      String szPCID = szInfoBody.substring(szInfoBody.lastIndexOf(".") + 1);
      String owner = "testuser";
      String szSql = "";
      String szOwnTime = DBUtility.getDBCurrTime();
      long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
      if (owned) {
        szSql = "update tPc set State = 4,Owned_Time=" + currentDBTime
            + ",Owned_By ='" + owner + "' where Pc_Id = ?";
      }
      else {
        szSql = "update tPc set State = 1 where Pc_Id = ?";
      }
      conn = DriverManager.getConnection(CommonParameters.getDBURL());
      conn.setAutoCommit(false);
      stmt = conn.prepareStatement(szSql);
      stmt.setLong(1, Long.parseLong(szPCID));
      stmt.executeUpdate();
      if (owned) {
        int idx = szInfoBody.lastIndexOf(":");
        if (idx > 0) {
          // res.value is replaced, not merged; callers read the MOI name and time from res.value
          // rather than from res itself.
          res.value = new OwnResponse();
          res.value.setMoiName(szInfoBody.substring(0, idx));
          res.value.setTime(new StringBuffer(String.valueOf(currentDBTime))
              .toString());
        }
        else {
          res.value = new OwnResponse();
          res.value.setMoiName(szInfoBody.substring(0));
          res.value.setTime(new StringBuffer(String.valueOf(currentDBTime))
              .toString());
        }
      }
      conn.commit();
    }
    catch (java.sql.SQLException de) {
      logger.error("catch SQLException ", de);
      return false;
    }
    catch (Exception e) {
      logger.error("catch Exception while deal own request", e);
      return false;
    }
    finally {
      try {
        if (conn != null) conn.rollback();
      }
      catch (java.sql.SQLException e) {
      }
      ;
      if (rs != null) {
        try {
          rs.close();
        }
        catch (java.sql.SQLException e) {
        }
      }

      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (java.sql.SQLException e) {
        }
      }

      if (conn != null) {
        try {
          conn.close();
        }
        catch (java.sql.SQLException e) {
        }
      }
    }

    return true;
  }

  /**
   * 处理拥有请求，按配置同时确认告警
   */
  public static boolean handle(OwnRequest req, OwnResponse res) {
    // Both branches run the same guarded update; ackWhileOwn adds the acknowledgement step before
    // it and sets Acked=1 in the SQL.
    if (CommonParameters.ackWhileOwn) {
      // The AckRequest copies device type, MOI name and PC id from the own request; its
      // AckResponse is discarded, so the acknowledgement outcome does not change this method's
      // result.
      AckRequest ackreq = new AckRequest();
      ackreq.devType = req.devType;
      ackreq.moiName = req.moiName;
      ackreq.pcId = req.pcId;
      // The device type id is mapped to a name to find the per-type alarm info; a null lookup only
      // logs a warning, and ownership still proceeds.
      NETypeAlarmInfo neAlm = AlarmInfoTree
          .getNETypeAlmInfo(NETypes.getNameByID(req.devType));
      if (neAlm != null) {
        neAlm.dealAckMessage(ackreq, new AckResponse());
      }
      else {
        logger.warn("cannot find NETypeAlarmInfo with devTypeId "
            + req.devType);
      }

      Connection conn = null;
      Statement stmt = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
        String szPCID = new StringBuffer(String.valueOf(req.pcId)).toString();
        String owner = req.owner;
        String szOwnTime = DBUtility.getDBCurrTime();
        long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
        // "IsOwned=0" makes the update claim the PC only if nobody owns it yet; the PC id and time
        // are concatenated, and the owner is bound as a parameter.
        String szSql = "update tPc set Acked =1, IsOwned = 1,Owned_Time="
            + currentDBTime + ",Owned_By = ? where Pc_Id = "
            + szPCID + " and IsOwned=0";
        conn = DriverManager.getConnection(CommonParameters.getDBURL());
        conn.setAutoCommit(false);
        stmt = conn.createStatement();
        pstmt = conn.prepareStatement(szSql);
        pstmt.setString(1, owner);
        // rn counts the changed rows: 0 means the PC was already owned or no row has that id, and
        // res.isOwned is set to true; otherwise the row is reread.
        int rn = pstmt.executeUpdate();
        // res.value is created in both outcomes, so it is non-null after any call that gets this
        // far.
        res.value = new OwnResponse();
        if (rn == 0) {
          res.isOwned = true;
        }
        else {
          res.value.setMoiName(req.moiName);
          res.value.setTime(new StringBuffer(String.valueOf(currentDBTime))
              .toString());
          // update pc,named changedPcs
          rs = stmt.executeQuery("select * from tPc where Pc_Id=" + szPCID);
          if (rs.next()) {
            // This path stores the reread PC in res.changedPCs, not in res.value.changedPCs as
            // handleBatch does; its ownedBy field is forced to 1 after conversion.
            res.changedPCs = new ProblemCause[1];
            res.changedPCs[0] = PCUtility.getFromResultSet(rs);
            res.changedPCs[0].setownedBy((short) 1);
          }

        }
        // If an exception skips this commit, the rollback undoes the update and the Acked flag,
        // but not anything dealAckMessage did before this connection was opened.
        conn.commit();
      }
      catch (java.sql.SQLException de) {
        logger.error("catch SQLException ", de);
        return false;
      }
      catch (Exception e) {
        logger.error("catch Exception while deal own request", e);
        return false;
      }
      finally {
        try {
          // Same cleanup as above: undo uncommitted work, then close result set, prepared
          // statement, statement and connection, ignoring SQLExceptions.
          if (conn != null) conn.rollback();
        }
        catch (java.sql.SQLException e) {
        }
        if (rs != null) {
          try {
            rs.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (pstmt != null) {
          try {
            pstmt.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (stmt != null) {
          try {
            stmt.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (conn != null) {
          try {
            conn.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

      }

      // Returns true even when the PC was already owned; callers tell that case apart through
      // res.isOwned.
      return true;
    }
    else {
      // Same flow as the ackWhileOwn branch, without the acknowledgement step and without setting
      // Acked.
      Connection conn = null;
      Statement stmt = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
        String szPCID = new StringBuffer(String.valueOf(req.pcId)).toString();
        String owner = req.owner;
        String szSql = "";
        String szOwnTime = DBUtility.getDBCurrTime();
        long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
        szSql = "update tPc set IsOwned = 1,Owned_Time=" + currentDBTime
            + ",Owned_By = ? where Pc_Id = " + szPCID
            + " and IsOwned=0";
        conn = DriverManager.getConnection(CommonParameters.getDBURL());
        conn.setAutoCommit(false);
        stmt = conn.createStatement();
        pstmt = conn.prepareStatement(szSql);
        pstmt.setString(1, owner);
        int rn = pstmt.executeUpdate();
        res.value = new OwnResponse();
        if (rn == 0) {
          res.isOwned = true;
        }
        else {
          res.value.setMoiName(req.moiName);
          res.value.setTime(new StringBuffer(String.valueOf(currentDBTime))
              .toString());
          // update pc,named changedPcs
          rs = stmt.executeQuery("select * from tPc where Pc_Id=" + szPCID);
          if (rs.next()) {
            res.changedPCs = new ProblemCause[1];
            res.changedPCs[0] = PCUtility.getFromResultSet(rs);
            res.changedPCs[0].setownedBy((short) 1);
          }

        }
        conn.commit();
      }
      catch (java.sql.SQLException de) {
        logger.error("catch SQLException ", de);
        return false;
      }
      catch (Exception e) {
        logger.error("catch Exception while deal own request", e);
        return false;
      }
      finally {
        try {
          if (conn != null) conn.rollback();
        }
        catch (java.sql.SQLException e) {
        }
        if (rs != null) {
          try {
            rs.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (pstmt != null) {
          try {
            pstmt.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (stmt != null) {
          try {
            stmt.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

        if (conn != null) {
          try {
            conn.close();
          }
          catch (java.sql.SQLException e) {
          }
        }

      }

      return true;
    }

  }

  /**
   * 处理拥有操作请求
   */
  public static boolean handleBatch(OwnRequest[] reqs, OwnResponse res) {
    // An empty array succeeds at once and leaves res untouched, including res.value.
    if (reqs.length == 0) {
      return true;
    }
    // PC ids are owned in groups of at most 10, each in its own connection and transaction; e.g.
    // 23 requests give 1 + 22/10 = 3 groups of 10, 10 and 3.
    final int BATCH_CLEAR_SIZE = 10;// 批量操作每批包含的最大PCId数目
    // The owner of the first request is used for every PC in the batch; owners in later requests
    // are ignored.
    String owner = reqs[0].owner;
    boolean result = true;
    // One OwnResponse is shared by all groups; its time, success flag and changed PCs build up
    // across groups.
    res.value = new OwnResponse();
    if (CommonParameters.ackWhileOwn) {
      // All acknowledgements happen before any database update, one per request, and outside the
      // per-group transactions.
      for (int loop = 0; loop < reqs.length; loop++) {
        OwnRequest req = reqs[loop];
        AckRequest ackreq = new AckRequest();
        ackreq.devType = req.devType;
        ackreq.moiName = req.moiName;
        ackreq.pcId = req.pcId;
        NETypeAlarmInfo neAlm = AlarmInfoTree
            .getNETypeAlmInfo(NETypes.getNameByID(req.devType));
        if (neAlm != null) {
          neAlm.dealAckMessage(ackreq, new AckResponse());
        }
        else {
          logger.warn("cannot find NETypeAlarmInfo with devTypeId "
              + req.devType);
          // With no alarm info for the device type, the PC is acknowledged directly on the MOI
          // node that holds it, if one is found, using the PC id as a decimal string.
          BaseMOINode node = AlarmInfoTree
              .getMoiNodeByPcId(req.pcId);
          if (node != null) {
            node.ackPC(new Long(req.pcId).toString());
          }
        }
      }
      Connection conn = null;
      Statement stmt = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      // Collects converted rows from every group that updated at least one row; copied into
      // res.value.changedPCs after the loop.
      Collection changedPcs = new ArrayList(reqs.length);
      for (int loop = 0; loop < 1 + (reqs.length - 1) / BATCH_CLEAR_SIZE; loop++) {
        // Group size is the remaining count capped at 10; for 23 requests, group 2 gets 23 - 20 =
        // 3.
        int size = reqs.length - BATCH_CLEAR_SIZE * loop > BATCH_CLEAR_SIZE ? BATCH_CLEAR_SIZE
            : reqs.length - BATCH_CLEAR_SIZE * loop;
        if (size == 0) {
          continue;
        }
        long[] pcIds = new long[size];
        for (int j = 0; j < pcIds.length; j++) {
          // Requests are taken in array order, so group loop holds reqs[loop*10] through
          // reqs[loop*10 + size - 1].
          pcIds[j] = reqs[loop * BATCH_CLEAR_SIZE + j].pcId;
        }
        try {
          // Each group reads the database time separately, so groups can get different Owned_Time
          // values.
          String szOwnTime = DBUtility.getDBCurrTime();
          long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
          conn = DriverManager.getConnection(CommonParameters.getDBURL());
          conn.setAutoCommit(false);
          stmt = conn.createStatement();
          // The id condition from StringUtility.commerDevideLongList is wrapped in parentheses so
          // "and IsOwned=0" applies to the whole condition.
          String szSql = "update tPc set Acked =1, IsOwned = 1,Owned_Time="
              + currentDBTime + ",Owned_By = ? where ( "
              + StringUtility.commerDevideLongList("Pc_Id", pcIds)
              + ") and IsOwned=0";
          if (logger.isDebugEnabled()) {
            logger.debug("execute SQL statement to update the database:"
                + szSql);
          }
          pstmt = conn.prepareStatement(szSql);
          pstmt.setString(1, owner);
          int rn = pstmt.executeUpdate();
          // When no row in the group changed, the empty transaction is committed and the loop
          // moves on; finally still runs and closes this group's resources.
          if (rn == 0) {
            conn.commit();
            continue;
          }
          else {
            // The reread selects every row whose id is in the group, without the IsOwned filter,
            // so PCs that were already owned before this call are returned as changed too.
            szSql = "select * from tPc where "
                + StringUtility.commerDevideLongList("Pc_Id", pcIds);
            if (logger.isDebugEnabled()) {
              logger.debug("execute SQL statements to fetch the PC " + szSql);
            }
            rs = stmt.executeQuery(szSql);
            while (rs.next()) {
              changedPcs.add(PCUtility.getFromResultSet(rs));
            }
            // Each group with changed rows overwrites the time, so it ends as the database time of
            // the last such group.
            res.value.setTime(szOwnTime);
            conn.commit();
          }
        }
        catch (java.sql.SQLException de) {
          // A failing group marks the shared response unsuccessful and sets result false, but
          // later groups are still attempted, and groups already committed stay committed.
          logger.error("catch SQLException while deal clear request", de);
          res.value.setIfSuccess(false);
          result = false;
        }
        catch (Exception e) {
          logger.error("catch Exception while deal clear request", e);
          res.value.setIfSuccess(false);
          result = false;
        }
        finally {
          // Runs after every group, including after the continue when rn == 0; the next group
          // opens a fresh connection and statements.
          try {
            if (conn != null) conn.rollback();
          }
          catch (java.sql.SQLException e) {
          }
          if (rs != null) {
            try {
              rs.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (pstmt != null) {
            try {
              pstmt.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (stmt != null) {
            try {
              stmt.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (conn != null) {
            try {
              conn.close();
            }
            catch (java.sql.SQLException e) {
            }
          }

        }
      }
      // The collection is copied into a typed array, which is empty, not null, when nothing
      // changed.
      res.value.changedPCs = (ProblemCause[]) changedPcs
          .toArray(new ProblemCause[0]);
    }
    else {
      // Same grouped flow as above, without the acknowledgement loop and without setting Acked.
      Connection conn = null;
      Statement stmt = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      Collection changedPcs = new ArrayList(reqs.length);
      for (int loop = 0; loop < 1 + (reqs.length - 1) / BATCH_CLEAR_SIZE; loop++) {
        int size = reqs.length - BATCH_CLEAR_SIZE * loop > BATCH_CLEAR_SIZE ? BATCH_CLEAR_SIZE
            : reqs.length - BATCH_CLEAR_SIZE * loop;
        if (size == 0) {
          continue;
        }
        long[] pcIds = new long[size];
        for (int j = 0; j < pcIds.length; j++) {
          pcIds[j] = reqs[loop * BATCH_CLEAR_SIZE + j].pcId;
        }
        try {
          String szOwnTime = DBUtility.getDBCurrTime();
          long currentDBTime = DateUtility.toDate(szOwnTime).getTime();
          conn = DriverManager.getConnection(CommonParameters.getDBURL());
          conn.setAutoCommit(false);
          stmt = conn.createStatement();
          String szSql = "update tPc set IsOwned = 1,Owned_Time="
              + currentDBTime + ",Owned_By = ? where ( "
              + StringUtility.commerDevideLongList("Pc_Id", pcIds)
              + ") and IsOwned=0";
          if (logger.isDebugEnabled()) {
            logger.debug("execute SQL statement to update the database:"
                + szSql);
          }
          pstmt = conn.prepareStatement(szSql);
          pstmt.setString(1, owner);
          int rn = pstmt.executeUpdate();
          if (rn == 0) {
            conn.commit();
            continue;
          }
          else {
            szSql = "select * from tPc where "
                + StringUtility.commerDevideLongList("Pc_Id", pcIds);
            if (logger.isDebugEnabled()) {
              logger.debug("execute SQL statements to fetch the PC " + szSql);
            }
            rs = stmt.executeQuery(szSql);
            while (rs.next()) {
              changedPcs.add(PCUtility.getFromResultSet(rs));
            }
            res.value.setTime(szOwnTime);
            conn.commit();
          }
        }
        catch (java.sql.SQLException de) {
          logger.error("catch SQLException while deal clear request", de);
          res.value.setIfSuccess(false);
          result = false;
        }
        catch (Exception e) {
          logger.error("catch Exception while deal clear request", e);
          res.value.setIfSuccess(false);
          result = false;
        }
        finally {
          try {
            if (conn != null) conn.rollback();
          }
          catch (java.sql.SQLException e) {
          }
          if (rs != null) {
            try {
              rs.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (pstmt != null) {
            try {
              pstmt.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (stmt != null) {
            try {
              stmt.close();
            }
            catch (java.sql.SQLException e) {
            }
          }
          if (conn != null) {
            try {
              conn.close();
            }
            catch (java.sql.SQLException e) {
            }
          }

        }
      }
      res.value.changedPCs = (ProblemCause[]) changedPcs
          .toArray(new ProblemCause[0]);
    }
    // True only if every group finished without an exception; a group that changed nothing still
    // counts as success.
    return result;

  }

  /**
   * Case-insensitive prefix test: "OWN|x" and "own|x" match; "own" alone or null does not.
   */
  public static boolean match(String command) {
    if (command == null) {
      return false;
    }
    if (command.toLowerCase().startsWith("own|")) {
      return true;
    }
    return false;
  }

  /**
   * request must be non-null; its command text goes through the string test above.
   */
  public static boolean match(ClientRequest request) {
    String command = request.getCommand();
    return match(command);
  }

  public boolean process(String command) {
    throw new UnsupportedOperationException(
        "Method process() not yet implemented.");
  }

  /**
   * Only registered sessions may own; an unregistered one gets a failure OwnResponse whose MOI
   * name is the raw body, and the database is not touched.
   */
  public static void process(String szInfoBody, Session session)
      throws IOException {
    if (!SocketClientManager.registered(session)) {
      OwnResponse response = new OwnResponse();
      response.setMoiName(szInfoBody);
      response.setIfSuccess(false);
      SocketClientManager.sendToAClient(response, session);
    }
    else {
      // On success nothing is sent to this session directly; the only notice is the "own|" message
      // that dealOwnMessage passes to SocketClientManager.sendMessageToClients.
      if (!OwnRequestHandler.dealOwnMessage(szInfoBody)) {
        OwnResponse response = new OwnResponse();
        response.setMoiName(szInfoBody);
        response.setIfSuccess(false);
        SocketClientManager.sendToAClient(response, session);
      }
    }
  }

}
