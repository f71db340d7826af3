/*
 * Answers getstate alarm-state queries by picking one branch from the query text: a graph summary
 * per NE type that has alarms, a customer's circuits, one circuit, subnetworks, cities, or the
 * alarms of one NE type or one MOI under it, while list fills nothing. Both handle methods share
 * that branch order. The first reads ids from the text after a dot, the second from the request's
 * param1 and param2. Results go into the caller's GetStateResponse, arrays in values and single
 * states in value. Any exception is logged, and whatever was written before it stays. The match
 * methods test whether a command starts with getstate|.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.view.Circuit;
import com.talrivex.almsvc.view.City;
import com.talrivex.almsvc.view.CityAlarmInfo;
import com.talrivex.almsvc.view.CustomerAlarmView;
import com.talrivex.almsvc.view.SubNetwork;
import com.talrivex.almsvc.view.SubnetAlarmInfo;
import com.talrivex.utility.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetStateRequestHandler {
	private static Logger logger = LoggerFactory
			.getLogger(GetStateRequestHandler.class.getName());
	/**
	 * Expects the body after the getstate| head, such as graph, custom.42 or subnet.0, and only
	 * mutates res. Branches are tried in order, so a body starting with custom, circuit, subnet or
	 * city never reaches the NE-type fallback at the end.
	 */
	public static void handle(String szInfoBody, GetStateResponse res) {
		try {
			// Only graph and list are compared without regard to case; the other keywords use
			// startsWith and are case-sensitive.
			if (szInfoBody.equalsIgnoreCase("graph")) {
				if (logger.isDebugEnabled()) {
					logger
							.debug("receive a GETSTATE|GRAPH request.send every netype alarm info");
				}
				// Walks each NE type entry in the alarm tree, keyed by type name with its
				// NETypeAlarmInfo as value. A type with no alarm adds no element, so an all-quiet
				// tree yields an empty array, not null.
				Iterator itNETreeMap = AlarmInfoTree.neAlmIterator();
				List neStates = new ArrayList();
				while (itNETreeMap.hasNext()) {
					Map.Entry enNETreeMap = (Map.Entry) itNETreeMap.next();
					String devTypeName = (String) enNETreeMap.getKey();
					int devTypeId = Integer.parseInt(NETypes
							.getIDByName(devTypeName));//根据网元类型的名字得到ID
					// The MOI name is slash, MOC, equals, type name: with MOC M and type name T
					// the result is /M=T.
					String neType = new StringBuffer("/").append(
							NETypes.getMOCByDevId(devTypeId)).append("=").append(
							devTypeName).toString();
					NETypeAlarmInfo neAlmInfo = (NETypeAlarmInfo) enNETreeMap
							.getValue();
					if (!neAlmInfo.hasAlarm()) {
						// 如果此网元没有告警，则不需要发送
						continue;
					}
					GetStateResponse neState = new GetStateResponse();
					neState.setMOIName(neType);
					neState.setSeverity(neAlmInfo.getSeverity());
					neState.setNeedFlash(neAlmInfo.needFlash());
					neStates.add(neState);
				}
				// Copies the collected states into an exactly sized array, replacing any earlier
				// values on res.
				res.values = (GetStateResponse[]) neStates
						.toArray(new GetStateResponse[neStates.size()]);
			} 
			else if(szInfoBody.startsWith("custom")){
				// get the customer alarm info
				int idxOfDot = szInfoBody.indexOf('.');
				// An id is read only when a dot sits past index 0, so custom.42 gives user 42. A
				// bare custom or an unknown user leaves res untouched, and a non-numeric id throws
				// NumberFormatException into the outer catch.
				if (idxOfDot > 0) {
					// it is the special custInfo, in which the idStr is after
					// the '.'
					String userId = szInfoBody.substring(idxOfDot + 1);
					// get the customer alarm object by the user id
					CustomerAlarmView custAlmInfo = AlarmInfoTree
							.getCustomerAlmInfo(Integer.parseInt(userId));
					if (custAlmInfo != null) {
						// get the circuit alarm info of the user
						Collection c = custAlmInfo.getCircuitAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						// Takes size once and then pulls exactly that many items, casting each to
						// GetStateResponse; every collection result in this method is copied the
						// same way.
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					}
				} 
			}else if(szInfoBody.startsWith("circuit")){
				// get the circuit alarm info
				int idxOfDot = szInfoBody.indexOf('.');
				if (idxOfDot > 0) {
					// it is the special circuitInfo, in which the idStr is
					// after the '.'
					String circuitId = szInfoBody.substring(idxOfDot + 1);
					// get all the customer that has this circuit
					int[] customerId = Circuit.getCustomerId(Integer
							.parseInt(circuitId));
					// Each customer holding the circuit is looked up in turn and res.value is
					// overwritten each time, so the state from the last customer with alarm info
					// wins; with no such customer res.value is unchanged.
					for (int loop = 0; loop < customerId.length; loop++) {
						CustomerAlarmView custAlmInfo = AlarmInfoTree
								.getCustomerAlmInfo(customerId[loop]);
						if (custAlmInfo != null) {
							// get the alarm state of the circuit
							res.value = custAlmInfo
									.getCircuitAlarm(Integer
											.parseInt(circuitId));
						}
					}
				}
			}else if(szInfoBody.startsWith("subnet")){
				// get the subnetwork alarm info
				int idxOfDot = szInfoBody.indexOf('.');
				if (idxOfDot > 0) {
					// it is the special subnetInfo, in which the idStr is after
					// the '.'
					String subnetworkId = szInfoBody.substring(idxOfDot + 1);
					// get the subnetwork alarm object by this id
					int snId = Integer.parseInt(subnetworkId);
					// Id 0 asks for all subnetworks and fills values; any other id fills value, or
					// logs an error when the subnet is unknown.
					if (snId == 0) {
						// to get all the subnet info
						Collection c = SubNetwork.getAllSubnetAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					} else {
						SubnetAlarmInfo subnetAlmInfo = SubNetwork
								.getAlmInfoBySNId(snId);
						if (subnetAlmInfo != null) {
							res.value = subnetAlmInfo.getSubnetAlarmState();
						} else {
							logger
									.error(new StringBuffer(
											"cannot find the subnet with id:")
											.append(subnetworkId).toString());
						}
					}
				}
			}else if(szInfoBody.startsWith("city")){
				// get the city alarm info
				int idxOfDot = szInfoBody.indexOf('.');
				if (idxOfDot > 0) {
					// it is the special cityInfo, in which the idStr is after
					// the '.'
					String cityID = szInfoBody.substring(idxOfDot + 1);
					// get the city alarm object by this id
					int cityId = Integer.parseInt(cityID);
					if (cityId == 0) {
						// to get all the city info
						Collection c = City.getAllCityAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					} else {
						CityAlarmInfo cityAlmInfo = City
								.getAlmInfoByCityId(cityId);
						if (cityAlmInfo != null) {
							res.value = cityAlmInfo.getAlarmState();
						} else {
							logger
									.error(new StringBuffer(
											"cannot find the city with id:")
											.append(cityId).toString());
						}
					}
				}
			}
			else if (!szInfoBody.equalsIgnoreCase("list")) {
				// Drops everything up to the first dot, then splits the rest at its next dot into
				// NE type id and MOI name: x.3.moi gives type 3 and MOI moi, x.3 gives type 3 and
				// an empty MOI, and a body with no dot is kept whole because indexOf returns -1
				// and -1 plus 1 is 0.
				szInfoBody = szInfoBody
						.substring(szInfoBody.indexOf(".") + 1);
				// 从网元类型和告警实例中解析出相关信息
				String neTypeName = szInfoBody;
				String moiName = "";
				int pos = szInfoBody.indexOf(".");
				if (pos != -1) {
					neTypeName = szInfoBody.substring(0, pos);
					moiName = szInfoBody.substring(pos + 1);
				}
				// The numeric id is mapped back to the type name used as the alarm tree key; a
				// non-numeric id throws into the catch.
				neTypeName = NETypes.getNameByID(Integer
						.parseInt(neTypeName));
				if (logger.isDebugEnabled()) {
					logger.debug(new StringBuffer("NeName=").append(
							neTypeName).append(" moiName=").append(moiName)
							.toString());
				}
				// 得到对应网元类型的相关告警信息
				NETypeAlarmInfo neAlmInfo = AlarmInfoTree
						.getNETypeAlmInfo(neTypeName);
				if (neAlmInfo != null) {
					// An empty MOI name asks for every NE alarm of the type; otherwise the MOI and
					// its sub-MOI alarms are returned.
					if (moiName.equals("")) {
						Collection c = neAlmInfo.getAllNEAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it
									.next();
						}
					} else {
						Collection c = neAlmInfo
								.getMOIAndSubMOIAlarm(moiName);
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it
									.next();
						}
					}
				} else {
					logger
							.warn("cannot not find the corresponding the netype");
				}
			} 
		} catch (Exception e) {
			// Errors such as NumberFormatException from a bad id end here after logging; res keeps
			// whatever was assigned before the throw.
			logger.error("Exception when deal getstate infomation:", e);
			StringBuffer result = new StringBuffer();
			result.append("getstate").append("|").append(
					"false");
		}
	}   

	/**
	 * Same branch order and result shapes as the string form, but ids come from the typed request.
	 * param1 carries the user, circuit, subnet, city or NE type id and param2 the MOI name. A null
	 * subhead becomes empty, which falls through to the NE-type branch.
	 */
	public static void handle(GetStateRequest req, GetStateResponse res) {
		// The head is always "getstate"; the subhead names the kind of query.
		String subhead = req.getSubhead() == null ? "" : req.getSubhead();
		try {
			if (subhead.equalsIgnoreCase("graph")) {
				if (logger.isDebugEnabled()) {
					logger
							.debug("receive a GETSTATE|GRAPH request.send every netype alarm info");
				}
				Iterator itNETreeMap = AlarmInfoTree.neAlmIterator();
				List neStates = new ArrayList();
				while (itNETreeMap.hasNext()) {
					Map.Entry enNETreeMap = (Map.Entry) itNETreeMap.next();
					String devTypeName = (String) enNETreeMap.getKey();
					int devTypeId = Integer.parseInt(NETypes
							.getIDByName(devTypeName));//根据网元类型的名字得到ID
					String neType = new StringBuffer("/").append(
							NETypes.getMOCByDevId(devTypeId)).append("=").append(
							devTypeName).toString();
					NETypeAlarmInfo neAlmInfo = (NETypeAlarmInfo) enNETreeMap
							.getValue();
					if (!neAlmInfo.hasAlarm()) {
						// 如果此网元没有告警，则不需要发送
						continue;
					}
					GetStateResponse neState = new GetStateResponse();
					neState.setMOIName(neType);
					neState.setSeverity(neAlmInfo.getSeverity());
					neState.setNeedFlash(neAlmInfo.needFlash());
					neStates.add(neState);
				}
				res.values = (GetStateResponse[]) neStates
						.toArray(new GetStateResponse[neStates.size()]);
			} 
			else if(subhead.startsWith("custom")){
				// get the customer alarm info
				int userId = req.getParam1();
					// get the customer alarm object by the user id
					CustomerAlarmView custAlmInfo = AlarmInfoTree
							.getCustomerAlmInfo(userId);
					if (custAlmInfo != null) {
						// get the circuit alarm info of the user
						Collection c = custAlmInfo.getCircuitAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					}
		}else if(subhead.startsWith("circuit")){
				// get the circuit alarm info
				int circuitId = req.getParam1();			
					// get all the customer that has this circuit
					int[] customerId = Circuit.getCustomerId(circuitId);
					// As in the string form, res.value ends with the state from the last matching
					// customer.
					for (int loop = 0; loop < customerId.length; loop++) {
						CustomerAlarmView custAlmInfo = AlarmInfoTree
								.getCustomerAlmInfo(customerId[loop]);
						if (custAlmInfo != null) {
							// get the alarm state of the circuit
							res.value = custAlmInfo
									.getCircuitAlarm(circuitId);
						}
					}
				
			}else if(subhead.startsWith("subnet")){
				// get the subnetwork alarm info
				int snId = req.getParam1();
				
					if (snId == 0) {
						// to get all the subnet info
						Collection c = SubNetwork.getAllSubnetAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					} else {
						SubnetAlarmInfo subnetAlmInfo = SubNetwork
								.getAlmInfoBySNId(snId);
						if (subnetAlmInfo != null) {
							res.value = subnetAlmInfo.getSubnetAlarmState();
						} else {
							logger
									.error(new StringBuffer(
											"cannot find the subnet with id:")
											.append(snId).toString());
						}
					}
			}else if(subhead.startsWith("city")){
				// get the city alarm info
				
				int cityId = req.getParam1();
					// get the city alarm object by this id
					
					if (cityId == 0) {
						// to get all the city info
						Collection c = City.getAllCityAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it.next();
						}
					} else {
						CityAlarmInfo cityAlmInfo = City
								.getAlmInfoByCityId(cityId);
						if (cityAlmInfo != null) {
							res.value = cityAlmInfo.getAlarmState();
						} else {
							logger
									.error(new StringBuffer(
											"cannot find the city with id:")
											.append(cityId).toString());
						}
					}
				}
			
			else if (!subhead.equalsIgnoreCase("list")) {
				// 从网元类型和告警实例中解析出相关信息
				String moiName = req.getParam2() == null ? "" : req.getParam2();
				int neTypeId = req.getParam1();
				// No parsing is needed here; param1 already holds the numeric type id.
				String neTypeName = NETypes.getNameByID(neTypeId);
				if (logger.isDebugEnabled()) {
					logger.debug(new StringBuffer("NeName=").append(
							neTypeName).append(" moiName=").append(moiName)
							.toString());
				}
				// 得到对应网元类型的相关告警信息
				NETypeAlarmInfo neAlmInfo = AlarmInfoTree
						.getNETypeAlmInfo(neTypeName);
				if (neAlmInfo != null) {
					if (moiName.equals("")) {
						Collection c = neAlmInfo.getAllNEAlarm();
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it
									.next();
						}
					} else {
						Collection c = neAlmInfo
								.getMOIAndSubMOIAlarm(moiName);
						int size = c.size();
						res.values = new GetStateResponse[size];
						Iterator it = c.iterator();
						for (int loop = 0; loop < size; loop++) {
							res.values[loop] = (GetStateResponse) it
									.next();
						}
					}
				} else {
					logger
							.warn("cannot not find the corresponding the netype");
				}
			} 
		} catch (Exception e) {
			logger.error("Exception when deal getstate infomation:", e);
			StringBuffer result = new StringBuffer();
			result.append("getstate").append("|").append(
					"false");
		}
	}
    
	/**
	 * Matches case-insensitively on the getstate| prefix, so GETSTATE|GRAPH qualifies; null
	 * returns false.
	 */
	public static boolean match(String command) {
		if (command == null) {
			return false;
		}
		if (command.toLowerCase().startsWith("getstate|")) {
			return true;
		}
		return false;
	}

	/**
	 * Delegates to the string form with the request's command; the request itself must not be
	 * null.
	 */
	public static boolean match(ClientRequest request) {
		String command = request.getCommand();
		return match(command);
	}

	public boolean process(String command) {
		throw new UnsupportedOperationException(
				"Method process() not yet implemented.");
	}
}
