/*
 * Carries out manual clearing of problem causes (PCs), either for one request or for an array of
 * them. Each PC is first cleared in AlarmInfoTree. Its tPc row is then marked cleared by an UPDATE
 * and read back to choose a route: rows flagged at position 3 or 4 of nRelateState go to the CORBA
 * channel through sendToChannel, and the others are returned in the ClearResponse. The caller's
 * response gets a fresh ClearResponse in its value field, which carries the time and success flag.
 * The batch form splits the array into groups of BATCH_CLEAR_SIZE, and each group opens its own
 * connection.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.CorbaAlarmUtil;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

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
 * This class analyzes the client request and Handles the command
 *
 */
public class ClearRequestHandler
{

    /**
     * Largest number of PC ids put into one UPDATE and one SELECT by the batch handle; each group
     * of this size also gets its own connection.
     */
    static final
    int BATCH_CLEAR_SIZE = 10;
    private static Logger logger = LoggerFactory.getLogger(ClearRequestHandler.class.getName());

    public ClearRequestHandler()
    {}

    //judges whether this command is for this handler
    public static boolean match(String command)
    {
        if(command == null)
            return false;

        if(command.toLowerCase().startsWith("clear|"))
            return true;

        return false;
    }

    /**
     * Checks the full raw command of the request, not its parsed head, so the same prefix rule
     * applies.
     */
    public static boolean match(ClientRequest request)
    {
        String command = request.getCommand();
        return match(command);
    }

