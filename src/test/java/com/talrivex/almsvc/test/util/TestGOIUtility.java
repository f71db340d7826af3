/*
 * Checks that GOIUtility.moiId2GOIId maps one fixed MOI id string to GOI id 10002, using a
 * database pool fixture opened in setUp and closed in tearDown.
 */
package com.talrivex.almsvc.test.util;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.util.GOIUtility;

import junit.framework.TestCase;

public class TestGOIUtility extends TestCase {
	
	private DBPoolFixture fixture = null;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		fixture = new DBPoolFixture(this);
		fixture.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		fixture.tearDown();
		fixture = null;
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.GOIUtility.moiId2GOIId(String)'
	 */
	public void testGetGOIIdfromMOIId() {
		String moiId = "D3C7610AAE255CD0CD05AAF57C263C94";
		int expectedReturn = 10002;
		long actualReturn = GOIUtility.moiId2GOIId(moiId);
		// The int expectation is widened to long, so the long overload of assertEquals compares
		// the two values.
		assertEquals("return value", expectedReturn, actualReturn);
	}

}
