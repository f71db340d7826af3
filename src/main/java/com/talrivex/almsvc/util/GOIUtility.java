package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * 查找MOI、电路或客户所属的GOI
 */
public class GOIUtility {

    /**
     * GOI id of whatever belongs to no GOI. tGroupingInstant.nGoiId never takes this value.
     */
    public static final long NON_EXIST_GOI_ID = -1;

    private static Logger logger = LoggerFactory.getLogger(GOIUtility.class.getName());

    /**
     * @param moiId MD5 id of the MOI name (tObjectInstant.nMoiId)
     * @return the GOI the MOI belongs to (tObjectInstant.nGoiId), or NON_EXIST_GOI_ID
     */
    public static long moiId2GOIId(String moiId) {
        return query("select nGoiId from tObjectInstant where nMoiId=? and nGoiId is not null", moiId);
    }

    /**
     * @param mocId GOI type, e.g. 107 for a circuit
     * @param originalId id of the circuit or customer
     * @return tGroupingInstant.nGoiId of that row, or NON_EXIST_GOI_ID
     */
    public static long getGoiIdFromOriginalId(int mocId, int originalId) {
        return query("select nGoiId from tGroupingInstant where nMocId=? and nOriginalId=?",
                Integer.valueOf(mocId), Integer.valueOf(originalId));
    }

    /**
     * The first column of the first row, or NON_EXIST_GOI_ID when there is no row or the query
     * fails.
     */
    private static long query(String sql, Object... params) {
        Connection conn = null;
        try {
            conn = DBUtility.getConnection();
            PreparedStatement pstmt = conn.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                pstmt.setObject(i + 1, params[i]);
            }
            ResultSet rs = pstmt.executeQuery();
            return rs.next() ? rs.getLong(1) : NON_EXIST_GOI_ID;
        } catch (SQLException e) {
            logger.error("catch SQLException while executing [" + sql + "] with "
                    + Arrays.asList(params), e);
            return NON_EXIST_GOI_ID;
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }
    }
}
