/*
 * Checks that CommonParameters.initParams, run before the test, sets the static servant name and
 * the two port fields to fixed values.
 */
package com.talrivex.almsvc.test.util;

import com.talrivex.almsvc.util.CommonParameters;

import junit.framework.TestCase;

public class TestCommonParameters extends TestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// The fields are static, so these values stay set for any later test in the same JVM.
		CommonParameters.initParams();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.CommonParameters.initParams()'
	 */
	public void test() {
		assertEquals("AlmSvcSessionFactory", CommonParameters.servantName);
		assertEquals(7600, CommonParameters.interactPort);
		assertEquals(7700, CommonParameters.almPort);
	}

}
