/*
 * Loads subnet data from the database through SubNetwork after initializing the parameters and
 * then the DB pool, an order both tests follow.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.AlmServMain;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.view.SubNetwork;

import junit.framework.TestCase;

public class TestSubNetwork extends TestCase {

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testInitMOI2SNFromDB() {
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		
		// The test passes as long as loading finishes without an exception; nothing is asserted.
		SubNetwork.initMOI2SNFromDB();
	}

	public void testInitSubnetFromDB() {
		CommonParameters.initParams();
		AlmServMain.initDBPool();

		SubNetwork.initSubnetFromDB();

		// Requires the database to hold subnet id 1 under the expected name.
		assertEquals("testInitSubnetFromDB()", "changsanjiao",
				SubNetwork.getAlmInfoBySNId(1).getName());

	}

}
