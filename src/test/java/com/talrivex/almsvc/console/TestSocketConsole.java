/*
 * Starts a SocketConsole on the fixed port 7900 and checks that a loopback connection to that port
 * succeeds. tearDown stops the console. No alarm data is set up and no command is sent.
 */
package com.talrivex.almsvc.console;

import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSocketConsole extends TestCase
{
    private SocketConsole socketConsole = null;

    protected void setUp() throws Exception
    {
        super.setUp();
        socketConsole = new SocketConsole(7900);
        socketConsole.start();
    }

    protected void tearDown() throws Exception
    {
        socketConsole.stopServer();
        socketConsole = null;
        super.tearDown();
    }

    public void test() throws Exception
    {
        Socket sock = new Socket(InetAddress.getLoopbackAddress(), 7900);
        assertTrue(sock.isConnected());
        sock.close();
    }
}