    //handle the present PC
    public static boolean handle(ClearRequest req, ClearResponse res)
    {
        // Starts false and becomes true only once the database update and read-back finish without
        // an exception.
        boolean result = false;
        // The caller's response gets a new ClearResponse in value, and time, moiName and success
        // go there; isRootAlarm and changedPCs are set on the outer object instead.
        res.value = new ClearResponse();
        res.value.setMoiName(req.moiName);

        String szPCID = "" + req.pcId;

        // The PC is given severity 0 and handed to AlarmInfoTree.clearPC before any database work,
        // so the tree is changed even if the update below fails.
        ProblemCause objPC = new ProblemCause();
        objPC.setneType(req.devType);
        objPC.setNMObjectInstance(new NMObjectInstance(req.moiName));
        objPC.setpcId(req.pcId);
        objPC.setperceivedSverity(new NMSeverity((byte)0));


        long startTime = System.currentTimeMillis();
        AlarmInfoTree.clearPC(objPC, res);
        long endTime = System.currentTimeMillis();

        logger.debug(
            "PC: " + objPC.getpcId() + " perform AlarmInfoTreee.clearPC(objPC, res) cost: " +
            (endTime - startTime));

        Connection conn = null;
        Statement stmt = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            // The clear time comes from the database clock and is used three ways: as the numeric
            // ManClear_Time, as the numeric Discharged_Time, and as the string response time, so
            // all of them agree.
            String szClrTime = DBUtility.getDBCurrTime();
            long currentDBTime = DateUtility.toDate(szClrTime).getTime();

            conn = DriverManager.getConnection(CommonParameters.getDBURL());
            conn.setAutoCommit(false);
            stmt = conn.createStatement();

            // the clearing person is bound as a parameter
            String szSql = "update tPc set Perceived_Severity =5" +
                ", State = 3, cClearPerson=?, ManClear_Time=" +
                currentDBTime + ", Discharged_Time=" + currentDBTime +
                " where State=1 and Pc_Id = " + szPCID;

            if(logger.isDebugEnabled())
            {
                logger.debug("execute SQL statement to update the database:" + szSql);
            }

            // Only rows still in State 1 are changed; a PC already in another state keeps its
            // stored clear person and times, though its row is still read back below.
            pstmt = conn.prepareStatement(szSql);
            pstmt.setString(1, req.clearMan);
            pstmt.executeUpdate();
            conn.commit();

            szSql = "select * from tPc where Pc_Id=" + szPCID;

            if(logger.isDebugEnabled())
            {
                logger.debug("execute SQL statements to fetch the PC " + szSql);
            }

            // The row is fetched whether or not the update changed it; if no row has this id, the
            // response gets no changed PCs and the call still succeeds.
            rs = stmt.executeQuery(szSql);

            if (rs.next())
            {
                int state = rs.getInt("nRelateState");

                // If position 3 or 4 of nRelateState is 1, the row goes to the channel and the
                // response gets no changed PCs; otherwise the row becomes the single entry of
                // changedPCs, and position 2 also marks it a root alarm.
                if (PCUtility.getRelateStateByPosition(state, 3) ==1)
                {
                    //this pc is in up root tree as up root pc
                    //we do not need to inform client of this change
                    sendToChannel(rs);
                }
                else if(PCUtility.getRelateStateByPosition(state, 4) ==1)
                {
                    //this pc is in branch as root pc
                    //we do not need to inform client of this change
                    sendToChannel(rs);
                }
                else
                {
                    if (PCUtility.getRelateStateByPosition(state, 2)  == 1){
                        res.isRootAlarm = true;
                    }

                    //the pc is still in root tree
                    //we must tell client of this change
                    res.changedPCs = new ProblemCause[1] ;
                    ProblemCause pcsend = PCUtility.getFromResultSet(rs);
                    res.changedPCs[0] = pcsend;
                }
            }
            // Reached only after the read-back; setTime also sets the success flag to true.
            res.value.setTime(szClrTime);
            result = true;
        }
        catch (SQLException de)
        {
            logger.error("catch SQLException while deal clear request", de);
            // On failure the response time stays unset and success is false, while the tree clear
            // done earlier remains in place.
            res.value.setIfSuccess(false);
            result = false;
        }
        catch (Exception e)
        {
            logger.error("catch Exception while deal clear request", e);
            res.value.setIfSuccess(false);
            result = false;
        }
        finally
        {
            // Each resource is closed on its own and close errors are ignored, so one failure does
            // not stop the rest from closing.
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException e)
                {}
            }
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException e)
                {}
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e)
                {}
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e)
                {}
            }
        }
        return result;
    }

    //send a new clear PC to corba channel
    //to let the cauase PC deal
    private static void sendToChannel(ResultSet rs)
    {

        // A failure reading the row is printed and swallowed, so the caller's loop over the result
        // set goes on to the next row.
        try
        {
            ProblemCause pcsend = PCUtility.getFromResultSet(rs);
            CorbaAlarmUtil.sendPCToChannel(pcsend);
        }
        catch (SQLException sle)
        {
            sle.printStackTrace();
        }
    }


    /**
     * Clears every request in the tree first, then updates the database in groups; result stays
     * true only if every group succeeds, and changed PCs from all successful groups are gathered
     * into res.value.changedPCs.
     */
    public static boolean handle(ClearRequest[] reqs, ClearResponse res)
    {
        boolean result = true;
        res.value = new ClearResponse();

        long startTime = System.currentTimeMillis();
        updateAlarmInfoTree(reqs, res);
        long endTime = System.currentTimeMillis();

        logger.debug("When BathClear PC ,perform updateAlarmInfoTree(reqs, res) cost : " +
            (endTime - startTime));

        Connection conn = null;
        Statement stmt = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Collects changed PCs across all groups; it is sized for the worst case of one per
        // request.
        Collection changedPcs = new ArrayList(reqs.length);

        // The group count is 1 + (n - 1) / BATCH_CLEAR_SIZE; for 25 requests that is 1 + 24 / 10 =
        // 3 groups, of sizes 10, 10 and 5.
        for (int loop = 0; loop < (1 + (reqs.length - 1) / BATCH_CLEAR_SIZE); loop++)
        {
            int size = (reqs.length - BATCH_CLEAR_SIZE * loop) >
                BATCH_CLEAR_SIZE ?
                BATCH_CLEAR_SIZE : (reqs.length - BATCH_CLEAR_SIZE * loop);

            // An empty array still gives one group, because 1 + (0 - 1) / 10 is 1 in integer
            // division; its size of 0 is skipped here, so no query runs.
            if (size == 0)
            {
                continue;
            }


            long[] pcIds = new long[size];

            for (int l = 0; l < size; l++)
            {
                // Group number loop takes the requests at indexes loop * 10 up to loop * 10 + size
                // - 1.
                pcIds[l] = reqs[loop * BATCH_CLEAR_SIZE + l].pcId;
            }

            try
            {
                String szClrTime = DBUtility.getDBCurrTime();
                long currentDBTime = DateUtility.toDate(szClrTime).getTime();

                conn = DriverManager.getConnection(CommonParameters.getDBURL());
                conn.setAutoCommit(false);
                stmt = conn.createStatement();

                // the clearing person is bound as a parameter
                String szSql = "update tPc set Perceived_Severity =5" +
                    ", State = 3, cClearPerson=?, ManClear_Time=" +
                    currentDBTime + ", Discharged_Time=" + currentDBTime + " where (" +
                    StringUtility.commerDevideLongList("Pc_Id", pcIds) +
                    ") and State=1";

                if(logger.isDebugEnabled())
                {
                    logger.debug("execute SQL statement to update the database:" + szSql);
                }

                pstmt = conn.prepareStatement(szSql);
                // The clear person of the first request in the group is bound for every PC in that
                // group.
                pstmt.setString(1, reqs[loop * BATCH_CLEAR_SIZE].clearMan);
                pstmt.executeUpdate();
                conn.commit();

                // Every fetched row is routed by the same nRelateState rules as in the single
                // handle; root alarms here also record their Pc_Id in the outer response's root
                // list.
                szSql = "select * from tPc where " +
                    StringUtility.commerDevideLongList("Pc_Id", pcIds);

                if(logger.isDebugEnabled())
                {
                    logger.debug("execute SQL statements to fetch the PC " + szSql);
                }

                rs = stmt.executeQuery(szSql);

                while (rs.next())
                {

                    int state = rs.getInt("nRelateState");

                    if (PCUtility.getRelateStateByPosition(state, 3) ==1)
                    {
                        //this pc is in up root tree as up root pc
                        //we do not need to inform client of this change
                        sendToChannel(rs);
                    }
                    else if(PCUtility.getRelateStateByPosition(state, 4) ==1)
                    {
                        //this pc is in branch as root pc
                        //we do not need to inform client of this change
                        sendToChannel(rs);
                    }
                    else
                    {
                        if (PCUtility.getRelateStateByPosition(state, 2)  == 1){
                            res.isRootAlarm = true;
                            res.addRootId(rs.getLong("Pc_Id"));
                        }

                        //the pc is still in root tree
                        //we must tell client of this change
                        ProblemCause pcsend = PCUtility.getFromResultSet(rs);
                        changedPcs.add(pcsend);
                    }
                }

                // setTime sets ifSuccess to true, so the flag is set back to false when any earlier
                // batch failed.
                res.value.setTime(szClrTime);
                res.value.setIfSuccess(result);
            }
            catch (SQLException de)
            {
                logger.error("catch SQLException while deal clear request", de);
                res.value.setIfSuccess(false);
                // A failed group leaves result false for the remaining groups, which still run;
                // PCs gathered from earlier groups are kept.
                result = false;
            }
            catch (Exception e)
            {
                logger.error("catch Exception while deal clear request", e);
                res.value.setIfSuccess(false);
                result = false;
            }
            finally
            {
                if (conn != null)
                {
                    // Rolls back whatever the group has not committed, such as an update
                    // interrupted by an exception; after a successful commit there is nothing left
                    // to undo.
                    try {conn.rollback();}catch(SQLException se){}
                }
                if (rs != null)
                {
                    try
                    {
                        rs.close();
                    }
                    catch (SQLException e)
                    {}
                }
                if (pstmt != null)
                {
                    try
                    {
                        pstmt.close();
                    }
                    catch (SQLException e)
                    {}
                }
                if (stmt != null)
                {
                    try
                    {
                        stmt.close();
                    }
                    catch (SQLException e)
                    {}
                }
                if (conn != null)
                {
                    try
                    {
                        conn.close();
                    }
                    catch (SQLException e)
                    {}
                }
            }

        }

        // Set even when every group failed, in which case it is an empty array.
        res.value.changedPCs = (ProblemCause[])changedPcs.toArray(new ProblemCause[0]);


        return result;
    }

    /**
     * Runs AlarmInfoTree.clearPC once per request, in array order; the moiName of res.value ends
     * up holding the last request's name.
     */
    private static void updateAlarmInfoTree(ClearRequest[] reqs, ClearResponse res)
    {
        ClearRequest req;
        for (int loop = 0; loop < reqs.length; loop++)
        {
            req = reqs[loop];

            if ((req.moiName == null) || ("".equals(req.moiName)))
            {
            }
            res.value.setMoiName(req.moiName);

            ProblemCause objPC = new ProblemCause();
            objPC.setneType(req.devType);
            // A null moiName leaves the PC without an object instance rather than wrapping null.
            if (req.moiName != null)
            {
                objPC.setNMObjectInstance(new NMObjectInstance(req.moiName));
            }
            objPC.setpcId(req.pcId);
            objPC.setperceivedSverity(new NMSeverity((byte)0));

            AlarmInfoTree.clearPC(objPC, res);
        }
    }
}
