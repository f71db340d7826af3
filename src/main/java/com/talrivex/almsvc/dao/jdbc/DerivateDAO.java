package com.talrivex.almsvc.dao.jdbc;

import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DerivateAlarmUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 *<p>Title: 衍生告警DAO </p>
 */
public class DerivateDAO {
    static Logger logger = LoggerFactory.getLogger(DerivateDAO.class.getName());

    /**
     * Acknowledges the derivate alarm: nIsAcked=1 and dAckTime is the database time. tPcDerivate
     * has no column for the performer (cPerson is the owning speciality), so it is only logged.
     * Returns false when no row has this id or the update fails.
     */
    public static boolean updateDerivateAlarm(long id, String performer) {
        logger.debug("derivate alarm " + id + " acknowledged by " + performer);
        return update("update tPcDerivate set nIsAcked=1, dAckTime=? where nId=?", id, true);
    }

    /**
     * Takes back the acknowledgement: nIsAcked=0 and no dAckTime.
     */
    public static boolean disUpdateDerivateAlarm(long id) {
        return update("update tPcDerivate set nIsAcked=0, dAckTime=? where nId=?", id, false);
    }

    /**
     * Clears the derivate alarm: severity 5 and dClearTime is the database time.
     */
    public static boolean clearDerivateAlarm(long id) {
        return update("update tPcDerivate set nSeverity=5, dClearTime=? where nId=?", id, true);
    }

    /**
     * Runs sql with the database time (or null when withTime is false) as its first parameter and
     * id as its second, and commits. True when a row was changed and committed.
     */
    private static boolean update(String sql, long id, boolean withTime) {
        boolean result = false;
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            String time = withTime ? DBUtility.getDBCurrTime() : null;
            conn = DBUtility.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, time);
            pstmt.setLong(2, id);
            int count = pstmt.executeUpdate();
            conn.commit();
            result = count > 0;
        } catch (SQLException ex) {
            logger.error(new StringBuffer("catch SQLException while executing [").append(sql)
                    .append("] for derivate alarm ").append(id).toString(), ex);
        } finally {
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException ex1) {
                }
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        return result;
    }

    /**
     * Reads the derivate alarm with this id; null when there is none or the query fails.
     */
    public static DerivativeAlarm getDerivateAlarm(long id) {
        DerivativeAlarm result = null;
        Connection conn = null;
        try {
            conn = DBUtility.getConnection();
            PreparedStatement pstmt = conn.prepareStatement("select * from tPcDerivate where nId=?");
            pstmt.setLong(1, id);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                result = DerivateAlarmUtility.getFromResultSet(rs);
            }
        } catch (SQLException ex) {
            logger.error("catch SQLException while reading derivate alarm " + id, ex);
        } finally {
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
     * Ids of the pcs related to the derivate alarm (tPc2Derivate). Empty, never null, when there
     * are none or the query fails.
     */
    public static long[] getRelatePcs(long id) {
        ArrayList<Long> temp = new ArrayList<Long>();
        Connection conn = null;
        try {
            conn = DBUtility.getConnection();
            PreparedStatement pstmt = conn.prepareStatement("select nPcId from tPc2Derivate where nId=?");
            pstmt.setLong(1, id);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()) {
                temp.add(Long.valueOf(rs.getLong(1)));
            }
        } catch (SQLException ex) {
            logger.error("catch SQLException while reading the pcs of derivate alarm " + id, ex);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                }
            }
        }
        long[] result = new long[temp.size()];
        for (int loop = 0; loop < result.length; loop++) {
            result[loop] = temp.get(loop).longValue();
        }
        return result;
    }
}
