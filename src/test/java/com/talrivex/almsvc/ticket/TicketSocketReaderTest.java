/*
 * Puts two tPc rows carrying ticket ids into the database, then starts a TicketSocketReader on a
 * free loopback port. It writes three ticket lines to the reader and reads Tt_State back from the
 * rows. The rows must exist before the reader starts. tearDown stops the reader before deleting
 * those rows.
 */
package com.talrivex.almsvc.ticket;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.test.fixture.ServiceFixture;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * Ticket results sent to a started TicketSocketReader set Tt_State of the PC with that ticket: 2
 * for FLAG 0, 3 otherwise. A line without FLAG changes nothing.
 */
public class TicketSocketReaderTest extends TestCase {

    private DBPoolFixture fixture = null;

    private TicketSocketReader reader = null;

    protected void setUp() throws Exception {
        super.setUp();
        fixture = new DBPoolFixture(this);
        fixture.setUp();
        // Inserts PCs 990401 and 990402 with ticket ids TT-990401 and TT-990402, the ids the test
        // sends.
        for (long pcId = 990401; pcId <= 990402; pcId++) {
            ServiceFixture.update("insert into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, Tt_Id) values (?, ?, ?, ?, ?)",
                    new Object[] { new Long(pcId), new Integer(1), "/TransSystem=SDH/ManagedElement=NE6/PTP=" + pcId,
                        new Integer(2), "TT-" + pcId });
        }
        // the reader's own port 7800 may be taken by a running service, so it listens on a free one
        reader = new TicketSocketReader() {
            // Overriding init replaces the reader's own socket setup. The protected server field
            // it assigns is what the test later reads for the port.
            protected void init() {
                try {
                    // Backlog 50, bound to loopback only; port 0 takes any free port.
                    server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
                } catch (IOException ex) {
                    // A failed bind ends the test as a failure rather than leaving server unset.
                    fail(ex.toString());
                }
            }
        };
        reader.start();
    }

    protected void tearDown() throws Exception {
        reader.stopServer();
        // Removes only the two rows setUp inserted.
        ServiceFixture.update("delete from tPc where Pc_Id in (?, ?)", new Object[] { new Long(990401), new Long(990402) });
        fixture.tearDown();
        super.tearDown();
    }

    public void testResultsSetTicketState() throws Exception {
        Socket sock = new Socket(InetAddress.getLoopbackAddress(), reader.server.getLocalPort());
        PrintWriter out = new PrintWriter(sock.getOutputStream(), true);
        out.println("ticket|TT-990401|0|fibre spliced|2026-12-17 09:00:00|wang");
        out.println("ticket|TT-990402");
        out.println("ticket|TT-990402|1|not reproduced|2026-12-17 09:05:00|li");
        // Polls up to about 5 s, waiting only for the last ticket to reach state 3. It reaches 3
        // only if the line without FLAG did not stop the reader.
        for (int i = 0; i < 50 && ttState("TT-990402") != 3; i++) {
            Thread.sleep(100);
        }
        sock.close();
        assertEquals(2, ttState("TT-990401"));
        assertEquals(3, ttState("TT-990402"));
    }

    private static int ttState(String ttId) throws Exception {
        return Integer.parseInt(ServiceFixture.column("select Tt_State from tPc where Tt_Id=?", ttId));
    }
}
