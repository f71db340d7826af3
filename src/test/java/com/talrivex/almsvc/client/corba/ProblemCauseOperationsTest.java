/*
 * Shares one subscribed session, one receiver and one consumer on channel 4105 across all tests;
 * setUp builds them once under a class lock and seeds tPc and the relation tables with ids from
 * 7101 to 7122. Each test calls one group of session operations, mostly on its own problem causes,
 * and then checks up to three places: the ProblemCause_T pushed to the receiver, the alarm tree in
 * AlarmInfoTree, and tPc or a relation table. Tests that switch a CommonParameters flag reset it
 * in finally, so later tests run with the default settings.
 */
package com.talrivex.almsvc.client.corba;

import static com.talrivex.almsvc.test.fixture.ServiceFixture.assertFailure;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.column;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.sql;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.update;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.waitFor;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ExceptionType_T;
import com.talrivex.idl.almsvc.globaldefs.GOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.PCLocator_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.session.AckRequest_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.BatchClearRequest_T;
import com.talrivex.idl.almsvc.session.BatchDisownRequest_T;
import com.talrivex.idl.almsvc.session.BatchOwnRequest_T;
import com.talrivex.idl.almsvc.session.ClearRequest_T;
import com.talrivex.idl.almsvc.session.OwnRequest_T;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushConsumer;
import com.talrivex.utility.corba.StructPushConsumerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import junit.framework.TestCase;

import org.omg.CosNotification.StructuredEvent;

/**
 * A subscribed client acknowledges, owns, marks, tickets, flags and clears its own problem causes
 * (and acknowledges customer alarms) through its session; each call changes the rows, the alarm
 * tree, and is pushed back to the client. Rows: Pc_Id, circuit and customer alarm ids 7101-7122.
 */
public class ProblemCauseOperationsTest extends TestCase {

	/**
	 * pc() adds the PTP number from ptp(), so 7103 becomes MOI + 3.
	 */
	static final String MOI = "/TransSystem=SDH/ManagedElement=J71/PTP=";

	/**
	 * Stays null until setUp finishes, and is assigned only at the end, so a setUp that throws is
	 * tried again before the next test.
	 */
	static AlmSvcSession_I session = null;
	/**
	 * Records every object pushed to the session; the tests search it with waitFor.
	 */
	static RecordingReceiver rcv = new RecordingReceiver();
	/** "pc id, severity, clear person" of each problem cause decoded from the cleared-PC channel (4105). */
	static final List channel = Collections.synchronizedList(new ArrayList());

