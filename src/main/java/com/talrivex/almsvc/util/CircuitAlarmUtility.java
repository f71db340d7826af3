/*
 * Builds a CircuitAlarm from the current row of a ResultSet, reading the same columns as the
 * extended mapper except Ne_Type and cMoiName. The cursor must already be on a row. SQL NULL in
 * numeric columns becomes 0, and NULL timestamps leave the up, clear and last-update times unset.
 */
package com.talrivex.almsvc.util;

import com.talrivex.almsvc.core.alm.CircuitAlarm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class CircuitAlarmUtility {
    /**
     * 从结果集的当前行构造电路告警对象
     * 
     * @param rs
     * @return
     * @throws SQLException
     */
    public static CircuitAlarm getFromResultSet(ResultSet rs) throws SQLException {
        CircuitAlarm result = new CircuitAlarm();
        // getInt and getLong return 0 for SQL NULL, so a NULL circuit or alarm id shows up as 0.
        result.setCircuitId(rs.getInt("Circuit_Id"));
        result.setId(rs.getLong("PcRelate_Id"));
        result.setPcId(rs.getLong("Pc_Id"));
        result.setSeverty(rs.getByte("Severity"));
        result.setCircuitAlmSeverity(rs.getByte("nCir_Alm_Severity"));
        result.setSlaTimeUsed(rs.getLong("nMaxDealTime"));
        result.setSlaTimeLimit(rs.getLong("MonthAlmDealTime"));
        // The null check avoids a NullPointerException from getTime; a NULL column leaves that
        // time field unset.
        if (rs.getTimestamp("AlmTime") != null) {
            result.setUpTime(new Date(rs.getTimestamp("AlmTime").getTime()));
        }
        if (rs.getTimestamp("DisTime") != null) {
            result.setClearTime(new Date(rs.getTimestamp("DisTime").getTime()));
        }
        if (rs.getTimestamp("dLastTime") != null) {
            result.setLastUpdateTime(new Date(rs.getTimestamp("dLastTime").getTime()));
        }
        result.setStateName(rs.getString("State_Name"));
        result.setCircuitLevel(rs.getInt("Circuit_Level"));
        result.setUserServiceLevel(rs.getInt("nUserServiceLevel"));
        result.setQualityLevel(rs.getInt("nQualityLevel"));
        return result;
    }
}
