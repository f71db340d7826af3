/*
 * Maps one row of derived-alarm data to a DerivativeAlarm; numeric and text columns are copied
 * directly, and date columns are parsed from their string form.
 */
package com.talrivex.almsvc.util;

import com.talrivex.almsvc.core.alm.DerivativeAlarm;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 衍生告警工具类
 */

public class DerivateAlarmUtility
{
    /**
     * 从数据库中返回一个衍生告警
     *
     * @param rs
     *            衍生告警对应的查询结果
     * @return DerivativeAlarm
     * @throws SQLException
     */
    public static DerivativeAlarm getFromResultSet(ResultSet rs)
            throws SQLException
    {
        DerivativeAlarm result = new DerivativeAlarm();
        result.setId(rs.getLong("nId"));
        result.setSeverity(rs.getByte("nSeverity"));
        result.setType(rs.getShort("nType"));
        result.setDurationSecond(rs.getLong("nDurationSecond"));
        result.setCompressedCount(rs.getInt("nCompressCount"));
        // Date columns go through DateUtility.toDate, so a null, empty, "0" or differently
        // formatted value leaves that time null.
        result.setCreateTime(DateUtility.toDate(rs.getString("dCreateTime")));
        result.setUpdateTime(DateUtility.toDate((rs.getString("dUpdateTime"))));
        result.setClearTime(DateUtility.toDate(rs.getString("dClearTime")));
        result.setOrgSeverity(rs.getByte("nOrigSeverity"));
        result.setMoiName(rs.getString("cMoiName"));
        result.setSpecific_problems(rs.getString("Specific_Problems"));
        result.setDevType(rs.getInt("nDevType"));
        result.setPerson(rs.getString("cPerson"));
        result.setState(rs.getShort("nState"));
        // Only the value 1 marks the alarm as acknowledged; any other number, including the 0 that
        // JDBC returns for SQL NULL, reads as not acknowledged.
        result.setAcked(rs.getInt("nIsAcked") == 1);
        result.setAckeTime(DateUtility.toDate(rs.getString("dAckTime")));
        return result;
    }
}
