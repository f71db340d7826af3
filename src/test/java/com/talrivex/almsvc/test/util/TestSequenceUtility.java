/*
 * Calls SequenceUtility's id generators against a database pool opened before each test and closed
 * after it. JUnit 3 runs only public methods whose names start with "test", so the two "xtest"
 * methods are skipped. The loops print values and assert nothing.
 */
package com.talrivex.almsvc.test.util;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.util.SequenceUtility;

import junit.framework.TestCase;

public class TestSequenceUtility extends TestCase {
	DBPoolFixture dBPoolFixture;
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		dBPoolFixture = new DBPoolFixture(this);
		dBPoolFixture.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		dBPoolFixture.tearDown();
		dBPoolFixture = null;
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.SequenceUtility.getRootRelateSn()'
	 */
	public void testGetRootRelateSn() {
		// Makes 10,000 calls in a row; the printed ids have to be read by hand to spot repeats or
		// gaps.
		for(int loop = 0; loop < 10000; ++loop){
			long actualReturn = SequenceUtility.getRootRelateSn();
			System.out.println(actualReturn);
		}
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.SequenceUtility.getRootRelateSnBatch()'
	 */
	public void xtestGetRootRelateSnBatch() {
		boolean actualReturn = SequenceUtility.getRootRelateSnBatch();
		assertEquals("return value", true, actualReturn);
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.SequenceUtility.getPcId()'
	 */
	public void xtestGetPcId() {
		for(int loop = 0; loop < 4000000; ++loop){
			long actualReturn = SequenceUtility.getPcId();
			System.out.println(actualReturn);
		}
	}

}
