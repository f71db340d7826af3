/*
 * Keeps a SocketProvider in existence while the single test blocks its thread; tearDown stops its
 * server once the test returns.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.provider.SocketProvider;

import junit.framework.TestCase;

public class TestSocketProvider extends TestCase {
	private SocketProvider socketProvider = null;

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		socketProvider = new SocketProvider();
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		
		socketProvider.stopServer();
		
		socketProvider = null;
		super.tearDown();
	}
	
	public void test1() {
		// keep the provider running
		try {
			// 9999999999999 ms is roughly 317,000 years, so tearDown is reached only if the sleep
			// is interrupted, and the empty catch lets that end the test as a pass.
			Thread.sleep(9999999999999L);
		} catch (Exception e) {
		}
	}

}
