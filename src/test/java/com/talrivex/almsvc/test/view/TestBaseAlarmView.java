/*
 * Tests BaseAlarmView's summary queries, getSeverity, needFlash and totalAlmCount, against the MOI
 * nodes added to it. Each query is checked on an empty view, on one node holding one acknowledged
 * PC, and on two nodes where one holds an acknowledged PC of severity 1 and the other an
 * unacknowledged PC of severity 2. A fresh view and database pool fixture are made before each
 * test, so nodes never carry over between tests.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.BaseAlarmView;

import junit.framework.TestCase;

public class TestBaseAlarmView extends TestCase {
	
	private BaseAlarmView view = null;
	private DBPoolFixture dbFixture;

	/*
	 * @see TestCase#setUp()
	 */	
	protected void setUp() throws Exception {
		super.setUp();
		
		view = new BaseAlarmView();
		dbFixture = new DBPoolFixture(this);
		dbFixture.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */	
	protected void tearDown() throws Exception {
		view = null;
		dbFixture.tearDown();
		dbFixture = null;
		super.tearDown();
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.BaseAlarmView()'
	 */	
	public void testGetSeverityWithNewCreatedView() {
		// An empty view reports 10, the value the other tests see replaced once a node holds an
		// alarm.
		assertEquals("return value", (byte) 10, view.getSeverity());
	}

	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.getSeverity()'
	 */	
	public void testGetSeverity_2() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		// Severity 1 comes only from the acknowledged PC, and it is what the view is expected to
		// report.
		view.addMOINode("1", moiAlmInfo);

		byte expectedReturn = 1;
		byte actualReturn = view.getSeverity();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.getSeverity()'
	 */	
	public void testGetSeverity_3() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		// Distinct keys "moinode-1" and "moinode-2" are used even though both nodes were built
		// with name "1"; the test counts on both nodes being present.
		view.addMOINode("moinode-1", moiAlmInfo);
		
		NestedMOINode moiAlmInfo2 = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo2.addUnackPC("2", (byte) 2);
		view.addMOINode("moinode-2", moiAlmInfo2);

		// Acknowledged severity 1 plus unacknowledged severity 2 is expected to yield 2, not the
		// smaller 1.
		byte expectedReturn = 2;
		byte actualReturn = view.getSeverity();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.needFlash()'
	 */	
	public void testNeedFlash_1() {
		// With no nodes the view is expected not to flash.
		boolean expectedReturn = false;
		boolean actualReturn = view.needFlash();
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.needFlash()'
	 */	
	public void testNeedFlash_2() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		view.addMOINode("1", moiAlmInfo);

		// An acknowledged PC alone is expected not to trigger flashing.
		boolean expectedReturn = false;
		boolean actualReturn = view.needFlash();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.needFlash()'
	 */	
	public void testNeedFlash_3() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		view.addMOINode("moinode-1", moiAlmInfo);
		
		NestedMOINode moiAlmInfo2 = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo2.addUnackPC("2", (byte) 2);
		view.addMOINode("moinode-2", moiAlmInfo2);

		// Adding one unacknowledged PC is expected to turn flashing on.
		boolean expectedReturn = true;
		boolean actualReturn = view.needFlash();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.totalAlmCount()'
	 */	
	public void testTotalAlmCount_1() {
		int expectedReturn = 0;
		int actualReturn = view.totalAlmCount();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.totalAlmCount()'
	 */	
	public void testTotalAlmCount_2() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		view.addMOINode("1", moiAlmInfo);

		// One PC across all nodes counts as one alarm.
		int expectedReturn = 1;
		int actualReturn = view.totalAlmCount();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.BaseAlarmView.totalAlmCount()'
	 */	
	public void testTotalAlmCount_3() {
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte) 1);
		view.addMOINode("moinode-1", moiAlmInfo);
		
		NestedMOINode moiAlmInfo2 = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo2.addUnackPC("2", (byte) 2);
		view.addMOINode("moinode-2", moiAlmInfo2);

		// The acknowledged and the unacknowledged PC each count once, one in each node, for a
		// total of 2.
		int expectedReturn = 2;
		int actualReturn = view.totalAlmCount();
		
		assertEquals("return value", expectedReturn, actualReturn);
	}

}
