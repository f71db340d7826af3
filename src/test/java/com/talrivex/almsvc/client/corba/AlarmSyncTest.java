package com.talrivex.almsvc.client.corba;

import com.talrivex.agent.standin.SyncAlarmAgent;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.NameServiceUtility;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.AutoAlmSynParm_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynResponseList_THolder;
import com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynStopParam_T;
import com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T;
import com.talrivex.idl.almsvc.session.ManAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.ManAlmSynResponseList_THolder;
import com.talrivex.idl.almsvc.session.ManAlmSynTarget_T;
import com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T;

import junit.framework.TestCase;

import org.omg.CosNaming.NamingContextExt;

/**
 * A client asks for a manual and a periodic alarm sync; the service finds the agent named in each
 * request in the naming service and answers each request with the agent's own answer.
 */
public class AlarmSyncTest extends TestCase {

	/**
	 * Each request carries this name, and the service uses it to find the agent.
	 */
	static final String AGENT = "AgentK";

	public void testSyncThroughAgent() throws Exception {
		NamingContextExt ns = NameServiceUtility.locateNSRoot(ServiceFixture.client().getORB());
		ServiceFixture.unbind(ns, AGENT);
		Thread agent = new Thread(() -> {
			try {
				SyncAlarmAgent.main(new String[] {AGENT});
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// A daemon thread does not keep the JVM alive after the test, whether or not the agent's
		// main ever returns.
		agent.setDaemon(true);
		agent.start();
		// Until the name resolves, a request naming AGENT would find no agent and fail.
		ServiceFixture.waitFor(() -> NameServiceUtility.resolve(ns, AGENT) != null);

		AlmSvcSession_I session = ServiceFixture.session(
				ServiceFixture.register("hK", new RecordingReceiver(), new RecordingReceiver.State()));

		// the agent refuses a time window that ends before it starts; an empty agent name is
		// refused before any agent is asked
		ManAlmSynRequest_T[] man = {manual(AGENT, 1000, 2000), manual(AGENT, 3000, 2000), manual("", 1000, 2000)};
		// The service fills the holder's value with one answer per request.
		ManAlmSynResponseList_THolder manRes = new ManAlmSynResponseList_THolder();
		session.man_alm_syn(man, manRes);
		assertEquals(3, manRes.value.length);
		assertTrue(manRes.value[0].success);
		// The first answer carries the NE target that manual() put in every request.
		assertEquals("NEK1", manRes.value[0].target.ne_target().ne_name);
		assertFalse(manRes.value[1].success);
		assertFalse(manRes.value[2].success);

		// A start request with period 600 and a start time, aimed at EMS 1.
		AutoAlmSynRequest_T start = new AutoAlmSynRequest_T();
		start.agent = AGENT;
		start.target = new EMSAlarmSynTarget_T(1, "EMS-K");
		start.param = new AutoAlmSynParm_T();
		start.param.start_param(new AutoAlmSynStartParam_T(600, 1700000000L));
		// The stop request names a second EMS so its answer can be told apart from the start's.
		AutoAlmSynRequest_T stop = new AutoAlmSynRequest_T();
		stop.agent = AGENT;
		stop.target = new EMSAlarmSynTarget_T(2, "EMS-K2");
		stop.param = new AutoAlmSynParm_T();
		stop.param.stop_param(new AutoAlmSynStopParam_T());
		// Reuses the start request's target and parameter, so only the unknown agent name can make
		// it fail.
		AutoAlmSynRequest_T nowhere = new AutoAlmSynRequest_T();
		nowhere.agent = "NoSuchAgentK";
		nowhere.target = start.target;
		nowhere.param = start.param;
		AutoAlmSynResponseList_THolder autoRes = new AutoAlmSynResponseList_THolder();
		session.auto_alm_syn(new AutoAlmSynRequest_T[] {start, stop, nowhere}, autoRes);
		assertTrue(autoRes.value[0].done);
		assertTrue(autoRes.value[1].done);
		// The second answer carries its own request's target, which ties each answer to its
		// request.
		assertEquals("EMS-K2", autoRes.value[1].target.ems_name);
		assertFalse(autoRes.value[2].done);
	}

	/**
	 * The filter is empty and the target is always NE 1 "NEK1", so requests built here differ only
	 * in agent and time window.
	 */
	static ManAlmSynRequest_T manual(String agent, long from, long to) {
		ManAlmSynRequest_T r = new ManAlmSynRequest_T();
		r.agent = agent;
		r.start_line = from;
		r.dead_line = to;
		r.pc_filter = "";
		r.target = new ManAlmSynTarget_T();
		r.target.ne_target(new NEAlarmSynTarget_T(1, "NEK1"));
		return r;
	}
}
