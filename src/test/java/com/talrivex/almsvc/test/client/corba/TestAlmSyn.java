/*
 * Registers a CORBA client with the alarm service through ClientSupportFixture and sends one
 * manual alarm synchronization request over the session it gets back. The reply arrives in a
 * holder that is read after the call. The process then idles ten seconds, closes the client and
 * idles sixty more.
 */
package com.talrivex.almsvc.test.client.corba;

import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.AutoAlmSynParm_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T;
import com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T;
import com.talrivex.idl.almsvc.session.ManAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.ManAlmSynResponseList_THolder;
import com.talrivex.idl.almsvc.session.ManAlmSynTarget_T;

import junit.framework.TestCase;

public class TestAlmSyn extends TestCase {
	private static final String CLIENT_POA_NAME = "alm_svc_client";
	private String[] args = new String[]{"-ORBDefaultInitRef","corbaloc::127.0.0.1:5555", "corbaloc::127.0.0.1:14100"};
	private AlmSvcSession_I session=null;
	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		session=null;
		super.tearDown();
	}
	
	/**
	 * 注册客户端后，发起一次手工告警同步
	 */
	public void testInSeveralRegisters() {
		try {
			// The fixture calls run in the same order in every test of this package: ORB,
			// policies, POA, server lookup, receiver activation, then registration, after which
			// getSession is read.
			ClientSupportFixture client = new ClientSupportFixture();
			client.initORB(args);
			client.setOrbPolicies();
			client.createPOA(CLIENT_POA_NAME);
			client.locateAlmsvcServer();
			AlarmReceiver_I receiver = client.activeAlarmReceiver();
			//注册告警接收器和告警状态接收器
			AlarmStateReceiver_I receiver2 = client.activateStateReceiver();
			client.registerClient(receiver, receiver2);
			session = client.getSession();
			System.out.println("call AlmSvcSession_I's method");
			AutoAlmSynRequest_T req=new AutoAlmSynRequest_T();
			req.agent="TransSystemLucentLucent1-4Agent";
			req.param=new AutoAlmSynParm_T();
			AutoAlmSynStartParam_T param= new AutoAlmSynStartParam_T();
			param.period=10;
			param.start_time=1234567;
			req.param.start_param(param);
			req.target=new EMSAlarmSynTarget_T(321, "EMS_TEST");
			
			ManAlmSynRequest_T masr=new ManAlmSynRequest_T();
			masr.agent="Switch";
			masr.dead_line=1;
			masr.start_line=1;
			masr.pc_filter="1 > 0";
			masr.target=new ManAlmSynTarget_T();
			EMSAlarmSynTarget_T target=new EMSAlarmSynTarget_T();
			target.dev_type=2404;
			target.ems_name="switch";
			masr.target.ems_target(target);
			// man_alm_syn fills this holder, so its value is read only after the call returns.
			ManAlmSynResponseList_THolder response=new ManAlmSynResponseList_THolder();
			session.man_alm_syn(new ManAlmSynRequest_T[]{masr}, response);
			// Only the first entry is checked because one request was sent; an empty reply would
			// throw here and land in the catch below.
			if(response.value[0].success){
				System.out.print("Target "+response.value[0].target+"synchronized sucessfully");
			}

			//-------------------------------------------------------test end --------------------------------------------------
			Thread.sleep(10*1000);
			client.close();
			Thread.sleep(60*1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