	/**
	 * JUnit calls this before each test; the class lock and the null check limit the seeding and
	 * subscription to the first successful call.
	 */
	protected void setUp() throws Exception {
		synchronized (ProblemCauseOperationsTest.class) {
			if (session != null) return;
			CommonParameters.initParams();
			// Clears this class's id range (7101-7199) in every table it seeds, so ids do not
			// clash with rows from earlier runs.
			sql("delete from tPc where Pc_Id between 7101 and 7199",
				"delete from tUserAlmRelate where UserAlmRelate_Id between 7101 and 7199",
				"delete from tUserAlm2Pc where UserAlmRelate_Id between 7101 and 7199",
				"delete from tPcRelate where PcRelate_Id between 7101 and 7199",
				"delete from tPcId2RelateId where PcRelate_Id between 7101 and 7199",
				"delete from tCircuit where Circuit_Id between 7101 and 7199",
				"delete from tRootRelate where nSn between 7101 and 7199");
			// ptp, severity and nRelateState of 7101..7121 (bit 3, 4: sent to the channel; 2: root)
			int[][] pcs = {{1, 2, 0}, {1, 3, 0}, {3, 2, 0}, {3, 3, 0}, {5, 2, 0}, {5, 3, 0}, {7, 2, 0},
				{7, 3, 0}, {9, 2, 0}, {9, 3, 0}, {11, 2, 0}, {11, 3, 4}, {13, 2, 0}, {13, 3, 0}, {13, 3, 8},
				{13, 3, 2}, {17, 2, 0}, {17, 3, 0}, {19, 2, 0}, {19, 3, 0}, {13, 3, 0}};
			// Row i becomes Pc_Id 7101+i; for example i=11 gives 7112 on PTP 11 with severity 3
			// and nRelateState 4, the row testClear expects to see on the channel.
			for (int i = 0; i < pcs.length; i++) {
				update("insert into tPc (Pc_Id, Ne_Type, cMocSourceName, cMoiName, Specific_Problems, Perceived_Severity,"
						+ " State, nRelateState) values (?, 1, 'PTP', ?, 'LOS', ?, 1, ?)",
						new Object[] {7101 + i, MOI + pcs[i][0], pcs[i][1], pcs[i][2]});
			}
			// 7122 gets no Specific_Problems, which testOwnAndDisown uses to check the "not set"
			// value pushed to the client.
			update("insert into tPc (Pc_Id, Ne_Type, cMocSourceName, cMoiName, Perceived_Severity, State) values (7122, 1, 'PTP', ?, 3, 1)",
					new Object[] {MOI + 21});
			// Customer alarms 7101-7112: 7101 belongs to user 7101 and the rest to user 7102.
			for (int id = 7101; id <= 7112; id++) {
				update("insert into tUserAlmRelate (UserAlmRelate_Id, User_Id, Severity, AlmTime) values (?, ?, 2, now())",
						new Object[] {id, id == 7101 ? 7101 : 7102});
			}
			// 7116 is a root (super -1) with sub 7121; circuit alarm 7101 holds PCs 7117 and 7118;
			// customer alarm 7101 holds PCs 7119 and 7120.
			sql("insert into tRootRelate (nSn, nSuperPcId, nSubPcId, nRuleId) values (7101, -1, 7116, 0), (7101, 7116, 7121, 0)",
				"insert into tCircuit (Circuit_Id) values (7101)",
				"insert into tPcRelate (PcRelate_Id, Circuit_Id, Severity, AlmTime) values (7101, 7101, 2, now())",
				"insert into tPcId2RelateId (PcRelate_Id, Pc_Id) values (7101, 7117), (7101, 7118)",
				"insert into tUserAlm2Pc (UserAlmRelate_Id, Pc_Id) values (7101, 7119), (7101, 7120)");

			// The return value is not used; the call comes before ORBComm.getORB() is used on the
			// next line.
			ServiceFixture.client();
			// Decodes each event on channel 4105 into a ProblemCause and stores "id severity
			// clearPerson", the strings testClear and testBatchClear look for.
			StructPushConsumer spc = new StructPushConsumer(ORBComm.getORB(), 4105, "hJ", new StructPushConsumerImpl() {
				public boolean showEvent(StructuredEvent e) {
					ProblemCause pc = ProblemCause.getPcStruct(e);
					channel.add(pc.getpcId() + " " + pc.getperceivedSverity().getSeverity() + " " + pc.getClearPerson());
					return true;
				}
			});
			spc.runOnProxy(spc.createProxy(-1));
			// Registers the receiver and opens the session that every test uses.
			AlmSvcSession_I s = ServiceFixture.session(ServiceFixture.register("hJ", rcv, new RecordingReceiver.State()));
			// Accepts pc ids from 7101 to 7199, the whole seeded range.
			SubscribeInfo_T sub = ServiceFixture.subscribeInfo("pcId>7100&&pcId<7200");
			// the circuit/customer auto-clear recomputes only while a client has state turned on
			sub.isSendState = true;
			s.subscribe(sub);
			session = s;
		}
	}

	public void testAck() throws Exception {
		// Three requests cover four PCs: 7101 and 7102 by id, and moi(3) for both PCs on PTP 3
		// (7103, 7104).
		session.ack(new AckRequest_T[] {ack(pc(7101)), ack(pc(7102)),
			ack(moi(3))});
		for (long id = 7101; id <= 7104; id++) {
			assertNotNull(pushed(id, p -> p.acked && p.is_owned));
			assertTrue(AlarmInfoTree.getMoiNodeByPcId(id).inAckedList("" + id));
		}
		// A minimum of 1 means all four rows were acknowledged.
		assertEquals("1", column("select min(Acked) from tPc where Pc_Id between 7101 and 7104"));

		Locator_T goi = new Locator_T();
		goi.goi_locator(new GOILocator_T(1));
		// A GOI locator is refused as not implemented.
		assertFailure(ExceptionType_T.EXCPT_NOT_IMPLEMENTED, () -> session.ack(new AckRequest_T[] {ack(goi)}));

		// an unknown NE type fails; a pc whose MOI has left the tree acknowledges nothing
		Locator_T unknown = new Locator_T();
		// NE type 99 is unknown, so the call fails.
		unknown.pc_locator(new PCLocator_T(99, MOI + 1, 7101));
		assertFailure(ExceptionType_T.EXCPT_INTERNAL_ERROR, () -> session.ack(new AckRequest_T[] {ack(unknown)}));
		Locator_T gone = new Locator_T();
		gone.pc_locator(new PCLocator_T(1, MOI + 99, 7101));
		// PTP 99 holds no PC, so nothing is acknowledged and no failure is expected.
		session.ack(new AckRequest_T[] {ack(gone)});
	}

