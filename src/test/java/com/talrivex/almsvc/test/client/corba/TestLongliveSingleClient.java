/*
 * Keeps one registered and subscribed alarm-service client connected through a long idle period,
 * then closes it, printing any exception instead of failing.
 */
package com.talrivex.almsvc.test.client.corba;

import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;

import junit.framework.TestCase;

/**
 * 单个客户端长时间保持与故障服务的连接。
 * 
 * 这个测试很耗时间。
 */
public class TestLongliveSingleClient extends TestCase {
	private static final String CLIENT_POA_NAME = "alm_svc_client";
	private String[] args = new String[]{"-ORBDefaultInitRef","corbaloc::127.0.0.1:5555", "corbaloc::127.0.0.1:14100"};

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testLongliveRegister() {

		try {


				ClientSupportFixture client = new ClientSupportFixture();
				client.initORB(args);
				client.setOrbPolicies();
				// Only one client is created, so the fixed POA name needs no suffix, unlike in the
				// batch test.
				client.createPOA(CLIENT_POA_NAME );
				client.locateAlmsvcServer();
				AlarmReceiver_I receiver = client.activeAlarmReceiver();
				//注册告警接收器和告警状态接收器
				AlarmStateReceiver_I receiver2 = client.activateStateReceiver();
				client.registerClient(receiver, receiver2);
				client.subscribe(client.getSession());

			System.out.println("1个客户端已经连接到故障服务,开始3个小时的等待......");
			// 12,000,000 ms is 12,000 seconds, or 200 minutes of idle connection before close.
			Thread.sleep(12000000L);
			
				client.close();

			
			System.out.println("-----连接测试正常结束-----");
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
