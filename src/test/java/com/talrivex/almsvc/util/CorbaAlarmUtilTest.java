package com.talrivex.almsvc.util;

import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.PCLocator_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.ClearRequest_T;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushConsumer;
import com.talrivex.utility.corba.StructPushConsumerImpl;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.omg.CosNotification.StructuredEvent;

/**
 * A client's manual clear of a problem cause that heads a root tree (relate-state bit 3) is sent
 * to the submit channel, where a consumer decodes the cleared problem cause.
 */
public class CorbaAlarmUtilTest extends TestCase {

	public void testClearSendsPCToSubmitChannel() throws Exception {
		String moi = "/TransSystem=SDH/ManagedElement=NEL9B/PTP=1";
		CommonParameters.initParams();
		ServiceFixture.update("delete from tPc where Pc_Id between ? and ?", new Object[] {9100, 9199});
		ServiceFixture.update("insert into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, State, nRelateState) values (?, 1, ?, 3, 1, 4)",
				new Object[] {9101, moi});

		ServiceFixture.client();
		final List received = new ArrayList();
		StructPushConsumer spc = new StructPushConsumer(ORBComm.getORB(),
				CommonParameters.mannulyClearedPcSubmitChannel, "test", new StructPushConsumerImpl() {
					public void push_structured_event(StructuredEvent e) {
						synchronized (received) {
							received.add(ProblemCause.getPcStruct(e));
						}
					}
				});
		spc.runOnProxy(spc.createProxy(-1));
		AlmSvcSession_I session = ServiceFixture.session(
				ServiceFixture.register("hL", new RecordingReceiver(), new RecordingReceiver.State()));

		ClearRequest_T req = new ClearRequest_T();
		req.locator = new Locator_T();
		PCLocator_T pl = new PCLocator_T();
		pl.ne_type = 1;
		pl.moi_name = moi;
		pl.pc_id = 9101;
		req.locator.pc_locator(pl);
		req.clearperson = "hL";
		session.clear(new ClearRequest_T[] {req});

		ServiceFixture.waitFor(() -> !received.isEmpty());
		assertEquals(1, received.size());
		ProblemCause pc = (ProblemCause) received.get(0);
		assertEquals(9101, pc.getpcId());
		assertEquals(moi, pc.getNMObjectInstance().toString());
		assertEquals(5, pc.getperceivedSverity().getSeverity());
		assertEquals("hL", pc.getClearPerson());
	}
}