	public void testOwnAndDisown() throws Exception {
		session.own(new OwnRequest_T[] {own(pc(7105), "opA"), own(pc(7106), "opA")});
		assertNotNull(pushed(7105, p -> p.is_owned && p.owned_by.equals("opA") && !p.acked));
		assertNotNull(pushed(7106, p -> p.is_owned && p.owned_by.equals("opA")));
		// 7105 already belongs to opA; the second owner is not written to the row.
		session.own(new OwnRequest_T[] {own(pc(7105), "opB")});
		assertEquals("opA", column("select Owned_By from tPc where Pc_Id=7105"));

		session.disown(new OwnRequest_T[] {own(pc(7105), ""), own(pc(7106), "")});
		// Disowning also sets not_confirm.
		assertNotNull(pushed(7105, p -> !p.is_owned && p.not_confirm));
		assertNotNull(pushed(7106, p -> !p.is_owned && p.not_confirm));
		// "0 1" means max IsOwned is 0 and min bNotConfirm is 1, so both rows are disowned and
		// unconfirmed.
		assertEquals("0 1", column("select concat(max(IsOwned), ' ', min(bNotConfirm)) from tPc where Pc_Id in (7105, 7106)"));
		// Owning by MOI locator is refused as not implemented.
		assertFailure(ExceptionType_T.EXCPT_NOT_IMPLEMENTED, () -> session.own(new OwnRequest_T[] {own(moi(5), "opA")}));

		// a pc without a specific problem still carries its owner to the client
		session.own(new OwnRequest_T[] {own(pc(7122), "opA")});
		assertNotNull(pushed(7122, p -> p.owned_by.equals("opA") && p.specific_problem.equals("not set")));
	}

	/** With ackWhileOwn, owning acknowledges and disowning takes the acknowledgement back, in memory and in tPc. */
	public void testBatchOwnAndDisownWhileOwnAcks() throws Exception {
		// The flag is static and the session is shared, so finally turns it off again for the
		// tests that follow.
		CommonParameters.ackWhileOwn = true;
		try {
			BatchOwnRequest_T own = new BatchOwnRequest_T();
			own.locators = pcs(7107, 7108);
			own.owner = "opC";
			session.batchOwn(own);
			assertNotNull(pushed(7108, p -> p.is_owned && p.acked && p.owned_by.equals("opC")));
			// Owning with this flag on moves the PC into the tree's acked list.
			assertTrue(AlarmInfoTree.getMoiNodeByPcId(7107).inAckedList("7107"));

			BatchDisownRequest_T disown = new BatchDisownRequest_T();
			disown.locators = pcs(7107, 7108);
			session.batchDisown(disown);
			assertNotNull(pushed(7107, p -> !p.is_owned && !p.acked));
			assertNotNull(pushed(7108, p -> !p.is_owned && !p.acked));
			// Disowning moves it back into the unacked list.
			assertTrue(AlarmInfoTree.getMoiNodeByPcId(7108).inUnackList("7108"));
			assertEquals("0", column("select max(Acked) from tPc where Pc_Id in (7107, 7108)"));
		} finally {
			CommonParameters.ackWhileOwn = false;
		}
	}

	public void testAttend() throws Exception {
		session.attend(new long[] {7109, 7110});
		// Attention also sets bit 0 of relate_state.
		assertNotNull(pushed(7109, p -> p.is_attention && (p.relate_state & 1) == 1));
		assertNotNull(pushed(7110, p -> p.is_attention && (p.relate_state & 1) == 1));
		assertEquals("1", column("select min(IsAttention) from tPc where Pc_Id in (7109, 7110)"));
	}

	public void testSetTicket() throws Exception {
		// 7109 and 7110 are also used by testAttend and testChangeFlag, so these checks look only
		// at ticket fields and bit 20.
		session.setTicket(7109, (short) 1, "TT-1");
		session.setTicket(7110, (short) 2, "TT-2");
		// A ticket sets bit 20 of relate_state.
		assertNotNull(pushed(7109, p -> p.tt_id.equals("TT-1") && p.tt_state == 1 && (p.relate_state & 1 << 20) != 0));
		assertNotNull(pushed(7110, p -> p.tt_id.equals("TT-2") && p.tt_state == 2));
		// Ticket state 7 is refused, and the row keeps the values from the previous call.
		assertFailure(ExceptionType_T.EXCPT_INVALID_INPUT, () -> session.setTicket(7110, (short) 7, "TT-3"));
		assertEquals("TT-2 2", column("select concat(Tt_Id, ' ', Tt_State) from tPc where Pc_Id=7110"));
	}

