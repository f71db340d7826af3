/*
 * Stores parent-to-child links between PC ids in the tRootRelate table through static JDBC
 * methods, each getting its own connection from DBUtility and closing it before returning. A group
 * is a set of rows sharing one nSn: a header row with nSuperPcId -1 and nSubPcId equal to the
 * parent, plus one row per child with nSuperPcId equal to the parent. insertManualRootRelate
 * creates a group, addSubPc and removeSubPc edit it, and clearManualRootRelate deactivates it by
 * setting state flags to 1. getAllSubPcs and getRootRelate read back the children of the newest
 * active header. Every method logs SQLExceptions instead of throwing them, returning false, an
 * empty array or null.
 */
package com.talrivex.almsvc.dao.jdbc;

import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.SequenceUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 *<p>Title: 树节点级联关系DAO </p>
 */
public class RootRelateDAO {
    /**
     * Rule id written on every row that insertManualRootRelate creates; addSubPc copies the rule
     * id of the group it extends, so children added later to a manual group carry it too.
     */
    static long MANUAL_ROOT_RELATE_RULE_ID = -8888;
    static Logger logger = LoggerFactory.getLogger(RootRelateDAO.class.getName());

    /**
     * Writes a new group for rr.getPcId() under one sequence number: the header row first, then
     * one row per id in rr.getPcIdsVector(), all with state 0 and the same timestamp. For pcId
     * 123456 and ids 1 to 9 it inserts ten rows sharing one nSn, and an empty vector gives only
     * the header. Each element is cast to Long, so any other type throws ClassCastException, which
     * the SQLException handler does not catch. Returns true only after the commit.
     */
    public static boolean insertManualRootRelate(RootRelate rr) {
        boolean result = false;
        Connection conn = null;
        PreparedStatement pstmt = null;

        if (rr.getPcIdsVector() == null) {
            logger.warn("try to create a new RootRelate,but subPcIds not provided!");
            return false;
        }
        try {
            // The relate time is fetched once through DBUtility.getDBCurrTime and parsed, so the
            // header and every child row share one timestamp.
            String szRelateTime = DBUtility.getDBCurrTime();
            long currentDBTime = DateUtility.toDate(szRelateTime).getTime();
            Timestamp relateTS = new Timestamp(currentDBTime);

            // The sequence value is taken once and reused for every row; readers find a group's
            // children by matching this nSn against the newest header.
            long sn = SequenceUtility.getRootRelateSn();
            conn = DBUtility.getConnection();
            pstmt = conn.prepareStatement("insert into tRootRelate "
                    +
                    "(nSn,nSuperPcId,nSubPcId,nSuperState,nSubState,nState,nRuleId,dRelateTime)"
                    + "values (?,?,?,0,0,0,?,?)");
            pstmt.setLong(1, sn);
            // A parent of -1 marks the header row, which getAllSubPcs and getRootRelate look up by
            // nSubPcId.
            pstmt.setLong(2, -1);
            pstmt.setLong(3, rr.getPcId());
            pstmt.setLong(4, MANUAL_ROOT_RELATE_RULE_ID);
            pstmt.setTimestamp(5, relateTS);
            pstmt.execute();

            for (int loop = 0; loop < rr.getPcIdsVector().size(); loop++) {
                pstmt.setLong(1, sn);
                pstmt.setLong(2, rr.getPcId());
                pstmt.setLong(3, (Long) rr.getPcIdsVector().get(loop));
                pstmt.setLong(4, MANUAL_ROOT_RELATE_RULE_ID);
                pstmt.setTimestamp(5, relateTS);
                pstmt.execute();
            }
            conn.commit();
            result = true;
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                // After a successful commit there is nothing left to roll back; after a failure
                // this discards uncommitted rows written before it.
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * Soft-clears superPcId: sets nState, nSuperState and nSubState to 1 on every child row under
     * it and on its header rows, of any nSn and any rule id. The rows remain, but the readers,
     * addSubPc and removeSubPc no longer see them, because those methods only match rows whose
     * state is 0. Returns true even when no row matched.
     */
    public static boolean clearManualRootRelate(long superPcId) {
        boolean result = false;
        Connection conn = null;
        PreparedStatement pstmt = null;

        try {
            conn = DBUtility.getConnection();
            pstmt = conn.prepareStatement("update tRootRelate set nState=1, nSuperState=1 , nSubState=1"
                    + " where nSuperPcId=? or (nSuperPcId=-1 and nSubPcId=?)");
            pstmt.setLong(1, superPcId);
            pstmt.setLong(2, superPcId);
            pstmt.execute();
            conn.commit();
            result = true;
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * Appends children to the newest active group of superPcId: it finds the highest nSn among
     * rows whose parent is superPcId with nState and nSuperState 0, then inserts one row per id
     * with that nSn and that row's rule id. Returns false when no such row exists, which includes
     * a group created with no children, since only child rows carry superPcId as their parent.
     */
    public static boolean addSubPc(long superPcId, long[] subPcIds) {
        boolean result = false;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        if (subPcIds == null) {
            logger.warn("try to add sub pcs into RootRelate,but subPcIds not provided!");
            return false;
        }
        try {

            // Unlike insertManualRootRelate, the timestamp here comes from the JVM clock, not from
            // DBUtility.
            Timestamp relateTS = new Timestamp(System.currentTimeMillis());
            long sn = 0;
            long ruleId = 0;

            conn = DBUtility.getConnection();
            pstmt = conn.prepareStatement("select nSn,nRuleId from tRootRelate"
                    + " where nState=0 and nSuperState=0 and nSuperPcId=? order by nSn desc");
            pstmt.setLong(1, superPcId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                sn = rs.getLong("nSn");
                ruleId = rs.getLong("nRuleId");
            } else {
                logger.debug(new StringBuffer(
                        "try to add sub pcs to a non-exist rootrelate:superPcId=").append(
                        superPcId).toString());
                // Returning inside the try still runs the finally block, which closes the result
                // set, statement and connection.
                return false;
            }

            // The lookup objects are closed before pstmt is reassigned, because the finally block
            // can only close the last statement held.
            rs.close();
            pstmt.close();
            pstmt = conn.prepareStatement("insert into tRootRelate "
                    +
                    "(nSn,nSuperPcId,nSubPcId,nSuperState,nSubState,nState,nRuleId,dRelateTime)"
                    + "values (?,?,?,0,0,0,?,?)");
            for (int loop = 0; loop < subPcIds.length; loop++) {
                pstmt.setLong(1, sn);
                pstmt.setLong(2, superPcId);
                pstmt.setLong(3, subPcIds[loop]);
                pstmt.setLong(4, ruleId);
                pstmt.setTimestamp(5, relateTS);
                pstmt.execute();
            }

            conn.commit();
            result = true;
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex1) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * Deletes the rows linking superPcId to each given child, after checking that at least one
     * active row with superPcId as parent exists. The delete matches on parent and child only, so
     * it removes such rows from every nSn and state. Ids with no row delete nothing and the method
     * still returns true. Rows are removed physically, unlike in clearManualRootRelate, which only
     * changes state.
     */
    public static boolean removeSubPc(long superPcId, long[] subPcIds) {
        boolean result = false;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        if (subPcIds == null) {
            logger.warn("try to add sub pcs into RootRelate,but subPcIds not provided!");
            return false;
        }
        try {
            conn = DBUtility.getConnection();
            pstmt = conn.prepareStatement("select nSn from tRootRelate"
                    + " where nState=0 and nSuperState=0 and nSuperPcId=?");
            pstmt.setLong(1, superPcId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                // Only the existence of a matching row is checked here.
                ;
            } else {
                logger.debug(new StringBuffer(
                        "try to remove sub pcs to a non-exist rootrelate:superPcId=").append(
                        superPcId).toString());
                return false;
            }

            rs.close();
            pstmt.close();
            pstmt = conn.prepareStatement("delete from tRootRelate"
                    + " where nSuperPcId=? and nSubPcId=?");
            for (int loop = 0; loop < subPcIds.length; loop++) {
                pstmt.setLong(1, superPcId);
                pstmt.setLong(2, subPcIds[loop]);
                pstmt.execute();
            }

            conn.commit();
            result = true;
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex1) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * Physically deletes every header row for superPcId, of any nSn, and leaves its child rows in
     * place; without a header, getAllSubPcs and getRootRelate no longer find those children.
     */
    public static boolean removeRootPc(long superPcId) {
        boolean result = false;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        String sql = new StringBuffer(
                "delete from tRootRelate where nSuperPcId=-1 and nSubPcId=").append(
                superPcId).toString();
        try {
            conn = DBUtility.getConnection();
            stmt = conn.createStatement();
            stmt.execute(sql);
            conn.commit();
            result = true;

        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex1) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * The subquery picks the highest nSn among header rows for superPcId with nSuperState 0, and
     * the outer query keeps the rows of that nSn whose parent is superPcId. For a group inserted
     * with children 1 to 9 this yields those nine ids. The array is empty when there is no active
     * header, when the group has no children, or when the query fails before reading a row.
     */
    public static long[] getAllSubPcs(long superPcId) {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList<Long> temp = new ArrayList<Long>();

        try {
            conn = DBUtility.getConnection();

            pstmt = conn.prepareStatement("select nSubPcId from tRootRelate "
                    + "where nSn in (select max(nSn) from tRootRelate "
                    +
                    "where nSuperPcId=-1 and nSubPcId=? and nSuperState=0)"
                    + "and  nSuperPcId =?  order by nSn desc");
            pstmt.setLong(1, superPcId);
            pstmt.setLong(2, superPcId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                temp.add(new Long(rs.getLong("nSubPcId")));
            }
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException ex1) {
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex1) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        // Runs after the finally block even on failure, so it returns whatever ids were read
        // before the error.
        long[] result = new long[temp.size()];
        for (int loop = 0; loop < result.length; loop++) {
            result[loop] = ( (Long) temp.get(loop)).longValue();
        }
        return result;
    }

    /**
     * Uses the same header lookup as getAllSubPcs, but keeps every row of that nSn whose parent is
     * not -1. The parent id comes from the first row and the child ids from all rows; the info
     * type is left unset. Returns null when no row matches, including a group without children, or
     * when the query fails.
     */
    public static RootRelate getRootRelate(long superPcId) {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        RootRelate result = null;

        try {
            conn = DBUtility.getConnection();
            stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt
                    .executeQuery(new StringBuffer(
                            "select * from tRootRelate where nSn in (select max(nSn) from tRootRelate where nSuperPcId=-1 and nSubPcId=")
                            .append(superPcId).append(
                            " and nSuperState=0)").append(
                            "and  nSuperPcId <> -1 order by nSn desc").toString());
            // This call consumes the first row, so its child id is added before the loop reads the
            // rest.
            if (rs.next()) {
                result = new RootRelate();

                result.setPcId(rs.getLong("nSuperPcId"));
                Vector<Long> tmp = new Vector<Long>();
                tmp.add(new Long(rs.getLong("nSubPcId")));
                while (rs.next()) {
                    tmp.add(new Long(rs.getLong("nSubPcId")));
                }
                result.setPcIdsVector(tmp);
            } else {
                result = null;
            }
        } catch (SQLException ex) {
            logger.error("", ex);
        } finally {
            try {
                if (conn != null) conn.rollback();
            } catch (SQLException ex1) {
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex1) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ex1) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }
}
