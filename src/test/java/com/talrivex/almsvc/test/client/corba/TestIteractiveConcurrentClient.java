/*
 * Opens batches of ten alarm-service clients, each registered and subscribed through its own
 * ClientSupportFixture, and keeps them for one minute. It then closes them, waits three minutes
 * and repeats for 2000 batches. Each batch takes at least four minutes, so a full run takes at
 * least 8000 minutes.
 */
package com.talrivex.almsvc.test.client.corba;

import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;

import junit.framework.TestCase;

/**
 * 反复启动一批客户端连到故障服务，保持一分钟后关闭这批客户端，
 * 再等3分钟，然后开始下一批，直到循环结束。
 * 
 * 这个测试很耗时间。
 */
public class TestIteractiveConcurrentClient extends TestCase {
	private static final String CLIENT_POA_NAME = "alm_svc_client";
	private String[] args = new String[]{"-ORBDefaultInitRef","corbaloc::127.0.0.1:5555", "corbaloc::127.0.0.1:14100"};

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * 每批同时连接concurrentClientCount个客户端，共循环loopTime批
	 */
	public void testInSeveralRegisters() {
		int loopTime=2000;
		int concurrentClientCount = 10;
		// Reused by every batch; a slot is overwritten only after the client that held it in the
		// previous batch has been closed.
		ClientSupportFixture [] clients=new ClientSupportFixture[concurrentClientCount];

		try {
			for(int i=0;i<loopTime;++i)
			{
			for (int loop = 0; loop < concurrentClientCount; loop++) {

				ClientSupportFixture client = new ClientSupportFixture();
				client.initORB(args);
				client.setOrbPolicies();
				// The POA name is built by string concatenation, not addition: for i=1 and loop=3
				// it is alm_svc_client103. Since loop is a single digit, no two names in the run
				// are the same.
				client.createPOA(CLIENT_POA_NAME + (i*concurrentClientCount) + loop);
				client.locateAlmsvcServer();
				AlarmReceiver_I receiver = client.activeAlarmReceiver();
				//注册告警接收器和告警状态接收器
				AlarmStateReceiver_I receiver2 = client.activateStateReceiver();
				client.registerClient(receiver, receiver2);
				client.subscribe(client.getSession());
				clients[loop]=client;
			}
			System.out.println("30个客户端已经同时连接到故障服务");
			Thread.sleep(60*1000);
			
			for (int loop = 0; loop < concurrentClientCount; loop++) {
				clients[loop].close();
			}
			System.out.println("30个客户端已经已经关闭");
			System.out.println("-----第 "+i+" 批连接结束-----");
			Thread.sleep(3*60*1000);
			}
			
			System.out.println("每隔一分钟，用30个客户端连故障服务，测试成功！");
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
