/*
 * Removes tPc and tRootRelate rows on MOIs under NE, seeds problem causes 8101-8105, and runs one
 * subscribed session through root alarm operations in order: create, alter, acknowledge, clear,
 * then create again with a new root problem cause. After each step the test waits for the relate
 * update whose info type, root and sub ids match: 1 on create, 0 on alter, 2 on acknowledge, 3 on
 * clear. It then checks the affected tPc or tRootRelate columns. Each step builds on the relations
 * the step before left in place.
 */
package com.talrivex.almsvc.client.corba;

import static com.talrivex.almsvc.test.fixture.ServiceFixture.column;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.update;

import com.talrivex.almsvc.client.corba.trans.ProblemCauseTranslator;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T;

import java.util.Arrays;

import junit.framework.TestCase;

/**
 * A client makes a root alarm of three problem causes, adds one, acknowledges and clears it, and
 * makes one more from a new problem cause; the relations land in tRootRelate and every change is
 * pushed to the client with the sub problem causes it concerns.
 */
public class RootAlarmTest extends TestCase {

	static final String NE = "/TransSystem=SDH/ManagedElement=NEK";

	public void testRootAlarmFromClient() throws Exception {
		CommonParameters.initParams();
		// Picks this test's PCs by MOI prefix; the relations are deleted first because this
		// subquery reads tPc, and it would find nothing once those rows were gone.
		String mine = "(select Pc_Id from tPc where cMoiName like ?)";
		update("delete from tRootRelate where nSuperPcId in " + mine + " or nSubPcId in " + mine,
				new Object[] {NE + "%", NE + "%"});
		update("delete from tPc where cMoiName like ?", new Object[] {NE + "%"});
		// Each PC's MOI is NE followed by its id, for example NE + "8103".
		for (long id = 8101; id <= 8105; id++) {
			update("insert into tPc (Pc_Id, Ne_Type, cMocSourceName, cMoiName, Perceived_Severity, State,"
					+ " Specific_Problems) values (?, 1, 'TransSystem', ?, 3, 1, 'AIS')", new Object[] {id, NE + id});
		}

		RecordingReceiver rcv = new RecordingReceiver();
		AlmSvcSession_I session = ServiceFixture.session(ServiceFixture.register("hK", rcv, new RecordingReceiver.State()));
		session.subscribe(ServiceFixture.subscribeInfo("pcId>=8100"));

		// the root may stand anywhere among the problem causes
		CreateRootAlarmRequest_T create = new CreateRootAlarmRequest_T();
		create.super_pc = new RootAlarmSuperPC_T();
		create.super_pc.root_pc_id(8101);
		create.sub_pcs = new long[] {8102, 8101, 8103};
		session.create_root_alarm(create, false);
		// The pushed list holds the root 8101 itself along with its two subs.
		assertNotNull(rcv.waitFor(o -> relate(o, 1, 8101, 8102, 8103)));
		// A sub of a new root alarm gets only bit 11 in relate_state.
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8102
				&& ((ProblemCause_T) o).relate_state == 1 << 11));

		AlterRootAlarmRequest_T alter = new AlterRootAlarmRequest_T();
		alter.root_pc_id = 8101;
		alter.pc_ids = new long[] {8104};
		// Kind 1 adds 8104 to root 8101; the update then lists all four ids.
		session.alter_root_alarm((short) 1, alter);
		assertNotNull(rcv.waitFor(o -> relate(o, 0, 8101, 8102, 8103, 8104)));

		session.ack_root_alarm(8101, "opK");
		assertNotNull(rcv.waitFor(o -> relate(o, 2, 8101, 8102, 8103, 8104)));
		// Acknowledging the root gives its subs to the operator, including 8104, which was added
		// later.
		assertEquals("opK", column("select Owned_By from tPc where Pc_Id=8104"));

		session.clear_root_alarm(8101);
		assertNotNull(rcv.waitFor(o -> relate(o, 3, 8101, 8102, 8103, 8104)));
		// Clearing sets nState 1 on every relation under root 8101 and state 3 on its subs.
		assertEquals("1", column("select min(nState) from tRootRelate where nSuperPcId=8101"));
		assertEquals("3", column("select State from tPc where Pc_Id=8103"));

		// a new root problem cause takes its id from the sequence
		ProblemCause_T root = new ProblemCause_T();
		root.ne_type_id = 1;
		root.moi = NE + "-root";
		root.severity = 1;
		root.state = 1;
		// A fixed timestamp string is enough here; the test only reads back the id and the ticket
		// field.
		root.last_update_time = "2026-01-05 10:00:00.00";
		root.property = AlarmDataProperty_T.PROPERTY_NEW;
		root.tt_id = "not set";
		create.super_pc.root_pc(root);
		create.sub_pcs = new long[] {8105};
		session.create_root_alarm(create, false);
		// The service picks the id, so the test finds it by the new MOI.
		String newId = column("select Pc_Id from tPc where cMoiName=?", NE + "-root");
		assertNotNull(newId);
		assertNotNull(rcv.waitFor(o -> relate(o, 1, Long.parseLong(newId), 8105)));
		// it went out with the marker for no ticket, which reads back as no ticket
		ProblemCause_T sent = (ProblemCause_T) rcv.waitFor(o -> o instanceof ProblemCause_T
				&& ((ProblemCause_T) o).pc_id == Long.parseLong(newId));
		assertEquals("not set", sent.tt_id);
		assertNull(ProblemCauseTranslator.translate(sent).getttId());
	}

	/**
	 * Discriminator 2 selects the update branch; the received ids are cloned before sorting so the
	 * pushed object is left unchanged, and the expected subs must be passed in ascending order for
	 * Arrays.equals to match.
	 */
	static boolean relate(Object o, int infoType, long root, long... subs) {
		if (!(o instanceof RelateAlarm_T) || ((RelateAlarm_T) o).discriminator() != 2) return false;
		RelateAlarmUpdate_T u = ((RelateAlarm_T) o).update();
		long[] got = u.pc_id_list.clone();
		Arrays.sort(got);
		return u.info_type == infoType && u.pc_id == root && Arrays.equals(got, subs);
	}
}
