/*
 * Checks that an ack-all response prints its managed-object name and success flag as one line;
 * setUp gives each test a fresh response and tearDown drops it.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.core.request.AckallResponse;

import junit.framework.TestCase;

public class TestAckallResponse extends TestCase {

	/**
	 * The ack-all response object used in test case 
	 */
	private AckallResponse ackallResponse = null;
	
	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
		ackallResponse = new AckallResponse();
	}

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		ackallResponse = null;
		super.tearDown();
	}
	
	public void test()
	{		
		ackallResponse.setIfSuccess(true);
		ackallResponse.setMoiName("/hello");
		// The expected text follows the two setters in turn: prefix "ackall|", then "/hello", a
		// comma, "true" and a trailing comma.
		assertEquals("ackall|/hello,true,", ackallResponse.toString());
	}

}
