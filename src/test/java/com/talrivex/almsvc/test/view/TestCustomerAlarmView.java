/*
 * Tests how a CustomerAlarmView's reported severity responds when entries are cleared on a tree of
 * NestedMOINode objects. Each test builds the same three-level tree with unacknowledged and
 * acknowledged entries, each carrying a byte value. It then registers the view on the root node
 * and adds the view as the root's listener. Finally it clears some entries and checks the view's
 * severity.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.CustomerAlarmView;

import junit.framework.TestCase;

public class TestCustomerAlarmView extends TestCase{

	private CustomerAlarmView view = null;

	private DBPoolFixture dBPoolFixture;

	private NETypeAlarmInfo neTypeInfo = null;

	/**
	 * The fixture is set up before the view is rebuilt with arguments, so the three-argument view
	 * is the one every test uses.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		this.dBPoolFixture = new DBPoolFixture(this);
		view = new CustomerAlarmView();
		this.dBPoolFixture.setUp();
		neTypeInfo = new NETypeAlarmInfo("testNEType");
		view = new CustomerAlarmView(99999,12345,(byte)2);
	}

	/**
	 * Teardown runs in reverse order: release the view, tear down the fixture, then the base
	 * class.
	 */
	protected void tearDown() throws Exception {
		this.view = null;
		this.dBPoolFixture.tearDown();
		this.dBPoolFixture = null;
		super.tearDown();
	}

	public void testClear(){
		NestedMOINode rootMOINode = new NestedMOINode("test",neTypeInfo);
		rootMOINode.addUnackPC("0", (byte)0);
		rootMOINode.addUnackPC("1", (byte)6);
		rootMOINode.addUnackPC("2", (byte)3);
		rootMOINode.addAckedPC("5", (byte)4);
		
		NestedMOINode subMOINode1 = new NestedMOINode("subMOI1",neTypeInfo);
		subMOINode1.addUnackPC("3", (byte)2);
		subMOINode1.addAckedPC("4", (byte)1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
		
		NestedMOINode subMOINode2 = new NestedMOINode("subMOI2",neTypeInfo);
		subMOINode2.addUnackPC("6", (byte)2);
		subMOINode2.addAckedPC("7",(byte)1);
		subMOINode2.addAckedPC("8", (byte)1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);
		
		NestedMOINode subMOINode3 = new NestedMOINode("subMOI3",neTypeInfo);
		// Keys "6", "7" and "8" repeat those of subMOI2, but on a separate node.
		subMOINode3.addUnackPC("6", (byte)3);
		subMOINode3.addAckedPC("7",(byte)1);
		subMOINode3.addAckedPC("8", (byte)1);
		// Nesting subMOI3 under subMOI2 gives the tree a third level below the root.
		subMOINode2.addSubMOI("subMOI3", subMOINode3);

		view.addMOINode(rootMOINode.name(), rootMOINode);
		// The listener is added after the node is registered and before any clear, so the view is
		// attached for every clear that follows.
		rootMOINode.addListener(view);
		// All four root entries are cleared, leaving only entries held by sub-nodes.
		rootMOINode.clearPC("0");
		rootMOINode.clearPC("1");
		rootMOINode.clearPC("2");
		rootMOINode.clearPC("5");
		assertEquals("", (byte)5, view.getSeverity());
	}
	
	public void testClear_2(){
		NestedMOINode rootMOINode = new NestedMOINode("test",neTypeInfo);
		rootMOINode.addUnackPC("0", (byte)0);
		rootMOINode.addUnackPC("1", (byte)6);
		rootMOINode.addUnackPC("2", (byte)3);
		rootMOINode.addAckedPC("5", (byte)4);
		
		NestedMOINode subMOINode1 = new NestedMOINode("subMOI1",neTypeInfo);
		subMOINode1.addUnackPC("3", (byte)2);
		subMOINode1.addAckedPC("4", (byte)1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
		
		NestedMOINode subMOINode2 = new NestedMOINode("subMOI2",neTypeInfo);
		subMOINode2.addUnackPC("6", (byte)2);
		subMOINode2.addAckedPC("7",(byte)1);
		subMOINode2.addAckedPC("8", (byte)1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);
		
		NestedMOINode subMOINode3 = new NestedMOINode("subMOI3",neTypeInfo);
		subMOINode3.addUnackPC("6", (byte)3);
		subMOINode3.addAckedPC("7",(byte)1);
		subMOINode3.addAckedPC("8", (byte)1);
		subMOINode2.addSubMOI("subMOI3", subMOINode3);

		view.addMOINode(rootMOINode.name(), rootMOINode);
		rootMOINode.addListener(view);
		// Only subMOI1's two entries are cleared; the root's entries and the other sub-nodes stay
		// untouched.
		subMOINode1.clearPC("3");
		subMOINode1.clearPC("4");
		assertEquals("", 2, view.getSeverity());
	}
}