	public void testChangeFlag() throws Exception {
		// Flag n maps to bit n-1: flags 5 and 6 give 0x10|0x20 = 0x30.
		session.changeFlag(new long[] {7109, 7110}, new short[] {5, 6}, true);
		assertNotNull(pushed(7110, p -> (p.relate_state & 0x30) == 0x30));
		// Clearing flag 5 leaves only 0x20 set on both PCs.
		session.changeFlag(new long[] {7109, 7110}, new short[] {5}, false);
		assertNotNull(pushed(7109, p -> (p.relate_state & 0x30) == 0x20));
		assertNotNull(pushed(7110, p -> (p.relate_state & 0x30) == 0x20));
		// Clearing a bit that is already clear leaves the others.
		assertTrue(ProblemCauseDAO.setFlag(7110, 5));
		// 48 is 0x30, the two bits of flags 5 and 6; 32 means only flag 6's bit is left.
		assertEquals("32", column("select nRelateState & 48 from tPc where Pc_Id=7110"));
	}

	/** A cleared PC in an upper root tree (relate bit 3) goes to the cleared-PC channel instead of the clients. */
	public void testClear() throws Exception {
		session.clear(new ClearRequest_T[] {clr(pc(7111), "opJ"), clr(pc(7112), "opJ")});
		// 7111 has nRelateState 0 and goes to the clients with severity 5 and state 3.
		assertNotNull(pushed(7111, p -> p.severity == 5 && p.state == 3));
		assertTrue(waitFor(() -> channel.contains("7112 5 opJ")));
		// A cleared PC is removed from the alarm tree.
		assertNull(AlarmInfoTree.getMoiNodeByPcId(7111));
		// Both rows are written as cleared, with the person who cleared them, whichever path each
		// one took.
		assertEquals("3 opJ", column("select concat(min(State), ' ', min(cClearPerson)) from tPc where Pc_Id in (7111, 7112)"));
		// Batch clearing by MOI is refused as not implemented.
		assertFailure(ExceptionType_T.EXCPT_NOT_IMPLEMENTED, () -> session.batchClear(batchClear(moiList(11), "opJ")));
	}

	/** Clearing a root alarm's PC clears its sub PCs too; bit 4 goes to the channel. */
	public void testBatchClear() throws Exception {
		// 7115 has nRelateState 8; 7116 is the root seeded in setUp.
		session.batchClear(batchClear(pcs(7113, 7114, 7115, 7116), "opK"));
		assertNotNull(pushed(7113, p -> p.severity == 5));
		assertNotNull(pushed(7116, p -> p.severity == 5));
		// 7121 was not in the request; it is cleared because it is 7116's sub.
		assertNotNull(pushed(7121, p -> p.severity == 5));
		assertTrue(waitFor(() -> channel.contains("7115 5 opK")));
		assertEquals("3 opK", column("select concat(min(State), ' ', min(cClearPerson)) from tPc where Pc_Id between 7113 and 7116"));
		// nState 1 on every relation of root tree 7101 marks it cleared.
		assertEquals("1", column("select min(nState) from tRootRelate where nSn=7101"));
	}

	/** With both options on, the circuit and the customer alarm whose PCs are all cleared are cleared and pushed. */
	public void testClearingAllPCsClearsCircuitAndCustomerAlarm() throws Exception {
		// Both options are static; finally turns them off so later clears do not touch circuits or
		// customer alarms.
		CommonParameters.clearCircuitAlmWhenMannalClearPC = CommonParameters.clearCustomerAlmWhenMannalClearPC = true;
		try {
			// 7117 and 7118 are all the PCs of circuit 7101, so clearing both clears the circuit.
			session.clear(new ClearRequest_T[] {clr(pc(7117), "opJ"), clr(pc(7118), "opJ")});
			assertNotNull(rcv.waitFor(o -> o instanceof CircuitAlarm_T && ((CircuitAlarm_T) o).circuit_alm_id == 7101
					&& ((CircuitAlarm_T) o).severity == 5));
			assertEquals("5", column("select Severity from tPcRelate where PcRelate_Id=7101"));
			// 7119 and 7120 are all the PCs of customer alarm 7101.
			session.batchClear(batchClear(pcs(7119, 7120), "opJ"));
			assertNotNull(rcv.waitFor(o -> o instanceof CustomerAlarm_T && ((CustomerAlarm_T) o).id == 7101
					&& ((CustomerAlarm_T) o).severity == 5));
			assertEquals("5", column("select Severity from tUserAlmRelate where UserAlmRelate_Id=7101"));
		} finally {
			CommonParameters.clearCircuitAlmWhenMannalClearPC = CommonParameters.clearCustomerAlmWhenMannalClearPC = false;
		}
	}

