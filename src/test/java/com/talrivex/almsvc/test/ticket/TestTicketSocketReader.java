/*
 * Starts a fresh TicketSocketReader and then waits on console input, so the reader keeps running
 * until a key is pressed; nothing is asserted.
 */
package com.talrivex.almsvc.test.ticket;

import com.talrivex.almsvc.ticket.TicketSocketReader;

import java.io.IOException;

import junit.framework.TestCase;

public class TestTicketSocketReader extends TestCase {

	private TicketSocketReader ticketSocketReader = null;
	
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		ticketSocketReader = new TicketSocketReader();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		ticketSocketReader = null;
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.ticket.TicketSocketReader.start()'
	 */
	public void testTicketSocketReader() {
		ticketSocketReader.start();
		try {
			// Blocks the test thread; an IOException here is ignored, so the test fails only if
			// start() throws.
			System.in.read();
		}catch(IOException e) {
			
		}
	}

}
