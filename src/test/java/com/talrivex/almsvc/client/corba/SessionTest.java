/*
 * Exercises the CORBA client path end to end, from registration and sessions to the first load,
 * real-time pushes and state queries. The first setUp clears ids 6500 to 6599 in every table and
 * seeds one alarm chain there, then starts the client support through ServiceFixture. Each test
 * then registers a fresh client with new receivers, and `rcv` and `st` collect what the service
 * pushes. The static `c` and `clients` are shared across tests, so the data is seeded only once
 * and each registration gets a distinct name. The tests check session and factory lifetime, the
 * dropping of a client whose callbacks throw, the load and filtered pushes after subscribe, state
 * pushes after showState, and getAlarmState answers.
 */
package com.talrivex.almsvc.client.corba;

import static com.talrivex.almsvc.test.fixture.ServiceFixture.assertFailure;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.session;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.update;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.waitFor;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.EntityType_T;
import com.talrivex.idl.almsvc.globaldefs.ExceptionType_T;
import com.talrivex.idl.almsvc.globaldefs.GOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.NeedFlash_T;
import com.talrivex.idl.almsvc.globaldefs.PCLocator_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_I;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.GetstateRequest_T;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;

import junit.framework.TestCase;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

/**
 * A client registers, opens sessions and subscribes over IIOP with its own receivers; the service
 * loads what it asks for, pushes filtered alarms and state changes, and answers state queries.
 */
public class SessionTest extends TestCase {

	/**
	 * NE1 is seeded with Ne_Type 1, which matches the `devType==1` filter used in subscribeInfo.
	 */
	static final String NE1 = "/TransSystem=SDH/ManagedElement=hIt-1";
	/**
	 * NE2 is seeded with Ne_Type 2, so the `sql` load returns its alarm but the real-time
	 * expression refuses alarms of that type.
	 */
	static final String NE2 = "/TransSystem=WDM/ManagedElement=hIt-2";

	/**
	 * Null until the first setUp has seeded the data and started the client support; it is never
	 * set back, so later tests reuse both.
	 */
	static ClientSupportFixture c = null;
	/**
	 * Used with post-increment in register, giving the names hIt0, hIt1 and so on, one per
	 * registration.
	 */
	static int clients = 0;
	RecordingReceiver rcv;
	RecordingReceiver.State st;

