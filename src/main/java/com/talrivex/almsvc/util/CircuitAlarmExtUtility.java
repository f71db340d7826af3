/*
 * Builds a CircuitAlarmExt from the current row of a ResultSet. The caller must already have moved
 * the cursor onto a row, and the query must return every column read here, including Ne_Type and
 * cMoiName, or an SQLException is thrown. SQL NULL in numeric columns becomes 0, while NULL
 * timestamps leave the matching time fields unset.
 */
package com.talrivex.almsvc.util;

import com.talrivex.almsvc.core.alm.CircuitAlarmExt;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class CircuitAlarmExtUtility {
    /**
     * 从结果集的当前行构造电路告警扩展对象
     * 
     * @param rs
     * @return
     * @throws SQLException
     */
    public static CircuitAlarmExt getFromResultSet(ResultSet rs) throws SQLException {
        CircuitAlarmExt result = new CircuitAlarmExt();
        // getInt and getLong give 0 for SQL NULL, so a missing id or level cannot be told apart
        // from a real 0.
        result.setCircuitId(rs.getInt("Circuit_Id"));
        result.setDevType(rs.getInt("Ne_Type"));
        result.setId(rs.getLong("PcRelate_Id"));
        result.setMOIName(rs.getString("cMoiName"));
        result.setPcId(rs.getLong("Pc_Id"));
        // Severity values are read as single bytes.
        result.setSeverty(rs.getByte("Severity"));
        result.setCircuitAlmSeverity(rs.getByte("nCir_Alm_Severity"));
        result.setSlaTimeUsed(rs.getLong("nMaxDealTime"));
        result.setSlaTimeLimit(rs.getLong("MonthAlmDealTime"));
        // Each timestamp is checked before use because building a Date from a null timestamp would
        // throw NullPointerException; the column is read twice, once to check and once to convert.
        if (rs.getTimestamp("AlmTime") != null) {
            result.setUpTime(new Date(rs.getTimestamp("AlmTime").getTime()));
        }
        if (rs.getTimestamp("DisTime") != null) {
            result.setClearTime(new Date(rs.getTimestamp("DisTime").getTime()));
        }
        if (rs.getTimestamp("dLastTime") != null) {
            result.setLastUpdateTime(new Date(rs.getTimestamp("dLastTime").getTime()));
        }
        // getString gives null for SQL NULL, so the state name may be null.
        result.setStateName(rs.getString("State_Name"));
        result.setCircuitLevel(rs.getInt("Circuit_Level"));
        result.setUserServiceLevel(rs.getInt("nUserServiceLevel"));
        result.setQualityLevel(rs.getInt("nQualityLevel"));
        return result;
    }
}
