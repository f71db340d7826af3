package com.talrivex.almsvc.test.console;

import com.talrivex.almsvc.console.SocketConsole;

import junit.framework.TestCase;

public class TestSocketConsole extends TestCase{
    private SocketConsole socketConsole = null;
    protected void setUp() throws Exception
    {
        super.setUp();        
        // Binds the console to the fixed port 7900 before each test runs.
        socketConsole = new SocketConsole(7900);
        socketConsole.start();
    }

    protected void tearDown() throws Exception
    {        
        socketConsole = null;
        super.tearDown();
    }        
    
    /**
     * Keeps the console running long enough to connect to it by hand.
     */
    public void test(){
        try {
            // 1,000,000 ms is about 16.7 minutes. An interrupt is swallowed, so the test still
            // ends as a pass.
            Thread.sleep(1000000L);
        }catch(Exception e){
        }
    }
}
