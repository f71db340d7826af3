/*
 * Tests how a CircuitAlarmView's severity changes when PCs are cleared from a tree of MOI nodes it
 * listens to. Both tests build the same tree: a root node with its own PCs, two child nodes, and a
 * grandchild under the second child. The view gets the root through addMOINode and is registered
 * as the root's listener before any clear, then a set of PCs is cleared and the resulting severity
 * is checked.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.CircuitAlarmView;

import junit.framework.TestCase;

public class TestCircuitAlarmView extends TestCase {

	private CircuitAlarmView circuitAlmInfo = null;
	private DBPoolFixture fixture = null;
	private NETypeAlarmInfo neTypeInfo = null;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		fixture = new DBPoolFixture(this);
		fixture.setUp();
		// One NE-type info object shared by every node built in a test.
		neTypeInfo = new NETypeAlarmInfo("testNEType");
		circuitAlmInfo = new CircuitAlarmView(99999L, 12345, (byte) 2);
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		circuitAlmInfo = null;
		fixture.tearDown();
		fixture = null;
		super.tearDown();
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.CircuitAlarmView.getSeverity()'
	 */	
	public void testClear() {
		NestedMOINode rootMOINode = new NestedMOINode("test", neTypeInfo);
		rootMOINode.addUnackPC("0", (byte) 0);
		rootMOINode.addUnackPC("1", (byte) 6);
		rootMOINode.addUnackPC("2", (byte) 3);
		rootMOINode.addAckedPC("5", (byte) 4);
		
		NestedMOINode subMOINode1 = new NestedMOINode("subMOI1", neTypeInfo);
		subMOINode1.addUnackPC("3", (byte) 2);
		subMOINode1.addAckedPC("4", (byte) 1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
	
		NestedMOINode subMOINode2 = new NestedMOINode("subMOI2", neTypeInfo);
		subMOINode2.addUnackPC("6", (byte) 2);
		subMOINode2.addAckedPC("7", (byte) 1);
		subMOINode2.addAckedPC("8", (byte) 1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);

		NestedMOINode subMOINode3 = new NestedMOINode("subMOI3", neTypeInfo);
		// Reuses PC ids 6, 7 and 8 from subMOI2 but with unacknowledged severity 3, so the same
		// ids appear at two levels of the tree.
		subMOINode3.addUnackPC("6", (byte) 3);
		subMOINode3.addAckedPC("7", (byte) 1);
		subMOINode3.addAckedPC("8", (byte) 1);
		subMOINode2.addSubMOI("subMOI3", subMOINode3);
		
		circuitAlmInfo.addMOINode(rootMOINode.name(), rootMOINode);
		// Registered after the node is added and before the clears below, so every clear happens
		// while the view is a listener.
		rootMOINode.addListener(circuitAlmInfo);
		
		// Clears all four of the root's own PCs, leaving only those in the child and grandchild
		// nodes; the view is then expected to report 5.
		rootMOINode.clearPC("0");
		rootMOINode.clearPC("1");
		rootMOINode.clearPC("2");
		rootMOINode.clearPC("5");
		
		assertEquals("", (byte)5, circuitAlmInfo.getSeverity());
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.view.CircuitAlarmView.getSeverity()'
	 */	
	public void testClear_2() {
		NestedMOINode rootMOINode = new NestedMOINode("test", neTypeInfo);
		rootMOINode.addUnackPC("0", (byte) 0);
		rootMOINode.addUnackPC("1", (byte) 6);
		rootMOINode.addUnackPC("2", (byte) 3);
		rootMOINode.addAckedPC("5", (byte) 4);
		
		NestedMOINode subMOINode1 = new NestedMOINode("subMOI1", neTypeInfo);
		subMOINode1.addUnackPC("3", (byte) 2);
		subMOINode1.addAckedPC("4", (byte) 1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
	
		NestedMOINode subMOINode2 = new NestedMOINode("subMOI2", neTypeInfo);
		subMOINode2.addUnackPC("6", (byte) 2);
		subMOINode2.addAckedPC("7", (byte) 1);
		subMOINode2.addAckedPC("8", (byte) 1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);

		NestedMOINode subMOINode3 = new NestedMOINode("subMOI3", neTypeInfo);
		subMOINode3.addUnackPC("6", (byte) 3);
		subMOINode3.addAckedPC("7", (byte) 1);
		subMOINode3.addAckedPC("8", (byte) 1);
		subMOINode2.addSubMOI("subMOI3", subMOINode3);
		
		circuitAlmInfo.addMOINode(rootMOINode.name(), rootMOINode);
		rootMOINode.addListener(circuitAlmInfo);
		
		//first level MOI clear event
		subMOINode1.clearPC("3");
		subMOINode1.clearPC("4");
		
		assertEquals("", 2, circuitAlmInfo.getSeverity());
	}

}
