/*
 * Keeps a static map from user id to CustomerAlarmView and routes each CustomerAlarm into it. add
 * sends alarms with severity 5 to processClear and all others to processNew. processNew creates
 * the user's view on first sight and links it to the alarm's MOI node, both as a held node and as
 * a listener. processClear unlinks that node and drops the view once its total count is zero.
 * initFromDB reads uncleared alarms on uncleared PCs and feeds each through add. The MOI nodes are
 * looked up in AlarmInfoTree, so that tree must be populated before alarms are loaded.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 初始化，维护CustomerAlarmView视图集合
 * 
 */
public class CustomerViewManager {
    /**
     * Keys are Long user ids; the synchronized wrapper guards each single get, put or remove.
     */
    private static Map views = Collections.synchronizedMap(new HashMap());
    
    private static Logger logger = LoggerFactory.getLogger(CustomerViewManager.class.getName());

    /**
     * 取指定customerId的customerView
     * 
     * @param customerId
     * @return
     */
    public static CustomerAlarmView getCustomerAlarmView(long customerId) {
        // Returns null when the user has no view yet.
        return (CustomerAlarmView) views.get(new Long(customerId));
    }

    /**
     * 将指定customerId的customerView放入ManagerView
     * 
     * @param customerId
     * @param info
     */
    public static void addCustomerAlarmView(long customerId,
            CustomerAlarmView info) {
        views.put(new Long(customerId), info);
    }

    /**
     * 将指定customerId的customerView从ManagerView中移除
     * 
     * @param customerId
     */
    public static void rmCustomerAlarmView(long customerId) {
        views.remove(new Long(customerId));
    }

    /**
     * 将CustomerAlarm对应的CustomerAlarmView加入到View视图中
     * 
     * @param ca
     * @return 是否达成目标
     */
    public static boolean add(CustomerAlarm ca) {
        // Example: severity 5 goes to processClear; any other value, including 10, goes to
        // processNew.
        return (ca.getSeverity() == 5) ? 
                processClear(ca): processNew(ca);
    }

