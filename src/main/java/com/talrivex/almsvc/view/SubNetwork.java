/*
 * Holds two static lookup tables for subnet alarm views: subnets maps an Integer subnet id to its
 * SubnetAlarmInfo, and moi2sn maps an MOI id string to the SubnetAlarmInfo of its subnet. Both are
 * filled from the database. initSubnetFromDB has to run before initMOI2SNFromDB, because each
 * mapping row is resolved against subnets and dropped with a warning if its subnet is not there
 * yet. The send and collect methods walk subnets and turn each entry into a GetStateResponse.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: SubNetwork
 * </p>
 * <p>
 * Description: define a subnetwork alarm view node
 * </p>
 */

public class SubNetwork
{
    /**
     * Values are shared instances taken from subnets, so several MOI ids can point at one
     * SubnetAlarmInfo; the capacity of 200 only sizes the table initially.
     */
    private static Map moi2sn = new HashMap(200);

    /**
     * 当前全局对象到子网的映射关系个数.
     * 
     * @return int
     */
    public static int ne2SNMapCount()
    {
        return moi2sn.size();
    }

    /**
     * subnetwork alarm info
     */
    private static Map subnets = new HashMap();

    private static Logger logger = LoggerFactory
            .getLogger(SubNetwork.class.getName());

    /**
     * 当前子网个数.
     * 
     * @return int
     */
    public static int subnetCount()
    {
        return subnets.size();
    }

    /**
     * 根据对象名称查询该对象对应的子网告警信息.
     * 
     * @param moiId
     *            String
     * @return SubnetAlarmInfo
     */
    public static SubnetAlarmInfo getAlmInfoByMOIId(String moiId)
    {
        // Returns null for an MOI id that was never mapped.
        return (SubnetAlarmInfo) moi2sn.get(moiId);
    }

    /**
     * 根据子网ID获取对应的子网告警对象.
     * 
     * @param subnetId
     *            int
     * @return SubnetAlarmInfo
     */
    public static SubnetAlarmInfo getAlmInfoBySNId(int subnetId)
    {
        // Looks up by boxed Integer, matching the keys written in initSubnetFromDB, and returns
        // null if the id is absent.
        return (SubnetAlarmInfo) subnets.get(new Integer(subnetId));
    }

    /**
     * 向指定客户端发送所有子网的最新告警数据.
     * 
     * @param session
     *            Session
     * @throws IOException
     *             当向指定客户端发送数据失败，抛出异常.
     */
    public static void sendSubnetAlarmInfo(Session session)
            throws IOException
    {
        SubnetAlarmInfo subnetAlmInfo;

        // An IOException from one subnet stops the loop and propagates, so subnets later in map
        // order are not sent.
        for (Iterator subnetAlmInfoIt = subnets.values().iterator(); subnetAlmInfoIt
                .hasNext();)
        {
            subnetAlmInfo = (SubnetAlarmInfo) subnetAlmInfoIt.next();
            subnetAlmInfo.sendSubnetAlarm(session);
        }
    }

    /**
     * 获取所有子网的告警状态
     * 
     * @return Collection
     */
    public static Collection getAllSubnetAlarm()
    {
        Collection result = new LinkedList();
        SubnetAlarmInfo subnetAlmInfo;

        // A fresh state object is built for each subnet, in HashMap iteration order; with no
        // subnets the list is empty.
        for (Iterator subnetAlmInfoIt = subnets.values().iterator(); subnetAlmInfoIt
                .hasNext();)
        {
            subnetAlmInfo = (SubnetAlarmInfo) subnetAlmInfoIt.next();
            result.add(subnetAlmInfo.getSubnetAlarmState());
        }

        return result;
    }

    /**
     * init moi2sn info from database.
     * 
     * @return boolean; true if initialized successfully, false if got error.
     */
    public static boolean initMOI2SNFromDB()
    {
        // Entries are only added to or replaced in moi2sn: a repeated nMoiId overwrites the
        // earlier mapping, and nothing is removed.
        String sql = "select * from tMoi2Sn";
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            conn = DriverManager.getConnection(CommonParameters.getDBURL());

            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);

            SubnetAlarmInfo snAlmInfo;
            String moiId;
            int nsId;
            while (rs.next())
            {
                moiId = rs.getString("nMoiId");
                nsId = rs.getInt("nSnId");
                // A null here means subnets holds no entry for nSnId, so the row is logged and
                // skipped.
                snAlmInfo = (SubnetAlarmInfo) subnets.get(new Integer(nsId));
                if (snAlmInfo == null)
                {
                    logger
                            .warn(new StringBuffer(
                                    "found an moi that cannot find the corresponding subnetwork(MOIID:")
                                    .append(moiId).append(")").toString());
                }
                else
                {
                    moi2sn.put(moiId, snAlmInfo);
                }
            }
            // The finally block closes the result set, statement and connection before this value
            // is returned, and true is returned even when no rows were read.
            return true;
        }
        catch (SQLException e)
        {
            logger
                    .error(
                            "catch SQLException while initializing moi2subnet information from DB",
                            e);
            // Mappings read before the failure remain in moi2sn.
            return false;
        }
        finally
        {
            // Each close is attempted separately and its SQLException is ignored, so a failed
            // close does not stop the others.
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException e1)
                {
                }
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e1)
                {
                }
            }
        }
    }

    /**
     * init subnet info from database.
     * 
     * @return boolean; true if initialized successfully, false if got error.
     */
    public static boolean initSubnetFromDB()
    {
        String sql = "select * from TSubnetWork ";
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            conn = DriverManager.getConnection(CommonParameters.getDBURL());

            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);

            int nsId;
            String nsName;
            String displayName;
            int nsTypeId;
            int devTypeId;
            while (rs.next())
            {
                nsId = rs.getInt("nSnId");
                nsName = rs.getString("cSnName");
                displayName = rs.getString("cSnEmsName");
                nsTypeId = rs.getInt("nSnType");
                devTypeId = rs.getInt("nDevTypeId");

                SubnetAlarmInfo snAlmInfo = new SubnetAlarmInfo(nsId, nsName,
                        displayName, nsTypeId, devTypeId);
                // A repeated nSnId replaces the earlier object in subnets, but moi2sn entries made
                // earlier still point at the old one.
                subnets.put(new Integer(nsId), snAlmInfo);
            }
            return true;
        }
        catch (SQLException e)
        {
            logger.error(
                    "catch SQLException while initializing subnet information from DB",
                    e);
            // Subnets loaded before the exception are kept.
            return false;
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException e1)
                {
                }
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e1)
                {
                }
            }
        }
    }
}