	/** Ten ids (a whole number of batches of 10) and then eleven. */
	public void testAckAndDisackCustomerAlm() throws Exception {
		session.ackCustomerAlm(new long[] {7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110, 7111});
		assertNotNull(rcv.waitFor(o -> o instanceof CustomerAlarm_T && ((CustomerAlarm_T) o).id == 7111 && ((CustomerAlarm_T) o).needDeal));
		assertEquals("1", column("select min(nNeedDeal) from tUserAlmRelate where UserAlmRelate_Id between 7102 and 7111"));
		// The eleventh id, 7112, was never acknowledged; it is taken back along with the others.
		session.disackCustomerAlm(new long[] {7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110, 7111, 7112});
		assertNotNull(rcv.waitFor(o -> o instanceof CustomerAlarm_T && ((CustomerAlarm_T) o).id == 7111 && !((CustomerAlarm_T) o).needDeal));
		assertEquals("0", column("select max(nNeedDeal) from tUserAlmRelate where UserAlmRelate_Id between 7102 and 7112"));
	}

	/**
	 * Each request builder sets only the fields its operation reads.
	 */
	static AckRequest_T ack(Locator_T l) {
		AckRequest_T r = new AckRequest_T();
		r.locator = l;
		return r;
	}

	static OwnRequest_T own(Locator_T l, String owner) {
		OwnRequest_T r = new OwnRequest_T();
		r.locator = l;
		r.owner = owner;
		return r;
	}

	static ClearRequest_T clr(Locator_T l, String person) {
		ClearRequest_T r = new ClearRequest_T();
		r.locator = l;
		r.clearperson = person;
		return r;
	}

	static BatchClearRequest_T batchClear(HomogenousLocatorList_T locators, String person) {
		BatchClearRequest_T r = new BatchClearRequest_T();
		r.locators = locators;
		r.clearperson = person;
		return r;
	}

	/**
	 * Index id-7101 follows the PTP column of setUp's table, with 21 added for 7122; for example
	 * 7116 gives index 15, which is PTP 13. An id outside 7101-7122 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static int ptp(long id) {
		return new int[] {1, 1, 3, 3, 5, 5, 7, 7, 9, 9, 11, 11, 13, 13, 13, 13, 17, 17, 19, 19, 13, 21}[(int) (id - 7101)];
	}

	/**
	 * Builds a PC locator on NE type 1 with the PC's own MOI.
	 */
	static Locator_T pc(long id) {
		Locator_T l = new Locator_T();
		l.pc_locator(new PCLocator_T(1, MOI + ptp(id), id));
		return l;
	}

	static Locator_T moi(int ptp) {
		Locator_T l = new Locator_T();
		l.moi_locator(new MOILocator_T(1, MOI + ptp));
		return l;
	}

	/**
	 * Builds a list with PC locators only, the form batch operations take.
	 */
	static HomogenousLocatorList_T pcs(long... ids) {
		PCLocator_T[] list = new PCLocator_T[ids.length];
		for (int i = 0; i < ids.length; i++) list[i] = pc(ids[i]).pc_locator();
		HomogenousLocatorList_T h = new HomogenousLocatorList_T();
		h.pc_locator_list(list);
		return h;
	}

	/**
	 * A list of one MOI locator, used to check that batch clear refuses MOIs.
	 */
	static HomogenousLocatorList_T moiList(int ptp) {
		HomogenousLocatorList_T h = new HomogenousLocatorList_T();
		h.moi_locator_list(new MOILocator_T[] {moi(ptp).moi_locator()});
		return h;
	}

	/**
	 * Waits for a pushed ProblemCause_T with this id that matches the predicate; the tests wrap it
	 * in assertNotNull, so a missing push fails the test.
	 */
	static Object pushed(long pcId, Predicate<ProblemCause_T> match) throws InterruptedException {
		return rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == pcId
				&& match.test((ProblemCause_T) o));
	}
}
