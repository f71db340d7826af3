package com.talrivex.almsvc.core;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.request.AckRequest;
import com.talrivex.almsvc.core.request.AckResponse;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.core.request.ClearResponse;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Alarm state of one NE type. Every MOI path, and each of its ancestor paths, gets its own
 * NestedMOINode in moiAlmInfoMap, keyed by the full path string.
 */
public class NETypeAlarmInfo
{
	/**
	 * type name of this entry
	 */
	private String neTypeName = null;

	/**
	 * store all the MOIs with their root of current network element type
	 */
	public TreeMap moiAlmInfoMap = new TreeMap();

	private Logger logger = LoggerFactory.getLogger(NETypeAlarmInfo.class.getName());

	/**
	 * 构造函数
	 * @param neTypeName 网元类型名称
	 */
	public NETypeAlarmInfo(String neTypeName)
	{
		this.neTypeName = neTypeName;
	}

	/**
	 * 获取网元类型名称
	 * @return 网元类型名称
	 */
	public String neTypeName()
	{
		return this.neTypeName;
	}

	/**
	 * 获取该网元类型下指定MOI的根告警信息
	 * @param moiName MOI名称
	 * @return MOI->Alarm的一棵树的根节点
	 */
	public NestedMOINode getMOIAlmInfo(String moiName)
	{
		NestedMOINode result = null;
		synchronized (moiAlmInfoMap)
		{
			result = (NestedMOINode)this.moiAlmInfoMap.get(moiName);
		}
		return result;
	}

