/*
 * Seeds three problem causes, 8211 to 8213, and two derivative alarms: 8201 is linked to 8211 and
 * 8212, and 8202 to 8213. A subscribed session then acknowledges, takes back and clears the
 * derivative alarms. After each call the test waits for the pushed derivative alarm and for one
 * linked problem cause in the expected state, which shows that changes to a derivative alarm carry
 * over to its linked problem causes. A final call with an id that has no derivative alarm must
 * fail.
 */
package com.talrivex.almsvc.client.corba;

import static com.talrivex.almsvc.test.fixture.ServiceFixture.assertFailure;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.sql;
import static com.talrivex.almsvc.test.fixture.ServiceFixture.update;

import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ExceptionType_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;

import junit.framework.TestCase;

/**
 * A client acknowledges, takes back and clears two derivative alarms; each change is pushed to it,
 * and the problem causes related to them (tPc2Derivate) follow, owned by the one who acknowledged.
 */
public class DerivativeAlarmTest extends TestCase {

	public void testDerivativeAlarmsFromClient() throws Exception {
		CommonParameters.initParams();
		// Removes rows left by earlier runs in the 8200-8299 range that this test owns, so every
		// run starts from the same rows.
		sql("delete from tPc2Derivate where nId between 8200 and 8299",
				"delete from tPcDerivate where nId between 8200 and 8299",
				"delete from tPc where Pc_Id between 8200 and 8299");
		for (long id = 8211; id <= 8213; id++) {
			update("insert into tPc (Pc_Id, Ne_Type, cMocSourceName, cMoiName, Perceived_Severity, State,"
					+ " Specific_Problems) values (?, 1, 'TransSystem', ?, 3, 1, 'AIS')",
					new Object[] {id, "/TransSystem=SDH/ManagedElement=NEK" + id});
		}
		// Both derivative alarms share one MOI and severity 2; update runs its statement once for
		// each parameter array.
		update("insert into tPcDerivate (nId, nSeverity, nDevType, cMoiName, Specific_Problems,"
				+ " nState) values (?, 2, 1, '/TransSystem=SDH/ManagedElement=NEK', 'ring down', 1)",
				new Object[] {8201}, new Object[] {8202});
		// The link rows (derivative id, problem cause id) set which problem causes follow each
		// derivative alarm.
		update("insert into tPc2Derivate (nId, nPcId) values (?, ?)",
				new Object[] {8201, 8211}, new Object[] {8201, 8212}, new Object[] {8202, 8213});

		RecordingReceiver rcv = new RecordingReceiver();
		AlmSvcSession_I session = ServiceFixture.session(ServiceFixture.register("hK", rcv, new RecordingReceiver.State()));
		// Problem causes and derivative alarms are filtered by separate expressions, and both must
		// match because the test waits for pushes of both kinds.
		SubscribeInfo_T sub = ServiceFixture.subscribeInfo("pcId>=8200&&pcId<=8299");
		sub.derivate_alm_expression = "id>=8200&&id<=8299";
		session.subscribe(sub);

		session.ack_derivate_alarm(new long[] {8201, 8202}, "opK");
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8202
				&& ((DerivateAlarm_T) o).acked));
		// 8212 is linked only to 8201, so its owner comes from acknowledging 8201, set to the
		// operator given in the call.
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8212
				&& ((ProblemCause_T) o).is_owned && "opK".equals(((ProblemCause_T) o).owned_by)));

		// Taking back an acknowledgement names no operator; the linked problem causes lose their
		// owner.
		session.disack_derivate_alarm(new long[] {8201});
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8201
				&& !((DerivateAlarm_T) o).acked));
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8211
				&& !((ProblemCause_T) o).is_owned));

		session.clear_dervate_alarm(new long[] {8201, 8202}, "opK");
		// A cleared derivative alarm is pushed with severity 5.
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8202
				&& ((DerivateAlarm_T) o).severity == 5));
		// The linked problem cause is pushed with state 3 after the clear.
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8213
				&& ((ProblemCause_T) o).state == 3));

		// an id with no derivative alarm is refused
		assertFailure(ExceptionType_T.EXCPT_INTERNAL_ERROR, () -> session.ack_derivate_alarm(new long[] {8299}, "opK"));
	}
}
