/*
 * Starts a socket console on port 7900 before each test, checks that a loopback client can connect
 * to it, and stops the server afterwards so that the next test can bind the same port again.
 */
package com.talrivex.almsvc.test.console;

import com.talrivex.almsvc.console.SocketConsole;

import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSocketConsole extends TestCase{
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
    
    /**
     * The started console takes a client on its port.
     */
    public void test() throws Exception{
        // The port must match the one passed to the console's constructor in setUp.
        Socket sock = new Socket(InetAddress.getLoopbackAddress(), 7900);
        assertTrue(sock.isConnected());
        sock.close();
    }
}
