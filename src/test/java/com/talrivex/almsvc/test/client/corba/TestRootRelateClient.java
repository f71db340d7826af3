/*
 * Exercises root alarm relations on the alarm service. One test registers a client and stores its
 * session in a field. The others build a CreateRootAlarmRequest_T with a time-based super id and
 * four fixed sub ids, call create_root_alarm, and in the alter tests follow it with
 * alter_root_alarm on the same root id. The alter calls differ in the short passed first and in
 * the id list: one sends four ids not in the created set, the other sends two of the created sub
 * ids.
 */
package com.talrivex.almsvc.test.client.corba;

import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T;

import junit.framework.TestCase;

public class TestRootRelateClient extends TestCase {
	private static final String CLIENT_POA_NAME = "alm_svc_client";
	private String[] args = new String[]{"-ORBDefaultInitRef","corbaloc::127.0.0.1:5555", "corbaloc::127.0.0.1:14100"};
	/**
	 * Written only by testRegister; the other tests call methods on it.
	 */
	private AlmSvcSession_I session=null;
	
	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * 注册客户端并获取会话
	 */
	public void testRegister() {
		try {
			ClientSupportFixture client = new ClientSupportFixture();
			client.initORB(args);
			client.setOrbPolicies();
			client.createPOA(CLIENT_POA_NAME);
			client.locateAlmsvcServer();
			AlarmReceiver_I receiver = client.activeAlarmReceiver();
			//注册告警接收器和告警状态接收器
			AlarmStateReceiver_I receiver2 = client.activateStateReceiver();
			client.registerClient(receiver, receiver2);
			// The session is taken only after registerClient, matching the order used by the other
			// client tests.
			session = client.getSession();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void testInsertNewRootRelate(){
		System.out.println("==============call AlmSvcSession_I's create_root_relate=============");
		// The current time in milliseconds gives a different root id on each run, so repeated runs
		// ask for different roots.
		long superPcId=System.currentTimeMillis();
		System.out.println("superPcId="+superPcId);
		CreateRootAlarmRequest_T crat = new CreateRootAlarmRequest_T();
		crat.super_pc=new RootAlarmSuperPC_T();
		crat.super_pc.root_pc_id(superPcId);
		crat.sub_pcs=new long[]{12345,23456,34567,45678};
		// Only AlmSvcException is caught, so any other exception reaches JUnit and fails the test.
		try {
			session.create_root_alarm(crat, true);
		} catch (AlmSvcException ex) {
			ex.printStackTrace();
		}
	}
	
	public void testAlterRootRelate(){
		System.out.println("==============call AlmSvcSession_I's alter_root_relate=============");
		long superPcId=System.currentTimeMillis();
		System.out.println("superPcId="+superPcId);
		CreateRootAlarmRequest_T crat = new CreateRootAlarmRequest_T();
		crat.super_pc=new RootAlarmSuperPC_T();
		crat.super_pc.root_pc_id(superPcId);
		crat.sub_pcs=new long[]{12345,23456,34567,45678};
		
		AlterRootAlarmRequest_T arar = new AlterRootAlarmRequest_T();
		// This is the same id as the root just created, so the alter call targets that relation.
		arar.root_pc_id=superPcId;
		arar.pc_ids=new long[]{9876,8765,7654,6543};
		
		try {
			session.create_root_alarm(crat, true); 
			session.alter_root_alarm((short)1, arar);
		} catch (AlmSvcException ex) {
			ex.printStackTrace();
		}
	}

	void testAlterRootRelate2() {
		System.out.println("==============call AlmSvcSession_I's alter_root_relate  +++++++++++++++");
		long superPcId=System.currentTimeMillis();
		System.out.println("superPcId="+superPcId);
		CreateRootAlarmRequest_T crat = new CreateRootAlarmRequest_T();
		crat.super_pc=new RootAlarmSuperPC_T();
		crat.super_pc.root_pc_id(superPcId);
		crat.sub_pcs=new long[]{12345,23456,34567,45678};
		
		AlterRootAlarmRequest_T arar = new AlterRootAlarmRequest_T();
		arar.root_pc_id=superPcId;
		// Both ids are among the sub ids passed to create_root_alarm above.
		arar.pc_ids=new long[]{12345,23456};
		
		try {
			session.create_root_alarm(crat, true); 
			session.alter_root_alarm((short)2, arar);
		} catch (AlmSvcException ex) {
			ex.printStackTrace();
		}
	}
}
