/*
 * Tests alarm intake in two ways. The first test registers a client subscribed to pc ids 9000 to
 * 9099 with state sending on. It pushes five structured events of different kinds on the provider
 * channel through a StructPushSupplier, waits until the client has received each one, and then
 * queries the NE's alarm state. The second test works on AlarmInfoTree directly. It adds and
 * clears circuit and customer alarms that span two MOI nodes, then checks when their views are
 * dropped and detached from a node.
 */
package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.view.CircuitAlarmView;
import com.talrivex.almsvc.view.CircuitViewManager;
import com.talrivex.almsvc.view.CustomerAlarmView;
import com.talrivex.almsvc.view.CustomerViewManager;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.GetstateRequest_T;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushSupplier;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * A supplier on the alarm intake channel pushes each kind of event; the subscribed client gets
 * each one and the alarm state of the MOI follows the new problem cause.
 */
public class CORBAProviderTest extends TestCase {

	static final String NE = "/TransSystem=SDH/ManagedElement=NEL9";

	public void testEachKindReachesSubscribedClient() throws Exception {
		CommonParameters.initParams();
		// Clears the 9000 to 9099 range so rows from an earlier run cannot answer the
		// subscription.
		ServiceFixture.update("delete from tPc where Pc_Id between ? and ?", new Object[] {9000, 9099});
		// the relation is passed on to clients interested in the problem cause it names
		ServiceFixture.update("insert into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, State) values (?, 1, ?, 3, 1)",
				new Object[] {9002, NE + "/PTP=2"});

		RecordingReceiver rcv = new RecordingReceiver();
		AlmSvcSession_I session = ServiceFixture.session(ServiceFixture.register("hL", rcv, new RecordingReceiver.State()));
		SubscribeInfo_T sub = ServiceFixture.subscribeInfo("pcId>=9000&&pcId<=9099");
		sub.sql = "select * from tPc where Pc_Id between 9000 and 9099";
		sub.isSendState = true;
		session.subscribe(sub);

		ORB orb = ORBComm.getORB();
		StructPushSupplier sup = new StructPushSupplier(ORBComm.getEventChan(CommonParameters.corbaProviderChannel), orb, -1);
		String moi = NE + "/PTP=1";
		// The problem cause is pushed as its own struct; every other kind goes as a string through
		// event().
		sup.push_structured_event(new ProblemCause("9001;0;1;1;PTP;" + moi + ";0;LOS;1;0;1;null;0;null;0;null;null").toStruct(orb));
		CustomerAlarm cu = new CustomerAlarm();
		cu.setId(9011);
		cu.setUserId(9012);
		// The customer and circuit alarms both point at problem cause 9001 on the same port.
		cu.setPcId(9001);
		cu.setDevTypeId(1);
		cu.setMoiName(moi);
		cu.setSeverity((byte) 1);
		sup.push_structured_event(event(orb, cu.toXML()));
		CircuitAlarmExt ci = new CircuitAlarmExt();
		ci.setId(9021);
		ci.setCircuitId(9022);
		ci.setPcId(9001);
		ci.setDevType(1);
		ci.setMOIName(moi);
		ci.setSeverty((byte) 1);
		sup.push_structured_event(event(orb, ci.toXML()));
		// A relation event naming problem causes 9001 and 9002; the client sees it as a
		// RelateAlarm_T update for 9002.
		sup.push_structured_event(event(orb, "root|;0;9001;9002|;1;null;"));
		DerivativeAlarm da = new DerivativeAlarm();
		da.setId(9031);
		da.setOriginalPcId(9001);
		da.setSeverity((byte) 2);
		da.setDevType(1);
		da.setMoiName(moi);
		sup.push_structured_event(event(orb, da.toString()));

		// Each kind is waited for on its own, so the order of arrival is not asserted.
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 9001));
		assertNotNull(rcv.waitFor(o -> o instanceof CustomerAlarm_T && ((CustomerAlarm_T) o).id == 9011));
		assertNotNull(rcv.waitFor(o -> o instanceof CircuitAlarm_T && ((CircuitAlarm_T) o).circuit_alm_id == 9021));
		assertNotNull(rcv.waitFor(o -> o instanceof RelateAlarm_T && ((RelateAlarm_T) o).update().pc_id == 9002));
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 9031));

		GetstateRequest_T req = new GetstateRequest_T();
		req.locator = new Locator_T();
		MOILocator_T m = new MOILocator_T();
		m.ne_type = 1;
		m.moi_name = NE;
		req.locator.moi_locator(m);
		AlarmStateInfoList_THolder states = new AlarmStateInfoList_THolder();
		// The answer is indexed by MOI name, which assumes every returned entry carries an MOI
		// locator.
		session.getAlarmState(new GetstateRequest_T[] {req}, states);
		Map severity = new HashMap();
		for (int i = 0; i < states.value.length; i++) {
			AlarmStateInfo_T s = states.value[i];
			severity.put(s.locator.moi_locator().moi_name, Short.valueOf(s.severity));
		}
		// the new problem cause (severity 1) is in the tree, and the NE above it takes its severity
		assertEquals(Short.valueOf((short) 1), severity.get(moi));
		assertEquals(Short.valueOf((short) 1), severity.get(NE));
	}

	/**
	 * A circuit alarm on two MOI nodes keeps its view while the other node has alarms. A customer
	 * alarm whose other node has none leaves both nodes when it is cleared.
	 */
	public void testClearOnOneOfTwoNodes() throws Exception {
		// Starts the client support; the returned value is not needed here.
		ServiceFixture.client();
		String moi5 = NE + "/PTP=5", moi6 = NE + "/PTP=6";
		AlarmInfoTree.add(new ProblemCause("9041;0;1;1;PTP;" + moi5 + ";0;LOS;2;0;1;null;0;null;0;null;null"));
		AlarmInfoTree.add(new ProblemCause("9042;0;1;1;PTP;" + moi6 + ";0;LOS;2;0;1;null;0;null;0;null;null"));
		NestedMOINode node6 = AlarmInfoTree.getNETypeAlmInfo(NETypes.getNameByID(1)).getMOIAlmInfo(moi6);

		// Circuit 9052 with severity 2 goes on both ports. Clearing it on port 5 with severity 5
		// keeps the view, because port 6 still holds it. Clearing it on port 6 as well removes the
		// view and detaches it from node6.
		AlarmInfoTree.add(circuit(moi5, 2));
		AlarmInfoTree.add(circuit(moi6, 2));
		AlarmInfoTree.add(circuit(moi5, 5));
		CircuitAlarmView cv = CircuitViewManager.getCircuitAlmInfo(9052);
		assertNotNull(cv);
		AlarmInfoTree.add(circuit(moi6, 5));
		assertNull(CircuitViewManager.getCircuitAlmInfo(9052));
		assertFalse(node6.containsListener(cv));

		// Customer 9062 goes on both ports. Alarm 9042 is then re-added with severity 5, which
		// leaves port 6 with no alarm. Clearing the customer alarm on port 5 alone is then enough
		// to drop its view and detach it from node6.
		AlarmInfoTree.add(customer(moi5, 2));
		AlarmInfoTree.add(customer(moi6, 2));
		CustomerAlarmView uv = CustomerViewManager.getCustomerAlarmView(9062);
		AlarmInfoTree.add(new ProblemCause("9042;0;1;1;PTP;" + moi6 + ";0;LOS;5;0;1;null;0;null;0;null;null"));
		AlarmInfoTree.add(customer(moi5, 5));
		assertNull(CustomerViewManager.getCustomerAlarmView(9062));
		assertFalse(node6.containsListener(uv));
	}

	/**
	 * Fixed ids, so each call describes the same circuit alarm on the given port and severity.
	 */
	private static CircuitAlarmExt circuit(String moi, int severity) {
		CircuitAlarmExt ci = new CircuitAlarmExt();
		ci.setId(9051);
		ci.setCircuitId(9052);
		ci.setDevType(1);
		ci.setMOIName(moi);
		ci.setSeverty((byte) severity);
		return ci;
	}

	private static CustomerAlarm customer(String moi, int severity) {
		CustomerAlarm cu = new CustomerAlarm();
		cu.setId(9061);
		cu.setUserId(9062);
		cu.setDevTypeId(1);
		cu.setMoiName(moi);
		cu.setSeverity((byte) severity);
		return cu;
	}

	/** A string event as the alarm sources send it: GB2312 bytes carried as ISO-8859-1. */
	static StructuredEvent event(ORB orb, String body) throws Exception {
		Any any = orb.create_any();
		// Encodes the body as GB2312 bytes and maps each byte to one ISO-8859-1 character. A
		// receiver gets the bytes back by encoding with ISO-8859-1, then decodes them as GB2312.
		any.insert_string(new String(body.getBytes("GB2312"), "ISO-8859-1"));
		return new StructuredEvent(new EventHeader(new FixedEventHeader(new EventType("alarm", "str"), "inms"),
				new Property[0]), new Property[0], any);
	}
}