    /**
     * 增加未清除的客户告警
     * @param ca
     * @return
     */
    static boolean processNew(CustomerAlarm ca) {
        // Device type id maps to an NE type name and then to its alarm info. An unknown type
        // returns false and creates no view.
        String neTypeName = NETypes.getNameByID(ca.getDevTypeId());
        NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName );
        if (neAlmInfo == null) {
            logger.warn(new StringBuffer(
                    "cannot found the customer alarm 's corresponding PC devType:").append(
                    ca.getDevTypeId()).toString());
            return false;
        }
        // The MOI node is looked up before the view exists and may be null.
        NestedMOINode moiAlmInfo = neAlmInfo.getMOIAlmInfo(ca.getMoiName());
        CustomerAlarmView cav = getCustomerAlarmView(ca.getUserId());
        if (cav == null) {
            // The view is keyed by user id, so later alarms of the same user reuse it and its
            // customerAlmId stays that of the first alarm.
            cav =
                new CustomerAlarmView(ca.getId(), (int)ca.getUserId(), ca
                        .getSeverity());
            cav.setSeverity(ca.getSeverity());
            addCustomerAlarmView(ca.getUserId(), cav);
        }
        // The node is added under its MOI name. The containsListener check keeps the view
        // registered once even when several alarms share a node.
        if (moiAlmInfo != null) {
            cav.addMOINode(ca.getMoiName(), moiAlmInfo);
            if (!moiAlmInfo.containsListener(cav)) {
                moiAlmInfo.addListener(cav);
            }
        } else {
            logger.warn(new StringBuffer("cannot find CustomerAlarm[").append(
                    ca.getId()).append("] corresponding alarm moi with name ")
                    .append(ca.getMoiName()).toString());
        }
        // Returns true even when the MOI node was missing, so a view can exist with no nodes.
        return true;
    }
    /**
     * 删除清除的客户告警
     * @param ca
     * @return
     */
    static boolean processClear(CustomerAlarm ca) {
        String neTypeName = NETypes.getNameByID(ca.getDevTypeId());
        // The NE type name is resolved up front because the view may be removed before the node
        // lookup below.
        CustomerAlarmView cav = getCustomerAlarmView(ca.getUserId());
        if (cav == null) {
            logger.debug(new StringBuffer("customer alarm[").append(ca.getId()).append(
                    "] not found in CustomerAlarmView,").append("clear compelete unexpectedly")
                    .toString());
            // A clear for a user with no view counts as success.
            return true;
        }
        // A cleared alarm drops its own MOI node. The view for its user stays while another of
        // its MOI nodes has alarms. Else it is unmapped, stops listening on the MOI nodes it still
        // holds and is detached from its GOI. It is then unregistered from the cleared node.
        cav.removeMOINode(ca.getMoiName());
        if (cav.totalAlmCount() == 0) {
            rmCustomerAlarmView(ca.getUserId());
            // Iterates the nodes still held after the cleared one was removed.
            Iterator it = cav.moiNodeSnapShot().iterator();
            while (it.hasNext()) {
                ((NestedMOINode) it.next()).rmListener(cav);
            }
            GOIView view = GOIViewManager.getGOIView(cav.getGoiId());
            if ( view != null) {
                view.removeSubview(cav);
            }
        }
        // The cleared node is found again through AlarmInfoTree because removeMOINode already
        // dropped it from the view. Every path below returns true.
        NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName);
        if (neAlmInfo == null) {
            logger.warn(new StringBuffer("customer alarm[").append(ca.getId())
                    .append("]'s corresponding NEType[")
                    .append(neTypeName).append("]not found.").toString());
            return true;
        }
        NestedMOINode moiAlmInfo = neAlmInfo.getMOIAlmInfo(ca.getMoiName());
        if (moiAlmInfo == null) {
            logger.warn(new StringBuffer("customer alarm[").append(ca.getId())
                    .append("]'s corresponding moiNode[")
                    .append(ca.getMoiName()).append("]not found ").toString());
            return true;
        }
        if(moiAlmInfo.containsListener(cav)) {
            moiAlmInfo.rmListener(cav);
        }
        return true;
    }

    /**
     * 从数据库中初始化客户告警汇聚树
     * 
     */
    public static void initFromDB() {
        // Counts loaded rows for debug output only, so it advances only when debug logging is on.
        int count = 0;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        StringBuffer buff = new StringBuffer();
        buff.append(" select a.* ,b.Pc_Id,a.Severity, a.AlmTime,a.DisTime ,b.Ne_Type,  b.cMoiName ");
        buff.
        append(" from  tUserAlmRelate a ,tPc b, tUserAlm2Pc c ");
        buff.
        append(" where a.UserAlmRelate_Id=c.UserAlmRelate_Id and c.Pc_Id=b.Pc_Id");
        // Both filters exclude severity 5, so every row read here goes to processNew.
        buff.append(" and a.Severity <> 5");
        buff.append(" and b.Perceived_Severity <> 5 ");
        
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer("初始化大客户告警sql:")
                    .append(buff.toString()).toString());
        }
        try {
            conn = DriverManager.getConnection(CommonParameters.getDBURL());
            stmt = conn.createStatement();
            rs = stmt.executeQuery(buff.toString());
            while(rs.next()) {
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer("adding CustomerAlarm ").append(
                            ++count).append(" th :[").append("customerAlmId:").append(
                            rs.getLong("useralmrelate_id")).append("]").toString());
                }
                // Several rows for one user share a single view, and each row adds its own MOI
                // node.
                CustomerAlarm ca = new CustomerAlarm();
                ca.setDevTypeId(rs.getInt("Ne_Type"));
                ca.setId(rs.getLong("UserAlmRelate_Id"));
                ca.setMoiName(rs.getString("cMoiName"));
                ca.setSeverity(rs.getByte("Severity"));
                ca.setUserId(rs.getLong("User_Id"));
                CustomerViewManager.add(ca);
            }
        } catch (SQLException e) {
            // On SQLException the alarms added before the failure stay in the map.
            logger.error("cathch SQLException while initiate CustomerAlarm"
                    + " from Database", e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                }catch(SQLException e){
                }
            }
        }
    }
}
