package com.talrivex.almsvc.console;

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
        socketConsole = null;
        super.tearDown();
    }

    public void test()
    {
        try
        {
            Thread.sleep(1000000);
        }
        catch (Exception e)
        {
        }
    }
}
