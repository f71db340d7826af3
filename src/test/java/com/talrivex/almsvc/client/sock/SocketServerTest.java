/*
 * Drives SocketServer over a loopback socket with one-line `head|body` commands and checks each
 * reply line and the tPc row it changes. setUp builds the alarm tree through DBPoolFixture and
 * puts alarm 990301 in both tPc and the tree. It also adds 990302, on a WDM NE, to the tree only.
 * It then starts InterfServ and the server on a free port, and tearDown stops the server and
 * deletes the row. The command steps in testCommands must run in their order, because the ack,
 * ackall, history and hisclear steps each build on the row state left by the step before.
 */
package com.talrivex.almsvc.client.sock;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.InterfServ;
import com.talrivex.almsvc.core.request.GetStateRequest;
import com.talrivex.almsvc.core.request.GetStateRequestHandler;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.common.alarm.ProblemCause;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * A socket client's commands go through SocketServer, CommandSocketReader and InterfServ to the
 * request handlers, and the answers come back on the same connection.
 */
public class SocketServerTest extends TestCase {

    private static final String MOI = "/TransSystem=SDH/ManagedElement=NE9/PTP=1";

    private DBPoolFixture fixture = null;

    private SocketServer server = null;

    protected void setUp() throws Exception {
        super.setUp();
        fixture = new DBPoolFixture(this);
        fixture.setUpTree();
        ServiceFixture.update("insert into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, State) values (?, ?, ?, ?, ?)",
                new Object[] { new Long(990301), new Integer(1), MOI, new Integer(2), new Integer(1) });
        AlarmInfoTree.add(new ProblemCause("990301;0;1;1;PTP;" + MOI + ";0;LOS;2;0;1;null;0;null;0;null;null"));
        // This alarm sits under another NE type than 990301, which gives the two state lines that
        // the graph query expects.
        AlarmInfoTree.add(new ProblemCause("990302;0;1;2;PTP;/TransSystem=WDM/ManagedElement=NE9/PTP=1;0;LOS;3;0;1;null;0;null;0;null;null"));
        InterfServ interfServ = new InterfServ();
        // Daemon, so the request thread does not keep the JVM alive after the test.
        interfServ.setDaemon(true);
        interfServ.start();
        // Port 0 takes a free port; the test reads it back from `server.server`.
        server = new SocketServer(0);
        server.start();
    }

    protected void tearDown() throws Exception {
        server.stopServer();
        ServiceFixture.update("delete from tPc where Pc_Id=?", new Object[] { new Long(990301) });
        fixture.tearDown();
        super.tearDown();
    }

    public void testCommands() throws Exception {
        Socket sock = new Socket(InetAddress.getLoopbackAddress(), server.server.getLocalPort());
        // A 5 s read timeout makes a missing reply fail the test instead of hanging it.
        sock.setSoTimeout(5000);
        // Autoflush, so each println sends its command at once.
        PrintWriter out = new PrintWriter(sock.getOutputStream(), true);
        BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream()));

        out.println("own|1." + MOI + ".990301");
        // The own reply echoes the body followed by `,false,`.
        assertEquals("own|1." + MOI + ".990301,false,", in.readLine());

        out.println("register|");
        assertEquals("register|true,", in.readLine());

        out.println("getstate|ne.1." + MOI);
        assertTrue(in.readLine().startsWith("state|" + MOI + ","));

        // one line for each NE type with alarms, under its root MOI
        out.println("getstate|graph");
        // Reads exactly two lines, one for each NE type. Their order is not fixed, so the check
        // uses contains.
        String graph = in.readLine() + "\n" + in.readLine();
        assertTrue(graph, graph.contains("state|/TransSystem=SDH,") && graph.contains("state|/TransSystem=WDM,"));
        // the request form takes the kind of query from its subhead
        GetStateRequest req = new GetStateRequest();
        req.setSubhead("graph");
        GetStateResponse res = new GetStateResponse();
        GetStateRequestHandler.handle(req, res);
        assertEquals(2, res.values.length);

        out.println("ack|1." + MOI + ".990301");
        String answer = in.readLine();
        // A successful ack must not end with `,false,`, and the row's Acked column becomes 1.
        assertTrue(answer, answer.startsWith("ack|" + MOI + ",") && !answer.endsWith(",false,"));
        assertEquals("1", select("Acked"));

        // Resets Acked so the effect of ackall can be seen. No reply line is read for ackall; the
        // next line read must be the history answer.
        ServiceFixture.update("update tPc set Acked=0 where Pc_Id=?", new Object[] { new Long(990301) });
        out.println("ackall|1");
        out.println("history|1." + MOI + ".990301");
        assertTrue(in.readLine().startsWith("History|1." + MOI + ".990301,"));
        assertEquals("1", select("Acked"));
        // After ackall and history, the row holds Acked 1 and State 5.
        assertEquals("5", select("State"));

        out.println("hisclear|1." + MOI + ".990301");
        assertTrue(in.readLine().startsWith("hisclear|1." + MOI + ".990301,"));
        // hisclear removes the row, so the select finds nothing.
        assertNull(select("State"));
        sock.close();
    }

    /**
     * Returns one column of row 990301 as a string, or null when the row is gone.
     */
    private static String select(String column) throws Exception {
        return ServiceFixture.column("select " + column + " from tPc where Pc_Id=?", new Long(990301));
    }
}
