/*
 * Keeps the in-memory alarm state in two static maps: one NETypeAlarmInfo per network element type
 * name, and a lookup from active problem-cause id to the MOI node holding it. initNETypeAlmInfo
 * must run first to create an entry for each name from NETypes; otherwise lookups return null and
 * alarms are dropped. add, clearPC and initMOITreeFromDB route each ProblemCause to its type's
 * entry by turning the numeric type id into a name. They skip or warn on types with no entry.
 * Circuit and customer alarms are delegated to their view managers.
 */
package com.talrivex.almsvc.core;

import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.request.ClearResponse;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.view.CircuitViewManager;
import com.talrivex.almsvc.view.CustomerAlarmView;
import com.talrivex.almsvc.view.CustomerViewManager;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class AlarmInfoTree {
	/** Logger for this class */
	private static Logger logger = LoggerFactory
			.getLogger(AlarmInfoTree.class.getName());

	/** ActiveState */
	private static final int STATE_ACTIVE = 1;

	/**
	 * In add, state 2 leads to a clear just as severity 5 does, whatever the other value is.
	 */
	private static final int STATE_AUTO_CLEAR = 2;

	private static final int STATE_MAN_CLEAR = 3;

	/** 存储所有的网络告警信息*/
	private static Map neAlmInfoMap = null;

	//存储所有处于活动状态的PC_Id与MOINode的映射表
	private static Map pcId2MoiNodeMap = null;
    
    /**
     * Both maps are synchronized wrappers, so each single get, put or remove locks the map.
     * Walking a view still needs the map's own lock, as getAllPCIds takes it.
     */
    static    
    {
        neAlmInfoMap = Collections.synchronizedMap(new HashMap());
        pcId2MoiNodeMap = Collections.synchronizedMap(new HashMap());
    }
    
    public static void addPcId2MoiNodeMap(long pcId, BaseMOINode node)
    {
        if(node == null)
            return;
        
        // A second entry for the same pcId replaces the earlier node. A null node is ignored and
        // leaves any existing mapping in place.
        pcId2MoiNodeMap.put(new Long(pcId), node);
    }
    
    public static void rmPcId2MoiNodeMap(long pcId)
    {
        pcId2MoiNodeMap.remove(new Long(pcId));
    }
    
    public static BaseMOINode getMoiNodeByPcId(long pcId)
    {
        // Returns null when the id has no mapping.
        return (BaseMOINode)pcId2MoiNodeMap.get(new Long(pcId));
    }
	/**
	 * 为每个网元类型初始化告警信息
	 */
	public static boolean initNETypeAlmInfo() {
		// Entries are keyed by type name. Calling this again replaces each entry with a new
		// NETypeAlarmInfo, dropping the alarms it held.
		Collection neTypeNames = NETypes.nameSet();
		Iterator nameIt = neTypeNames.iterator();
		while (nameIt.hasNext()) {
			String neTypeName = (String) nameIt.next();
			neAlmInfoMap.put(neTypeName, new NETypeAlarmInfo(neTypeName));
		}
		return true;
	}

	/**
	 * 获得遍历neAlmInfoMap所有元素的迭代器
	 * @return 返回一个neAlmInfoMap的iterator，其元素类型为Map.Entry
	 */
	public static Iterator neAlmIterator() {
		return neAlmInfoMap.entrySet().iterator();
	}

	/**
	 * 根据给定的网元类型名称返回其下所有的网元告警树（对象）
	 * 
	 * @param neTypeName
	 *            String
	 * @return NETypeAlarmInfo
	 */
	public static NETypeAlarmInfo getNETypeAlmInfo(String neTypeName) {
		return (NETypeAlarmInfo) neAlmInfoMap.get(neTypeName);
	}

	/**
	 * 返回存储所有设备类型告警信息的Collection
	 * 
	 * @return Collection
	 */
	public static Collection getAllNETypeAlmInfo() {
		// The result is a new list holding the entries' values, so later changes to the map do not
		// alter it.
		java.util.ArrayList result = new java.util.ArrayList();
		Iterator itNETreeMap = AlarmInfoTree.neAlmIterator();
		while (itNETreeMap.hasNext()) {
			Map.Entry enNETreeMap = (Map.Entry) itNETreeMap.next();
			result.add(enNETreeMap.getValue());
		}
		return result;
	}

	/**
	 * 收集所有活动告警的PCID
	 * 
	 * @return Collection 有效PCID对应的PCIdString
	 */
	public static Collection getAllPCIds() {
		java.util.ArrayList result = new java.util.ArrayList();
		NETypeAlarmInfo neAlmInfo;
		Iterator itNETreeMap;
		// The map's lock is held for the whole walk, so no entry can be added or removed
		// mid-iteration.
		synchronized (neAlmInfoMap) {
			itNETreeMap = neAlmInfoMap.entrySet().iterator();
			while (itNETreeMap.hasNext()) {
				Map.Entry enNETreeMap = (Map.Entry) itNETreeMap.next();

				neAlmInfo = (NETypeAlarmInfo) enNETreeMap.getValue();
				result.addAll(neAlmInfo.getAllActivePCID());
			}
			return result;
		}
	}

	public static CustomerAlarmView getCustomerAlmInfo(int customerId)
	{
	    return CustomerViewManager.getCustomerAlarmView(customerId);
	}
	
	/**
	 * 添加pc到告警树，如果不符合条件则清除
	 * @param pc ProblemCause
	 * @return boolean 添加成功与否
	 */
	public static boolean add(ProblemCause pc) {
		// State 1 with severity 3 is added. State 1 with severity 5, and state 2 with any
		// severity, are cleared. State 3 with severity 4 matches neither branch and is dropped.
		// The method returns true in every case, even when the type is unknown.
		byte serverity = pc.getperceivedSverity().getSeverity();

		// severity 5 means cleared
		if (pc.getstate() == STATE_ACTIVE && serverity != 5) {
			//1.find the corresponding NEType
			int neType = pc.getneType();
			String neTypeName = NETypes.getNameByID(neType);
			NETypeAlarmInfo neInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName);

			if (neInfo != null) {
				// New alarms pass 0 and true here. Loading from the database passes the stored
				// Acked value and false instead.
				neInfo.addMOIAlarm(pc, 0, true);
			}
		} else if (pc.getstate() == STATE_AUTO_CLEAR
				|| serverity == 5) {
			clearPC(pc);
		}
		return true;
	}

	/**
	 * 清除pc
	 * 
	 * @param pc
	 *            ProblemCause
	 */
	public static long clearPC(ProblemCause pc) {
		// Stays -1 when the type has no entry or an exception is caught; otherwise it holds what
		// autoClearPC returns.
		long result = -1;
		try {
			//1.find the corresponding NEType
			int neTypeId = pc.getneType();
			String neTypeName = NETypes.getNameByID(neTypeId);
			NETypeAlarmInfo neAlmInfo = (NETypeAlarmInfo) neAlmInfoMap
					.get(neTypeName);

			if (neAlmInfo != null) {
				result = neAlmInfo.autoClearPC(pc);
			} else {
				logger
						.warn("recieved a clear pc which cannot find the corresponding NEType:(pcId:"
								+ pc.getpcId() + ")");
			}
		} catch (Exception e) {
			logger.error("catch Exception while clearPC", e);
		}
		return result;
	}

	/**
	 * Unlike the single-argument form, when the type has no entry this falls back to the pcId
	 * lookup. It then clears the node directly, using the pcId as a decimal string.
	 */
	public static long clearPC(ProblemCause pc, ClearResponse res) {
		long result = -1;
		try {
			//1.find the corresponding NEType
			int neTypeId = pc.getneType();
			String neTypeName = NETypes.getNameByID(neTypeId);
			NETypeAlarmInfo neAlmInfo = (NETypeAlarmInfo) neAlmInfoMap
					.get(neTypeName);

			if (neAlmInfo != null) {
				result = neAlmInfo.autoClearPC(pc, res);
			} else {
			    logger
						.warn("recieved a clear pc which cannot find the corresponding NEType:(pcId:"
								+ pc.getpcId() + ")");
			    
			    BaseMOINode node = getMoiNodeByPcId(pc.getpcId());
			    if(node != null)
			    {
			        node.clearPC(new Long(pc.getpcId()).toString());
			    }
			}
		} catch (Exception e) {
			logger.error("catch Exception while clearPC", e);
		}
		return result;
	}

	/**
	 * 初始化网络告警树
	 * 
	 * @return boolean
	 */
	public static boolean initMOITreeFromDB() {
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// The filter matches what add accepts: state 1 and a severity other than 5.
			String sql = "select Ne_Type,cMoiName,Pc_Id,Perceived_Severity,Acked "
					+ " from tPc "
					+ " where Perceived_Severity <> 5 and State = 1 ";

			if (logger.isDebugEnabled()) {
				logger.debug("初始化普通告警[sql: " + sql + "]");
			}

			// Each call opens a new connection from the configured URL, and the finally block
			// closes it.
			conn = java.sql.DriverManager.getConnection(CommonParameters
					.getDBURL());
			stmt = conn.createStatement();

			rs = stmt.executeQuery(sql);
			int count = 0;
			while (rs.next()) {
				count++;
				ProblemCause objPC = new ProblemCause();

				String szMOI = rs.getString("cMoiName");
				objPC.setneType(rs.getInt("Ne_Type"));
				objPC.setNMObjectInstance(new NMObjectInstance(szMOI));

				objPC.setpcId(rs.getLong("Pc_Id"));
				objPC.setperceivedSverity(new NMSeverity(rs
						.getByte("Perceived_Severity")));

				int acked = rs.getInt("Acked");

				int neType = objPC.getneType();
				String neTypeName = NETypes.getNameByID(neType);

				NETypeAlarmInfo neInfo = (NETypeAlarmInfo) neAlmInfoMap
						.get(neTypeName);

				if (logger.isDebugEnabled()) {
					logger.debug("adding PC " + count + "th:[pcId:"
							+ objPC.getpcId() + "]");
				}

				if (neInfo != null) {
					neInfo.addMOIAlarm(objPC, acked, false);
				} else {
					logger
							.warn("found a problem cause which cannot find the corresponding NEType(pcId:"
									+ objPC.getpcId()
									+ ";devType:"
									+ neType + ")");
				}
			}
			logger.debug(count + " PCs added from Database successfully");
		} catch (java.sql.SQLException de) {
			logger.error("A DB error occured when  initializ the MOITreeFromDB :", de);
			// On failure the method returns false, but rows added before the error stay in the
			// tree.
			return false;
		} catch (Exception e) {
			logger.error("Exception when init the MOITree : ", e);
			return false;
		} finally {
			if (conn != null) {
				try {
					// Errors from the rollback and from each close are ignored, so one failure
					// does not skip the closes that follow.
					conn.rollback();
				} catch (java.sql.SQLException se1) {
				}
			}

			if (rs != null) {
				try {
					rs.close();
				} catch (java.sql.SQLException se1) {
				}
			}

			if (stmt != null) {
				try {
					stmt.close();
				} catch (java.sql.SQLException se1) {
				}
			}

			if (conn != null) {
				try {
					conn.close();
				} catch (java.sql.SQLException se1) {
				}
			}
		}
		return true;
	}

	public static void clearAllPC() {
		// Each type's content is cleared but the map entries stay, so add still finds them.
		// pcId2MoiNodeMap is not touched here.
		Iterator it = neAlmInfoMap.values().iterator();
		while (it.hasNext()) {
			NETypeAlarmInfo neTypeAlmInfo = (NETypeAlarmInfo) it.next();

			if (neTypeAlmInfo != null)
				neTypeAlmInfo.clear();
		}
	}
	
	public static boolean add(CircuitAlarmExt ca)
	{
	    return CircuitViewManager.add(ca);
	}
	
	public static boolean add(CustomerAlarm ca)
	{
	    return CustomerViewManager.add(ca);
	}
}