	/**
	 * 该网元类型下是否有告警信息
	 * @return true:该网元类型下有告警;false:该网元类型下无告警
	 */
	public boolean hasAlarm()
	{
		if (getRootEntry() != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * 获取该网元类型的告警级别
	 * @return 该网元类型的告警级别
	 */
	public short getSeverity()
	{
		NestedMOINode moiAlarmInfo = getRootEntry();
		if (moiAlarmInfo != null)
		{
			return moiAlarmInfo.getSeverity();
		}
		// Without a root node this returns 10, so a false hasAlarm() always comes with severity
		// 10.
		return 10;
	}

	/**
	 * 获取MOI根节点
	 * @return MOI根节点
	 */
	private NestedMOINode getRootEntry()
	{
		// The root key has the form "/" + MOC + "=" + type name. For the test type this gives
		// "/TransSystem=testNEType".
		String neType = getNETypeNameWithPrefix();
		NestedMOINode moiAlarmInfo = (NestedMOINode)this.moiAlmInfoMap
				.get(neType);
		return moiAlarmInfo;
	}

	/**
	 * 获取带有路径前缀的网元类型名称
	 * @return 带有路径前缀的网元类型名称
	 */
	private String getNETypeNameWithPrefix()
	{
		// An unknown type name makes getIDByName return null, so parseInt throws and hasAlarm,
		// getSeverity and needFlash all throw as well. Each call also runs one DB query unless the
		// id is -1.
		int devTypeId = Integer.parseInt(NETypes.getIDByName(neTypeName));
		String result = new StringBuffer("/").append(
				NETypes.getMOCByDevId(devTypeId)).append("=").append(
				neTypeName).toString();
		return result;
	}

	/**
	 * 该网元类型下是否有告警需要闪烁
	 * @return true->需要闪烁, false->不需要闪烁
	 */
	public boolean needFlash()
	{
		NestedMOINode moiAlarmInfo = getRootEntry();
		if (moiAlarmInfo != null)
		{
			return moiAlarmInfo.needFlash();
		}
		return false;
	}

	/**
	 * send the whole alarm set of the specified network element to specified
	 * session.
	 * 
	 * @param session
	 *            the socket session
	 */
	public void sendNEAlarm(Session session) throws IOException
	{
		// One response is sent per NE node. An IOException stops the loop, and the remaining
		// states are not sent.
		Iterator almStateIt = getNEAlarmState().iterator();
		GetStateResponse state;
		while (almStateIt.hasNext())
		{
			state = (GetStateResponse)almStateIt.next();
			SocketClientManager.sendToAClient(state, session);
		}
	}

	/**
	 * 获取该网元类型下的所有告警相关信息
	 * @return 所有告警信息
	 */
	public Collection getAllNEAlarm()
	{
		Collection result = new LinkedList();
		Iterator almStateIt = getNEAlarmState().iterator();
		GetStateResponse state;
		while (almStateIt.hasNext())
		{
			state = (GetStateResponse)almStateIt.next();
			result.add(state);
		}
		return result;
	}

	/**
	 * get the current alarm state(not the alarm detail) in specified network
	 * element.
	 * 
	 * @return the alarm state list
	 */
	public Collection getNEAlarmState()
	{
		Collection result = new LinkedList();
		// Only nodes marked as NE are reported. The order follows the TreeMap keys, so "/a=1"
		// comes before "/a=1/b=2".
		Iterator moiAlmIt = snapshotMap().entrySet().iterator();
		while (moiAlmIt.hasNext())
		{
			Map.Entry currEntry = (Map.Entry)moiAlmIt.next();
			NestedMOINode moiAlmInfo = (NestedMOINode)currEntry.getValue();
			if (moiAlmInfo.isNE() == false)
			{
				continue;
			}
			GetStateResponse state = new GetStateResponse();
			state.setMOIName(moiAlmInfo.name());
			state.setSeverity(moiAlmInfo.getSeverity());
			state.setNeedFlash(moiAlmInfo.needFlash());
			result.add(state);
		}
		return result;
	}

	/**
	 * send the alarm set of specified Moi and its subMoi to client.
	 * 
	 * @param name
	 *            name of Moi
	 * @param session
	 *            session of client
	 * @throws IOException
	 *             io exception
	 */
	public void sendMOIAndSubMOIAlarm(String name, Session session)
			throws IOException
	{
		Iterator it = getMOIAndSubMOIAlarmState(name).iterator();

		GetStateResponse state;
		while (it.hasNext())
		{
			state = (GetStateResponse)it.next();
			SocketClientManager.sendToAClient(state, session);
		}
	}

	/**
	 * get the alarm set of specified Moi and its subMoi.
	 * 
	 * @param name
	 *            name of Moi
	 * @return alarm set
	 */
	public Collection getMOIAndSubMOIAlarm(String name)
	{
		Collection result = new LinkedList();
		Iterator it = getMOIAndSubMOIAlarmState(name).iterator();

		GetStateResponse state;
		while (it.hasNext())
		{
			state = (GetStateResponse)it.next();
			result.add(state);
		}
		return result;
	}

	/**
	 * get Moi Alarm State
	 * 
	 * @param name
	 *            moi name
	 * @return Alarm Info
	 */
	public Collection getMOIAndSubMOIAlarmState(String name)
	{
		Collection result = new LinkedList();

		String moiName = name;
		NestedMOINode moiAlmInfo = null;

		// An unknown name gives an empty collection. Otherwise the first element is the MOI
		// itself, followed by one entry per node in submoiSnapShot().
		moiAlmInfo = (NestedMOINode)this.moiAlmInfoMap.get(moiName);

		if (moiAlmInfo == null)
		{
			return result;
		}
		GetStateResponse state = new GetStateResponse();
		state.setMOIName(moiAlmInfo.name());
		state.setSeverity(moiAlmInfo.getSeverity());
		state.setNeedFlash(moiAlmInfo.needFlash());
		result.add(state);

		NestedMOINode subMOI;
		Iterator it = moiAlmInfo.submoiSnapShot().iterator();
		while (it.hasNext())
		{
			subMOI = (NestedMOINode)it.next();
			state = new GetStateResponse();
			state.setMOIName(subMOI.name());
			state.setSeverity(subMOI.getSeverity());
			state.setNeedFlash(subMOI.needFlash());
			result.add(state);
		}

		return result;
	}

	/**
	 * deal with the ack request
	 * 
	 * @param req
	 *            the ack request
	 * @param res
	 *            the ack response
	 * @return if finally the moi alarm instance change then return the pcid,
	 *         else return null
	 */
	public long[] dealAckMessage(AckRequest req, AckResponse res)
	{
		// pcId 0 acknowledges every alarm below the MOI and returns the ids from
		// ackAllDescendants. Any other pcId acknowledges just that one and returns {pcId}. If pcId
		// is nonzero and the MOI is unknown, this returns null and leaves res untouched. Any
		// exception gives an empty array.
		long[] result = null;
		try
		{
			long pcId = req.pcId;
			String moiName = req.moiName;

			if (pcId == 0)
			{
				NestedMOINode moiAlarmInfoCurr = (NestedMOINode)this.moiAlmInfoMap
						.get(moiName);
				if (moiAlarmInfoCurr == null)
				{
					res.changedStates = new AlarmStateInfo[0];
					result = new long[0];
				}
				else
				{
					result = moiAlarmInfoCurr.ackAllDescendants();
					res.changedStates = moiAlarmInfoCurr.getBranchState();
				}
			}
			else
			{
				NestedMOINode moiAlmInfo = (NestedMOINode)moiAlmInfoMap
						.get(moiName);
				if (moiAlmInfo != null)
				{
					// The pc id is passed on as its decimal string.
					moiAlmInfo.ackPC(String.valueOf(pcId));

					res.changedStates = moiAlmInfo.getAncestorState();
					result = new long[] { pcId };
				}
			}
		}
		catch (Exception e)
		{
			logger.error("Exception when dealing with the ack message", e);
			result = new long[0];
		}
		return result;
	}

	/**
	 * deal with the unack request
	 * 
	 * @param req
	 *            the unack request
	 * @param res
	 *            the unack response
	 * @return if finally the moi alarm instance change then return the pcid,
	 *         else return null
	 */
	public long[] dealUnackMessage(AckRequest req, AckResponse res)
	{
		// Same contract as dealAckMessage, but each step undoes acknowledgement instead.
		long[] result = null;
		try
		{
			long pcId = req.pcId;
			String moiName = req.moiName;

			if (pcId == 0)
			{
				NestedMOINode moiAlarmInfoCurr = (NestedMOINode)this.moiAlmInfoMap
						.get(moiName);
				if (moiAlarmInfoCurr == null)
				{
					res.changedStates = new AlarmStateInfo[0];
					result = new long[0];
				}
				else
				{
					result = moiAlarmInfoCurr.unackAllDescendants();
					res.changedStates = moiAlarmInfoCurr.getBranchState();
				}
			}
			else
			{
				NestedMOINode moiAlmInfo = (NestedMOINode)moiAlmInfoMap
						.get(moiName);
				if (moiAlmInfo != null)
				{
					moiAlmInfo.unackPC(String.valueOf(pcId));

					res.changedStates = moiAlmInfo.getAncestorState();
					result = new long[] { pcId };
				}
			}
		}
		catch (Exception e)
		{
			logger.error("Exception when dealing with the ack message", e);
			result = new long[0];
		}
		return result;

	}

	/**
	 * If the root node has no unacknowledged alarms, the whole map is skipped. Otherwise every
	 * node with a nonzero unack count has its descendants acknowledged.
	 */
	public void ackAll()
	{
		NestedMOINode moiAlarmInfo = getRootEntry();

		if (moiAlarmInfo == null)
			return;

		long activeCount = moiAlarmInfo.getUnackCount();

		if (activeCount == 0)
			return;

		Iterator itMOITreeMap = snapshotMap().entrySet().iterator();
		while (itMOITreeMap.hasNext())
		{
			Map.Entry enMOITreeMap = (Map.Entry)itMOITreeMap.next();
			moiAlarmInfo = (NestedMOINode)enMOITreeMap.getValue();
			activeCount = moiAlarmInfo.getUnackCount();
			if (activeCount != 0)
			{
				moiAlarmInfo.ackAllDescendants();
			}
		}
	}

	/**
	 * add a alarm instance to internal object
	 * 
	 * @param pc
	 *            the alarm instance to be add
	 */
	public void addMOIAlarm(ProblemCause pc, int acked, boolean needRefresh)
	{
		// If the MOI is new, a node is created for it. The loop then walks up the path by cutting
		// at the last "/", so the parent of "/a=1/b=2" is "/a=1". Missing ancestors are created
		// and linked along the way.
		try
		{
			String moiName = pc.getNMObjectInstance().toString();
			// This keeps the original name so the instance can be restored after the loop rewrites
			// it.
			String name = new String(moiName);
			NestedMOINode moiAlarmInfo = (NestedMOINode)this.moiAlmInfoMap
					.get(moiName);
			if (moiAlarmInfo == null)
			{
				moiAlarmInfo = new NestedMOINode(moiName, this);

				this.addMOIAlmInfo(moiName, moiAlarmInfo);

				NestedMOINode thismoi = moiAlarmInfo;
				String fmoiName;
				NestedMOINode father;

				while (moiName.lastIndexOf("/") != -1)
				{
					fmoiName = moiName.substring(0, moiName.lastIndexOf("/"));

					// The pc temporarily points at each ancestor while the walk runs. The
					// setNMObjectInstance(name) after the walk restores it before addPC.
					pc.setNMObjectInstance(new NMObjectInstance(fmoiName));

					father = (NestedMOINode)moiAlmInfoMap.get(fmoiName);
					if (father == null)
					{
						father = new NestedMOINode(fmoiName, this);
						this.addMOIAlmInfo(fmoiName, father);
						thismoi.setFather(father);
						father.addSubMOI(moiName, thismoi);
						moiName = fmoiName;
						thismoi = father;
					}
					else
					{
						// The walk stops at the first ancestor that already exists, because that
						// ancestor's own chain is already linked. It is only linked to this child
						// if it does not hold it yet.
						if (father.containSubMOI(moiName) == false)
						{
							thismoi.setFather(father);
							father.addSubMOI(moiName, thismoi);
						}
						break;
					}
				}
			}
			pc.setNMObjectInstance(new NMObjectInstance(name));

			moiAlarmInfo.addPC(pc, acked, needRefresh);

		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed. Nodes created before the failure stay in the
			// map, and the pc may never reach addPC.
			logger.error("catch Exception while tranversaling the moitree ", e);
		}
	}

	private void addMOIAlmInfo(String moiName, NestedMOINode info)
	{
		synchronized (moiAlmInfoMap)
		{
			this.moiAlmInfoMap.put(moiName, info);
		}
	}

	public void rmMOIAlmInfo(String moiName)
	{
		synchronized (moiAlmInfoMap)
		{
			this.moiAlmInfoMap.remove(moiName);
		}
	}

	private Map snapshotMap()
	{
		synchronized (moiAlmInfoMap)
		{
			return new TreeMap(this.moiAlmInfoMap);
		}
	}

	/**
	 * clear an active pc
	 * 
	 * @param objPCTemp
	 *            the pc
	 * @return the result of clearing the pc, -1 if the MOI node of this pc
	 *         doesn't exist
	 */
	public long autoClearPC(ProblemCause objPCTemp)
	{
		// This returns -1 when no node exists for the pc's MOI. After clearing, the node's key is
		// removed from the map once its total alarm count reaches zero.
		long result = -1;
		SortedMap moiTreeMap = this.moiAlmInfoMap;
		String objPCID = String.valueOf(objPCTemp.getpcId());

		String moiName = objPCTemp.getNMObjectInstance().toString();
		NestedMOINode moiAlarmInfo;
		moiAlarmInfo = (NestedMOINode)moiTreeMap.get(moiName);

		if (moiAlarmInfo == null)
			return -1;

		result = moiAlarmInfo.clearPC(objPCID);

		if (moiAlarmInfo.totalAlmCount() == 0)
		{
			synchronized (moiTreeMap)
			{
				moiTreeMap.remove(moiName);
			}
		}
		return result;
	}

	/**
	 * clear an active pc
	 * 
	 * @param objPCTemp
	 *            the pc
	 * @param reponse
	 *            the response
	 * @return the result of clearing the pc, -1 if the MOI node of this pc
	 *         doesn't exist
	 */
	public long autoClearPC(ProblemCause objPCTemp, ClearResponse reponse)
	{
		// Same as the single-argument form, except that a missing node is also logged.
		long result = -1;
		SortedMap moiTreeMap = this.moiAlmInfoMap;
		String objPCID = String.valueOf(objPCTemp.getpcId());

		String moiName = objPCTemp.getNMObjectInstance().toString();
		NestedMOINode moiAlarmInfo;
		moiAlarmInfo = (NestedMOINode)moiTreeMap.get(moiName);

		if (moiAlarmInfo == null)
		{
			logger.warn(new StringBuffer("cannot find MOINode with name ")
					.append(moiName).append(" in NEType ").append(neTypeName)
					.toString());
			return -1;
		}

		result = moiAlarmInfo.clearPC(objPCID);

		if (moiAlarmInfo.totalAlmCount() == 0)
		{
			synchronized (moiTreeMap)
			{
				moiTreeMap.remove(moiName);
			}
		}

		return result;
	}

	/**
	 * clear all the active PC
	 */
	public void clear()
	{
		// The nodes are copied under the lock so that clearAllPCs runs without holding it. The
		// nodes themselves stay in the map.
		Collection temp = null;
		synchronized (this.moiAlmInfoMap)
		{
			temp = new ArrayList();
			temp.addAll(this.moiAlmInfoMap.values());
		}
		NestedMOINode moiAlarmInfo;
		Iterator itMOITreeMap = temp.iterator();
		while (itMOITreeMap.hasNext())
		{
			moiAlarmInfo = (NestedMOINode)itMOITreeMap.next();
			moiAlarmInfo.clearAllPCs();
		}
		temp.clear();
	}

	/**
	 * This returns one state per node, including nodes that are not NEs.
	 */
	public Collection getAllMOIAlarmState()
	{
		Collection result = new LinkedList();
		Iterator itMOITreeMap = snapshotMap().entrySet().iterator();
		while (itMOITreeMap.hasNext())
		{
			Map.Entry enMOITreeMap = (Map.Entry)itMOITreeMap.next();
			NestedMOINode moiAlarmInfo = (NestedMOINode)enMOITreeMap
					.getValue();
			result.add(moiAlarmInfo.getState());
		}
		return result;
	}

	/**
	 * get all pcIds in one Collection
	 * 
	 * @return the active pc ids of all MOIs
	 */
	public Collection getAllActivePCID()
	{
		Collection result = new LinkedList();
		// The whole walk holds the map lock, so no node is added or removed while the ids are
		// collected.
		synchronized (this.moiAlmInfoMap)
		{
			Iterator itMOITreeMap = this.moiAlmInfoMap.entrySet().iterator();
			while (itMOITreeMap.hasNext())
			{
				Map.Entry enMOITreeMap = (Map.Entry)itMOITreeMap.next();
				NestedMOINode moiAlarmInfo = (NestedMOINode)enMOITreeMap
						.getValue();
				result.addAll(moiAlarmInfo.getAllActivePcIdStr());
			}
			return result;
		}
	}
}