	protected void setUp() throws Exception {
		if (c == null) {
			CommonParameters.initParams();
			String[] reset = {"delete from tPc where Pc_Id between ? and ?",
					"delete from tGroupingInstant where nGoiId between ? and ?",
					"delete from tObjectInstant where nGoiId between ? and ?",
					"delete from tCircuit where Circuit_Id between ? and ?",
					"delete from tPcRelate where PcRelate_Id between ? and ?",
					"delete from tPcId2RelateId where PcRelate_Id between ? and ?",
					"delete from tUser where User_Id between ? and ?",
					"delete from tUserAlmRelate where UserAlmRelate_Id between ? and ?",
					"delete from tUserAlm2Pc where UserAlmRelate_Id between ? and ?",
					"delete from tPcDerivate where nId between ? and ?",
					"delete from tPc2Derivate where nId between ? and ?"};
			// Clears the whole 6500 to 6599 range first, so rows left by an earlier run cannot
			// change the load counts asserted later.
			for (int i = 0; i < reset.length; i++) update(reset[i], new Object[] {6500, 6599});
			// Two active alarms: 6501 on NE1 with severity 2 and 6502 on NE2 with severity 3. Both
			// have State=1, so both match `sub.sql`.
			update("insert into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, State, Specific_Problems, cMocSourceName) values (?, ?, ?, ?, 1, 'LOS', 'ManagedElement')",
					new Object[] {6501, 1, NE1, 2}, new Object[] {6502, 2, NE2, 3});
			update("insert into tGroupingInstant (nGoiId, cGoiName, nMocId, nFGoiId, nOriginalId) values (?, 'hIt', 100, 0, ?)",
					new Object[] {6500, 6500});
			// Links NE1 to grouping 6500. The database computes the object id from the name.
			// Grouping 6500 is the GOI queried in testGetAlarmStateAnswersEveryRequest.
			update("insert into tObjectInstant (nMoiId, nCityId, nGoiId) values (upper(md5(?)), 0, ?)",
					new Object[] {NE1, 6500});
			update("insert into tCircuit (Circuit_Id, MonthAlmDealTime, State_Name, Circuit_Level, nUserServiceLevel, nQualityLevel) values (?, 60, 'up', 1, 1, 1)",
					new Object[] {6501});
			// Circuit relation 6501 is tied to alarm 6501 by the row on the next line. It becomes
			// the CircuitAlarm_T at position 2 of the load.
			update("insert into tPcRelate (PcRelate_Id, Circuit_Id, Severity, nCir_Alm_Severity, nMaxDealTime, State_Name, Circuit_Level, nUserServiceLevel, nQualityLevel) values (?, ?, 2, 2, 10, 'up', 1, 1, 1)",
					new Object[] {6501, 6501});
			update("insert into tPcId2RelateId (PcRelate_Id, Pc_Id) values (?, ?)", new Object[] {6501, 6501});
			update("insert into tUser (User_Id, User_Name, User_Level) values (?, 'hIt', 1)", new Object[] {6501});
			// Customer relation 6501 is tied to alarm 6501 by tUserAlm2Pc. It gives the
			// CustomerAlarm_T at position 3.
			update("insert into tUserAlmRelate (UserAlmRelate_Id, User_Id, Severity, nUser_Alm_Severity, nNeedDeal, cRemark) values (?, ?, 2, 2, 1, 'r')",
					new Object[] {6501, 6501});
			update("insert into tUserAlm2Pc (UserAlmRelate_Id, Pc_Id) values (?, ?)", new Object[] {6501, 6501});
			// Derivative 6501 on NE1 is tied to alarm 6501 by tPc2Derivate. It gives the
			// DerivateAlarm_T at position 4.
			update("insert into tPcDerivate (nId, nSeverity, nType, nDurationSecond, nCompressCount, nOrigSeverity, cMoiName, Specific_Problems, nDevType, cPerson, nState, nIsAcked) values (?, 2, 1, 60, 1, 2, ?, 'LOS', 1, 'op', 1, 0)",
					new Object[] {6501, NE1});
			update("insert into tPc2Derivate (nId, nPcId) values (?, ?)", new Object[] {6501, 6501});
			// Runs only after all rows are in place, so the service sees the seeded data.
			c = ServiceFixture.client();
		}
		// Fresh receivers for each test, so every `received` list starts empty.
		rcv = new RecordingReceiver();
		st = new RecordingReceiver.State();
	}

	/** Registers rcv and st as a new client and returns its session factory. */
	AlmSvcSessionFactory_I register() throws Exception {
		return ServiceFixture.register("hIt" + (clients++), rcv, st);
	}

	static SubscribeInfo_T subscribeInfo() {
		// The expression filters real-time pushes only. The first load comes from `sql`, which is
		// why alarm 6502 of NE type 2 is loaded while 6511 is refused.
		SubscribeInfo_T sub = ServiceFixture.subscribeInfo("devType==1 && pcId>=6500 && pcId<=6599");
		sub.sql = "select * from tPc where Pc_Id between 6500 and 6599 and State=1";
		sub.derivate_alm_expression = "devType==1";
		sub.circuit_sql = "select a.*, b.MonthAlmDealTime, c.Pc_Id from tPcRelate a, tCircuit b, tPcId2RelateId c where a.PcRelate_Id=c.PcRelate_Id and a.Circuit_Id=b.Circuit_Id and a.PcRelate_Id between 6500 and 6599";
		sub.customer_alm_sql = "select a.*, c.Pc_Id from tUserAlmRelate a, tUserAlm2Pc c where a.UserAlmRelate_Id=c.UserAlmRelate_Id and a.UserAlmRelate_Id between 6500 and 6599";
		sub.derivate_sql = "select * from tPcDerivate where nId between 6500 and 6599";
		sub.isSendState = false;
		return sub;
	}

	/**
	 * Builds a derivative alarm on NE1. `derivate_alm_expression` lets devType 1 through and
	 * refuses devType 2.
	 */
	static DerivativeAlarm derivative(long id, int devType) {
		DerivativeAlarm da = new DerivativeAlarm();
		da.setId(id);
		da.setSeverity((byte) 2);
		da.setDevType(devType);
		da.setMoiName(NE1);
		da.setSpecific_problems("LOS");
		da.setPerson("op");
		return da;
	}

