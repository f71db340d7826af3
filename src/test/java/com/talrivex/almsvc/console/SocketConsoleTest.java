/*
 * Starts a SocketConsole on a free port with one alarm, 990201, in the tree. It sends three
 * console commands over loopback and checks the reply lines: the alarm ids of an MOI, a lookup of
 * an unknown circuit, and the JVM's max memory. tearDown stops the console before releasing the
 * fixture.
 */
package com.talrivex.almsvc.console;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.common.alarm.ProblemCause;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * Commands sent to a started SocketConsole are answered from the alarm tree and the runtime; an
 * unknown circuit is reported as not found.
 */
public class SocketConsoleTest extends TestCase {

    private DBPoolFixture fixture = null;

    private SocketConsole console = null;

    protected void setUp() throws Exception {
        super.setUp();
        fixture = new DBPoolFixture(this);
        fixture.setUpTree();
        AlarmInfoTree.add(new ProblemCause(
                "990201;0;1;1;PTP;/TransSystem=SDH/ManagedElement=NE8/PTP=1;0;LOS;2;0;1;null;0;null;0;null;null"));
        // Port 0 takes a free port; the test reads it back from `console.server`.
        console = new SocketConsole(0);
        console.start();
    }

    protected void tearDown() throws Exception {
        console.stopServer();
        fixture.tearDown();
        super.tearDown();
    }

    public void testCommands() throws Exception {
        // The console must listen on the loopback address only.
        assertTrue(console.server.getInetAddress().isLoopbackAddress());
        Socket sock = new Socket(InetAddress.getLoopbackAddress(), console.server.getLocalPort());
        sock.setSoTimeout(5000);
        PrintWriter out = new PrintWriter(sock.getOutputStream(), true);
        BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream()));

        out.println("get moi pcs|neType=1;moiName=/TransSystem=SDH/ManagedElement=NE8/PTP=1");
        // In this test, the `get moi pcs` and `max memory` replies are each preceded by an empty
        // line.
        assertEquals("", in.readLine());
        assertEquals("990201", in.readLine());

        out.println("get circuitAlm mois|circuit_id=424242");
        // Circuit 424242 is not in the tree, so the reply is a single not-found line with no empty
        // line before it.
        assertEquals("CircuitAlarmView with id 424242 not found in AlarmInfoTree", in.readLine());

        out.println("max memory");
        assertEquals("", in.readLine());
        assertEquals("max memory:" + Runtime.getRuntime().maxMemory() + " bytes", in.readLine());
        sock.close();
    }
}
