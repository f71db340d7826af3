/*
 * Starts a SocketProvider over an alarm tree built by the fixture, sends it three lines over
 * loopback and checks that both alarm lines become MOI nodes found by their PC ids. The second
 * alarm arriving shows that reading went on past the bad middle line. setUp sets the port before
 * building and starting the provider, and tearDown stops the server before the fixture is torn
 * down.
 */
package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.util.CommonParameters;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * Alarm lines sent to a started SocketProvider reach the alarm tree; a line that is no alarm is
 * skipped and the next one is still read.
 */
public class SocketProviderTest extends TestCase {

	private DBPoolFixture fixture = null;

	private SocketProvider provider = null;

	protected void setUp() throws Exception {
		super.setUp();
		fixture = new DBPoolFixture(this);
		fixture.setUpTree();
		CommonParameters.socketProviderPort = 0;
		provider = new SocketProvider();
		provider.start();
	}

	protected void tearDown() throws Exception {
		provider.stopServer();
		fixture.tearDown();
		super.tearDown();
	}

	public void testAlarmLinesReachTree() throws Exception {
		// Port 0 was configured, so the port actually bound is read back from the provider's
		// _server.
		Socket sock = new Socket(InetAddress.getLoopbackAddress(), provider._server.getLocalPort());
		// Autoflush is on, so each println is sent at once.
		PrintWriter out = new PrintWriter(sock.getOutputStream(), true);
		out.println("990101;0;1;1;PTP;/TransSystem=SDH/ManagedElement=NE7/PTP=1;0;LOS;2;0;1;null;0;null;0;null;null");
		out.println("this is no alarm");
		out.println("990102;0;1;1;PTP;/TransSystem=SDH/ManagedElement=NE7/PTP=2;0;AIS;3;0;1;null;0;null;0;null;null");
		// Polls up to 50 times at 100 ms, about 5 s, waiting only for the last alarm sent. If it
		// never arrives, the lookup below returns null and name() throws.
		for (int i = 0; i < 50 && AlarmInfoTree.getMoiNodeByPcId(990102) == null; i++) {
			Thread.sleep(100);
		}
		sock.close();
		assertEquals("/TransSystem=SDH/ManagedElement=NE7/PTP=1", AlarmInfoTree.getMoiNodeByPcId(990101).name());
		assertEquals("/TransSystem=SDH/ManagedElement=NE7/PTP=2", AlarmInfoTree.getMoiNodeByPcId(990102).name());
	}
}
