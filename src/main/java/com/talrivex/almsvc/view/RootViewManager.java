/*
 * Keeps a static registry of RootAlarmView objects keyed by root alarm id and fills it from
 * related alarms. add resolves the alarm's device type name and MOI node through NETypes and
 * AlarmInfoTree. It creates the view the first time an id is seen, attaches the node and registers
 * the view as a listener on it. initFromDB reads the uncleared related alarms from the database
 * and passes each row to add. The three accessor methods lock on rootAlmMap itself.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.RelateAlarm;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: RootViewManager
 * </p>
 * <p>
 * Description:根视图管理类,负责维护各种根告警类型的根视图实例信息的加载、新增、删除等
 * </p>
 */

public class RootViewManager
{
    private static Logger logger = LoggerFactory
            .getLogger(CircuitViewManager.class.getName());

    /**
     * 存放所有根告警信息的Map.每个存放的Map中,元素根据根告警ID存取
     */
    protected static Map rootAlmMap = new HashMap();

    /**
     * 添加一个根告警ID对应的根告警信息
     * 
     * @param info
     *            RootAlarmView
     */
    public static void addRootAlmInfo(long rootAlmId, RootAlarmView info)
    {

        synchronized (rootAlmMap)
        {
            // Keys are boxed Long values, and a second call with the same id replaces the stored
            // view.
            rootAlmMap.put(new Long(rootAlmId), info);
        }
    }

    /**
     * 根据根告警ID获取对应的根告警信息
     * 
     * @param rootAlmId
     *            long
     * @return RootAlarmView
     */
    public static RootAlarmView getRootAlmInfo(long rootAlmId)
    {
        RootAlarmView result = null;
        synchronized (rootAlmMap)
        {
            result = (RootAlarmView) rootAlmMap.get(new Long(rootAlmId));
        }
        return result;
    }

    /**
     * 删除根告警ID的根告警信息
     * 
     * @param rootAlmId
     *            long
     */
    public static void rmRootAlmInfo(long rootAlmId)
    {
        synchronized (rootAlmMap)
        {
            rootAlmMap.remove(new Long(rootAlmId));
        }
    }

    public static boolean add(RelateAlarm ca)
    {
        String neTypeName = NETypes.getNameByID(ca.getDevType());
        NETypeAlarmInfo neAlmInfo = AlarmInfoTree
                .getNETypeAlmInfo(neTypeName);
        NestedMOINode moiAlmInfo = neAlmInfo.getMOIAlmInfo(ca
                .getMoiName());
        // The severity is taken only when the view is first created; later alarms with the same id
        // keep the existing root severity.
        RootAlarmView rav = RootViewManager.getRootAlmInfo(ca.getId());
        if (rav == null)
        {
            rav = new RootAlarmView(ca.getId());
            rav.setSeverity((byte) ca.getSeverity());
            RootViewManager.addRootAlmInfo(ca.getId(), rav);
        }
        if (moiAlmInfo != null)
        {
            rav.addMOINode(ca.getMoiName(), moiAlmInfo);
            // Several rows can share one id and MOI, so this check keeps the view registered only
            // once on the node.
            if (!moiAlmInfo.containsListener(rav))
            {
                moiAlmInfo.addListener(rav);
            }
        }
        else
        {
            // Without a matching MOI node, the view stays registered but gains no node from this
            // alarm.
            logger.warn(new StringBuffer("cannot find CustomerAlarm[").append(
                    ca.getId()).append("] corresponding alarm moi with name ")
                    .append(ca.getMoiName()).toString());
        }
        // The result is true in every case, including a missing MOI node.
        return true;
    }

    /**
     * 从数据库初始化根视图信息
     */
    public static void initFromDB()
    {
        int count = 0;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            conn = DriverManager.getConnection(CommonParameters.getDBURL());
            stmt = conn.createStatement();

            // 排除已清除告警
            String sql = "select * from tPc a, tXcRelate b where b.XcRelate_Id=a.XcRelate_Id  and a.Perceived_Severity<> 5 and  b.Severity<> 5 ";
            // The join keeps only rows where both the tPc severity and the tXcRelate severity
            // differ from 5, the cleared value, so cleared alarms are not loaded.
            rs = stmt.executeQuery(sql);
            while (rs.next())
            {
                int devType = rs.getInt("Ne_Type");
                String moiName = rs.getString("cMoiName");

                long rootAlmId = rs.getLong("XcRelate_Id");
                byte severity = rs.getByte("Severity");
                NETypes.getNameByID(devType);
                RelateAlarm ra = new RelateAlarm();
                ra.setDevType(devType);
                ra.setId(rootAlmId);
                ra.setMoiName(moiName);
                ra.setSeverity(severity);
                // count is incremented only inside the debug branch, so it numbers rows only while
                // debug logging is on.
                if (logger.isDebugEnabled())
                {
                    logger.debug(new StringBuffer("adding RootAlarm ").append(
                            ++count).append(
                            "th :[rootAlmId:").append(rootAlmId).append(
                            ";moiName:").append(moiName).append("]").toString());
                }

                add(ra);

            }
        }
        catch (SQLException e)
        {
            // Rows already passed to add before a failure stay registered, and the error is only
            // logged.
            logger.error("", e);
        }
        finally
        {
            // Resources are closed in reverse order of opening, each in its own try, so a failed
            // close does not skip the others.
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