	public void testRegisterSessionsAndClose() throws Exception {
		AlmSvcSessionFactory_I factory = register();
		// Counted after registering, so the count includes this client's worker; the final check
		// waits for it to drop below this value.
		long workers = stateWorkers();
		factory.ping();
		AlmSvcSession_I first = session(factory);
		AlmSvcSession_I second = session(factory);
		first.ping();
		// Ending one session must not affect the other: `first` then raises OBJECT_NOT_EXIST while
		// `second` still answers.
		first.endSession();
		try {
			first.ping();
			fail("ended session still answers");
		} catch (OBJECT_NOT_EXIST e) {
		}
		second.ping();
		factory.close();
		try {
			factory.ping();
			fail("closed factory still answers");
		} catch (OBJECT_NOT_EXIST e) {
		}
		// the client's state worker thread ends with it
		assertTrue(waitFor(() -> stateWorkers() < workers));
	}

	/**
	 * Counts live threads whose class is a nested class named StateBufferWorker.
	 */
	static long stateWorkers() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getName().endsWith("$StateBufferWorker")).count();
	}

	/**
	 * This receiver throws TRANSIENT on problem-cause pushes and on ping. The first load after
	 * subscribe therefore fails on its first callback. The loop polls the factory up to 100 times,
	 * 100 ms apart (about 10 s), and passes as soon as the service has removed the client.
	 */
	public void testClientWhoseCallbacksFailIsDropped() throws Exception {
		rcv = new RecordingReceiver() {
			public boolean on_problem_cause(ProblemCause_T[] infoList, int size) {
				throw new TRANSIENT();
			}

			public void ping() {
				throw new TRANSIENT();
			}
		};
		AlmSvcSessionFactory_I factory = register();
		session(factory).subscribe(subscribeInfo());
		for (int i = 0; i < 100; i++) {
			try {
				factory.ping();
			} catch (OBJECT_NOT_EXIST e) {
				return;
			}
			Thread.sleep(100);
		}
		fail("a client whose receiver fails is still registered");
	}

	public void testSubscribeLoadsThenPushesFiltered() throws Exception {
		AlmSvcSession_I session = session(register());
		SubscribeInfo_T bad = subscribeInfo();
		// An empty filter expression is rejected with EXCPT_INVALID_INPUT, and nothing is
		// subscribed.
		bad.expression = "";
		assertFailure(ExceptionType_T.EXCPT_INVALID_INPUT, () -> session.subscribe(bad));
		session.subscribe(subscribeInfo());
		// Waits for the end-of-load marker, a RelateAlarm_T update whose info_type is -999.
		assertNotNull(rcv.waitFor(o -> o instanceof RelateAlarm_T && ((RelateAlarm_T) o).update().info_type == -999));
		// the load comes in this order, then the end marker
		Object[] got = rcv.received.toArray();
		// Six records: problem causes 6501 and 6502, one circuit alarm, one customer alarm, one
		// derivative and the marker.
		assertEquals(6, got.length);
		assertEquals(6501, ((ProblemCause_T) got[0]).pc_id);
		// Records from the first load carry PROPERTY_UNCHANGED.
		assertEquals(AlarmDataProperty_T.PROPERTY_UNCHANGED, ((ProblemCause_T) got[0]).property);
		assertEquals(6502, ((ProblemCause_T) got[1]).pc_id);
		assertEquals(6501, ((CircuitAlarm_T) got[2]).circuit_alm_id);
		assertEquals(6501, ((CustomerAlarm_T) got[3]).id);
		assertEquals(6501, ((DerivateAlarm_T) got[4]).id);

		// real time: what the filters refuse is pushed first, so it would arrive first
		CORBAClientManager.broadcastNewPC(new ProblemCause("6511;0;1;2;PTP;" + NE2 + "/PTP=1;0;LOS;1;0;1;null;0;null;0;null;null"));
		// The refused events (6511 on an NE2 port and 6512 with devType 2) are sent before the
		// accepted ones (6513 and 6514). If they leaked through, they would take positions 6 and 7
		// and break the checks below.
		CORBAClientManager.broadcastDerivativeAlarm(derivative(6512, 2));
		CORBAClientManager.broadcastNewPC(new ProblemCause("6513;0;1;1;PTP;" + NE1 + "/PTP=1;0;LOS;1;0;1;null;0;null;0;null;null"));
		CORBAClientManager.broadcastDerivativeAlarm(derivative(6514, 1));
		ProblemCause changed = new ProblemCause("6501;0;1;1;ManagedElement;" + NE1 + ";0;LOS;2;0;1;null;0;null;0;null;null");
		changed.setAcked(true);
		// Sent last, so waiting for this acked record leaves time for the earlier pushes. Nine
		// records means the six from the load plus 6513, 6514 and this change.
		CORBAClientManager.broadcastChangedPC(new ProblemCause[] {changed});
		ProblemCause_T pc = (ProblemCause_T) rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).acked);
		assertEquals(AlarmDataProperty_T.PROPERTY_CHANGED, pc.property);
		got = rcv.received.toArray();
		assertEquals(9, got.length);
		assertEquals(6513, ((ProblemCause_T) got[6]).pc_id);
		// Records pushed in real time carry PROPERTY_NEW; the changed alarm carries
		// PROPERTY_CHANGED.
		assertEquals(AlarmDataProperty_T.PROPERTY_NEW, ((ProblemCause_T) got[6]).property);
		assertEquals(6514, ((DerivateAlarm_T) got[7]).id);
	}

	public void testShowStatePushesSeverityAndFlash() throws Exception {
		AlmSvcSession_I session = session(register());
		// After showState, adding alarm 6521 on a new NE1 port to the tree must produce a state
		// record for that port on `st`, with severity 1 and need_flash set.
		session.showState((short) 1);
		AlarmInfoTree.add(new ProblemCause("6521;0;1;1;PTP;" + NE1 + "/PTP=21;0;LOS;1;0;1;null;0;null;0;null;null"));
		AlarmStateInfo_T s = (AlarmStateInfo_T) st.waitFor(o -> ((AlarmStateInfo_T) o).locator.discriminator() == EntityType_T.MOI_ENTITY
				&& ((AlarmStateInfo_T) o).locator.moi_locator().moi_name.equals(NE1 + "/PTP=21"));
		assertNotNull(s);
		assertEquals(1, s.severity);
		assertEquals(NeedFlash_T.NF_TRUE, s.need_flash);
	}

	public void testGetAlarmStateAnswersEveryRequest() throws Exception {
		AlmSvcSession_I session = session(register());
		GetstateRequest_T moi = new GetstateRequest_T();
		moi.locator = new Locator_T();
		MOILocator_T m = new MOILocator_T();
		m.ne_type = 1;
		m.moi_name = NE1;
		moi.locator.moi_locator(m);
		GetstateRequest_T goi = new GetstateRequest_T();
		goi.locator = new Locator_T();
		GOILocator_T g = new GOILocator_T();
		g.goi_id = 6500;
		goi.locator.goi_locator(g);
		AlarmStateInfoList_THolder result = new AlarmStateInfoList_THolder();
		// Two requests go in one call. The answer may hold more entries than two, so the loop only
		// checks that both locators appear among them.
		session.getAlarmState(new GetstateRequest_T[] {moi, goi}, result);
		boolean sawMoi = false, sawGoi = false;
		for (int i = 0; i < result.value.length; i++) {
			Locator_T l = result.value[i].locator;
			sawMoi |= l.discriminator() == EntityType_T.MOI_ENTITY && l.moi_locator().moi_name.equals(NE1);
			sawGoi |= l.discriminator() == EntityType_T.GOI_ENTITY && l.goi_locator().goi_id == 6500;
		}
		assertTrue(sawMoi);
		assertTrue(sawGoi);
		// an exception the server throws without a message reaches the client as itself
		PCLocator_T p = new PCLocator_T();
		p.ne_type = 1;
		p.moi_name = NE1;
		p.pc_id = 6501;
		// Switches the same request to a PC locator, which the service answers with
		// EXCPT_NOT_IMPLEMENTED. The `result` holder is reused.
		moi.locator.pc_locator(p);
		assertFailure(ExceptionType_T.EXCPT_NOT_IMPLEMENTED, () -> session.getAlarmState(new GetstateRequest_T[] {moi}, result));
	}
}
