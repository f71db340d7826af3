/*
 * Builds CustomerAlarm objects from result-set rows of per-customer alarm data, in variants that
 * read fewer columns each. getFromResultSet reads everything, including Ne_Type, CMoiName and
 * Pc_Id; getFromResultSet2 skips the device type and moi name; getFromResultSet3 also skips Pc_Id.
 * The overload that takes a user name and level builds on getFromResultSet3 and then adds those
 * two values. Callers pick the variant that matches the columns their query selects, because JDBC
 * throws SQLException when a named column is absent.
 */
package com.talrivex.almsvc.util;

import com.talrivex.almsvc.core.alm.CustomerAlarm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * 根据客户分别派发告警工具类
 */
public class CustomerAlarmUtility
{
    /**
     * 从数据库中获取指定的CustomerAlarm
     *
     * @param rs
     * CustomerAlarm对应的resultSet
     * @return CustomerAlarm
     * @throws java.sql.SQLException
     */
    public static CustomerAlarm getFromResultSet(ResultSet rs) throws
            SQLException
    {
        // Fills the alarm field by field; any non-zero nNeedDeal, for example 2, sets needDeal to
        // true.
        CustomerAlarm result = new CustomerAlarm();
        // JDBC numeric getters return 0 for SQL NULL, so a missing id, user id or severity cannot
        // be told apart from 0.
        result.setId(rs.getLong("UserAlmRelate_Id"));
        result.setUserId(rs.getLong("User_Id"));
        result.setSeverity(rs.getByte("Severity"));
        //客户告警级别
		result.setCustomerAlmSeverity(rs.getByte("nUser_Alm_Severity"));
        // A null timestamp leaves the date unset instead of failing; each timestamp column is read
        // twice, once for the test and once for the value.
        if(rs.getTimestamp("AlmTime")!=null){
			result.setUpTime(new Date(rs.getTimestamp("AlmTime").getTime()));
		}
        if(rs.getTimestamp("DisTime")!=null){
			result.setClearTime(new Date(rs.getTimestamp("DisTime").getTime()));
		}
        if(rs.getTimestamp("dLastTime")!=null){
			result.setLastUpdateTime(new Date(rs.getTimestamp("dLastTime").getTime()));
		}
        //客户处理标示位
		result.setNeedDeal(rs.getInt("nNeedDeal") != 0);
        result.setRemark(rs.getString("cRemark"));
        //设备类型
        result.setDevTypeId(rs.getInt("Ne_Type"));
        result.setMoiName(rs.getString("CMoiName"));
        // Pc_Id is read only here and in getFromResultSet2.
        result.setPcId(rs.getLong("Pc_Id"));
        return result;
    }

    /**
     * 从数据库中获取指定的CustomerAlarm(不设置设备类型和moiName)
     *
     * @param rs
     * CustomerAlarm对应的resultSet
     * @return CustomerAlarm
     * @throws java.sql.SQLException
     */
    public static CustomerAlarm getFromResultSet2(ResultSet rs) throws
            SQLException
    {
        CustomerAlarm result = new CustomerAlarm();
        result.setId(rs.getLong("UserAlmRelate_Id"));
        result.setUserId(rs.getLong("User_Id"));
        result.setSeverity(rs.getByte("Severity"));
        //客户告警级别
		result.setCustomerAlmSeverity(rs.getByte("nUser_Alm_Severity"));
        if(rs.getTimestamp("AlmTime")!=null){
			result.setUpTime(new Date(rs.getTimestamp("AlmTime").getTime()));
		}
        if(rs.getTimestamp("DisTime")!=null){
			result.setClearTime(new Date(rs.getTimestamp("DisTime").getTime()));
		}
        if(rs.getTimestamp("dLastTime")!=null){
			result.setLastUpdateTime(new Date(rs.getTimestamp("dLastTime").getTime()));
		}
        //客户处理标示位
		result.setNeedDeal(rs.getInt("nNeedDeal") != 0);
        result.setRemark(rs.getString("cRemark"));
        // Unlike getFromResultSet, this variant never reads Ne_Type or CMoiName, so the query need
        // not select them and the result keeps their defaults.
        result.setPcId(rs.getLong("Pc_Id"));
        return result;
    }


    /**
     * 从数据库中获取指定的CustomerAlarm，并设置userName和userLevel
     */
    public static CustomerAlarm getFromResultSet(ResultSet rs, String userName, int userLevel) throws
	               SQLException
   	{
   	        // Builds on the variant without Pc_Id, device type and moi name, so the result has
   	        // none of those even when the row holds them.
   	        CustomerAlarm result = getFromResultSet3(rs);
   	        result.setUserName(userName);
   	        result.setUserLevel(userLevel);
   	        return result;
       }
    /**
     * 从数据库中获取指定的CustomerAlarm(不设置userName，userLevel)
     *
     * @param rs
     * CustomerAlarm对应的resultSet
     * @return CustomerAlarm
     * @throws java.sql.SQLException
     */
    public static CustomerAlarm getFromResultSet3(ResultSet rs) throws
            SQLException
    {
        CustomerAlarm result = new CustomerAlarm();
        result.setId(rs.getLong("UserAlmRelate_Id"));
        result.setUserId(rs.getLong("User_Id"));
        result.setSeverity(rs.getByte("Severity"));

        //客户告警级别
		result.setCustomerAlmSeverity(rs.getByte("nUser_Alm_Severity"));
		if(rs.getTimestamp("AlmTime")!=null){
			result.setUpTime(new Date(rs.getTimestamp("AlmTime").getTime()));
		}
        if(rs.getTimestamp("DisTime")!=null){
			result.setClearTime(new Date(rs.getTimestamp("DisTime").getTime()));
		}
        if(rs.getTimestamp("dLastTime")!=null){
			result.setLastUpdateTime(new Date(rs.getTimestamp("dLastTime").getTime()));
		}
        //客户处理标示位
		result.setNeedDeal(rs.getInt("nNeedDeal") != 0);
        // Stops after the remark: Pc_Id, Ne_Type and CMoiName are not read.
        result.setRemark(rs.getString("cRemark"));
        return result;
    }
}
