/*
 * Tests how RootAlarmView updates its severity when alarms are cleared inside a NestedMOINode tree
 * that reports to it. setUp creates the fixture, one NETypeAlarmInfo shared by every node and a
 * root view with id 9999 and severity 2. Each test builds the same four-node MOI tree and adds its
 * root node to the view. It then registers the view as a listener on that root node, clears some
 * alarm ids and checks the severity the view ends with.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.RootAlarmView;

import junit.framework.TestCase;

/**
 * 测试RootAlarmView类
 */
public class TestRootAlarmView extends TestCase {
	private RootAlarmView rootAlarmView = null;
	
	/**
	 * Set up in setUp with this test as owner and torn down in tearDown.
	 */
	private DBPoolFixture dBPoolFixture;
	
	/**
	 * 网元类型告警信息
	 */
	private NETypeAlarmInfo neTypeInfo = null; 
	
	protected void setUp() throws Exception {
		super.setUp();
		dBPoolFixture = new DBPoolFixture(this);
		dBPoolFixture.setUp();
		// Every NestedMOINode in both tests is built with this one NETypeAlarmInfo.
		neTypeInfo = new NETypeAlarmInfo("testNEType");
		rootAlarmView = new RootAlarmView(9999L);
		// Both tests start from severity 2 before any node is added.
		rootAlarmView.setSeverity((byte) 2);
	}

	protected void tearDown() throws Exception {
		rootAlarmView = null;
		dBPoolFixture.tearDown();
		dBPoolFixture = null;
		super.tearDown();
	}

	/**
	 * 告警清除
	 */
	public void testClear() {
		/*
		          +--- rootMOINode
		          |
		  +-------+-------+
		  |               |
	  subMOINode1     subMOINode2 
	                      |
	                      |
		              subMOINode3
		 */
	
		final NestedMOINode rootMOINode = new NestedMOINode("test", neTypeInfo); // 树型告警视图节点的根节点
		// The root node gets unacknowledged ids 0, 1 and 2 and acknowledged id 5, each with its
		// own byte value.
		rootMOINode.addUnackPC("0", (byte) 0);
		rootMOINode.addUnackPC("1", (byte) 6);
		rootMOINode.addUnackPC("2", (byte) 3);
		rootMOINode.addAckedPC("5", (byte) 4);
		
		final NestedMOINode subMOINode1 = new NestedMOINode("subMOI1", neTypeInfo);
		subMOINode1.addUnackPC("3", (byte) 2);
		subMOINode1.addAckedPC("4", (byte) 1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
		
		final NestedMOINode subMOINode2 = new NestedMOINode("subMOI2", neTypeInfo);
		subMOINode2.addUnackPC("6", (byte) 2);
		subMOINode2.addAckedPC("7", (byte) 1);
		subMOINode2.addAckedPC("8", (byte) 1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);
		
		final NestedMOINode subMOINode3 = new NestedMOINode("subMOI3", neTypeInfo);
		// subMOINode3 reuses ids 6, 7 and 8 from subMOINode2, with byte 3 rather than 2 on id 6.
		subMOINode3.addUnackPC("6", (byte) 3);
		subMOINode3.addAckedPC("7", (byte) 1);
		subMOINode3.addAckedPC("8", (byte) 1);
		subMOINode2.addSubMOI("subMOI3", subMOINode3);	

		// The node is added before the listener is registered, so only the later clears are
		// reported to the view.
		rootAlarmView.addMOINode(rootMOINode.name(), rootMOINode);
		// The listener is registered on the root node only, never on the sub-nodes.
		rootMOINode.addListener(rootAlarmView); //注册动态告警消息监听
		rootMOINode.clearPC("0"); // Clear alarm 0
		rootMOINode.clearPC("1"); // Clear alarm 1
		rootMOINode.clearPC("2"); // Clear alarm 2
		// After ids 0, 1, 2 and 5 are cleared the root node keeps none of its own alarms, and the
		// view is expected to settle at severity 5.
		rootMOINode.clearPC("5"); // Clear alarm 5
		
		//根节点告警全部清除后，视图定级为 5
		assertEquals("", (byte) 5, rootAlarmView.getSeverity());
	}
	
	/**
	 * 告警清除
	 */
	public void testClear_2() {
		/*
		          +--- rootMOINode
		          |
		  +-------+-------+
		  |               |
	  subMOINode1*    subMOINode2 
	                      |
	                      |
		              subMOINode3
		 */
		final NestedMOINode rootMOINode = new NestedMOINode("test", neTypeInfo); // 树型告警视图节点的根节点
		rootMOINode.addUnackPC("0", (byte) 0);
		rootMOINode.addUnackPC("1", (byte) 6);
		rootMOINode.addUnackPC("2", (byte) 3);
		rootMOINode.addAckedPC("5", (byte) 4);
		
		final NestedMOINode subMOINode1 = new NestedMOINode("subMOI1", neTypeInfo);
		subMOINode1.addUnackPC("3", (byte) 2);
		subMOINode1.addAckedPC("4", (byte) 1);
		rootMOINode.addSubMOI("subMOI1", subMOINode1);
		
		final NestedMOINode subMOINode2 = new NestedMOINode("subMOI2", neTypeInfo);
		subMOINode2.addUnackPC("6", (byte) 2);
		subMOINode2.addAckedPC("7", (byte) 1);
		subMOINode2.addAckedPC("8", (byte) 1);
		rootMOINode.addSubMOI("subMOI2", subMOINode2);
		
		final NestedMOINode subMOINode3 = new NestedMOINode("subMOI3", neTypeInfo);
		subMOINode3.addUnackPC("6", (byte) 3);
		subMOINode3.addAckedPC("7", (byte) 1);
		subMOINode3.addAckedPC("8", (byte) 1);
		subMOINode2.addSubMOI("subMOI3", subMOINode3);	

		rootAlarmView.addMOINode(rootMOINode.name(), rootMOINode);
		// The listener is again registered on the root node only, as in testClear.
		rootMOINode.addListener(rootAlarmView); //注册动态告警消息监听

		// The clears go to subMOINode1 directly, not through the root node, and the view is
		// expected to report severity 2 once ids 3 and 4 are gone.
		subMOINode1.clearPC("3"); // Clear alarm 3
		subMOINode1.clearPC("4"); // Clear alarm 4
		
		//子节点 subMOI1 告警清除后，视图定级为 2
		assertEquals("", 2, rootAlarmView.getSeverity());
	}
}
