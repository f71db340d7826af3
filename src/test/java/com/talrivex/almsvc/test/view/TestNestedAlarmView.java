/*
 * Unit tests for how NestedAlarmView decides whether to flash and how it counts alarms. setUp
 * gives each test a fresh empty view and a DBPoolFixture, and tearDown releases them in reverse
 * order. The tree tests build their own three-level GOIView tree and query only its root. Each
 * child is joined to its parent twice, through setFather and through the parent's addSubview keyed
 * by its id. Alarms are NestedMOINode objects added to a view, with addAckedPC or addUnackPC
 * marking each alarm id as acknowledged or not.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.GOIView;
import com.talrivex.almsvc.view.NestedAlarmView;

import junit.framework.TestCase;

/**
 * 测试树型告警视图类
 */
public class TestNestedAlarmView extends TestCase {
	/**
	 * Recreated in setUp for every test; only the single-view tests use it, while the tree tests
	 * build separate GOIView roots.
	 */
	private NestedAlarmView view = null;
	private DBPoolFixture _fixture;

	protected void setUp() throws Exception {
		super.setUp();
		view = new NestedAlarmView();
		// The fixture is handed the running test case and must be set up here and torn down in
		// tearDown around every test.
		_fixture = new DBPoolFixture(this);
		_fixture.setUp();
	}

	protected void tearDown() throws Exception {
		view = null;
		// The fixture is torn down before the superclass, the reverse of the order in setUp.
		_fixture.tearDown();
		_fixture = null;
		super.tearDown();
	}
	
	/**
	 * 判断是否闪烁
	 * 无任何告警时不闪烁
	 */
	public void testNeedFlash_1() {
		// A view with no MOI nodes has nothing to flash for, so false is expected.
		assertEquals("", false, view.needFlash());

	}
	
	/**
	 * 判断是否闪烁
	 * 存在已确认的网元层告警
	 */
	public void testNeedFlash_2() {		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		final NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		// Alarm "1" is recorded as acknowledged; the byte argument 1 is passed through unchanged.
		moiAlmInfo.addAckedPC("1", (byte)1);	
		view.addMOINode("1", moiAlmInfo);
		// The only alarm is acknowledged, so the view is expected not to flash.
		assertEquals("", false, view.needFlash());
	}
	
	/**
	 * 判断是否闪烁
	 * 存在未清除的未确认网元层告警
	 */
	public void testNeedFlash_3() {		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		final NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		// Same setup as the previous test, but the alarm is added as unacknowledged.
		moiAlmInfo.addUnackPC("1", (byte)1);	
		view.addMOINode("1", moiAlmInfo);
		// One unacknowledged alarm is enough for the view to flash.
		assertEquals("", true, view.needFlash());
	}
	
	/**
	 * 判断是否闪烁
	 * 多级树形告警视图中，仅存在1个已确认的告警节点
	 */
	public void testNeedFlash_4() {		
		NestedAlarmView view_1 = new GOIView(1L);
		// The root is its own father; every other view names its real parent.
		view_1.setFather(view_1);
		//view_1为根节点
	
		NestedAlarmView view_2 = new GOIView(2L);
		view_2.setFather(view_1);
		// The Integer key given to addSubview matches the id passed to the child's GOIView
		// constructor, and the same numbering is used for every child below.
		view_1.addSubview(new Integer(2), view_2);
		
		NestedAlarmView view_3 = new GOIView(3L);
		view_3.setFather(view_1);
		view_1.addSubview(new Integer(3), view_3);
		
		NestedAlarmView view_4 = new GOIView(4L);
		view_4.setFather(view_2);
		view_2.addSubview(new Integer(4), view_4);		
		// view_4 to view_6 hang under view_2 and view_7 to view_9 under view_3, so leaves sit two
		// levels below view_1.
		NestedAlarmView view_5 = new GOIView(5L);
		view_5.setFather(view_2);
		view_2.addSubview(new Integer(5), view_5);
		NestedAlarmView view_6 = new GOIView(6L);
		view_6.setFather(view_2);
		view_2.addSubview(new Integer(6), view_6);
		
		NestedAlarmView view_7 = new GOIView(7L);
		view_7.setFather(view_3);
		view_3.addSubview(new Integer(7), view_7);		
		NestedAlarmView view_8 = new GOIView(8L);
		view_8.setFather(view_3);
		view_3.addSubview(new Integer(8), view_8);
		NestedAlarmView view_9 = new GOIView(9L);
		view_9.setFather(view_3);
		view_3.addSubview(new Integer(9), view_9);
		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		final NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte)1);	
		// The only alarm in the tree sits in leaf view_9, and it is acknowledged.
		view_9.addMOINode("1", moiAlmInfo);
		
		// Querying the root returns false, so an acknowledged alarm in a leaf does not make the
		// root flash.
		assertEquals("", false, view_1.needFlash());
	}
	
	/**
	 * 判断是否闪烁
	 * 多级树形告警视图中，已确认的告警节点和未确认的告警节点并存
	 */
	public void testNeedFlash_5() {		
		NestedAlarmView view_1 = new GOIView(1L);
		view_1.setFather(view_1);
		//view_1为根节点
	
		NestedAlarmView view_2 = new GOIView(2L);
		view_2.setFather(view_1);
		view_1.addSubview(new Integer(2), view_2);
		
		NestedAlarmView view_3 = new GOIView(3L);
		view_3.setFather(view_1);
		view_1.addSubview(new Integer(3), view_3);
		
		NestedAlarmView view_4 = new GOIView(4L);
		view_4.setFather(view_2);
		view_2.addSubview(new Integer(4), view_4);		
		NestedAlarmView view_5 = new GOIView(5L);
		view_5.setFather(view_2);
		view_2.addSubview(new Integer(5), view_5);
		NestedAlarmView view_6 = new GOIView(6L);
		view_6.setFather(view_2);
		view_2.addSubview(new Integer(6), view_6);
		
		NestedAlarmView view_7 = new GOIView(7L);
		view_7.setFather(view_3);
		view_3.addSubview(new Integer(7), view_7);		
		NestedAlarmView view_8 = new GOIView(8L);
		view_8.setFather(view_3);
		view_3.addSubview(new Integer(8), view_8);
		NestedAlarmView view_9 = new GOIView(9L);
		view_9.setFather(view_3);
		view_3.addSubview(new Integer(9), view_9);
		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		// Both nodes share one NETypeAlarmInfo but are added under the distinct keys node-1 and
		// node-2.
		final NestedMOINode moiAlmInfo = new NestedMOINode("node-1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte)1);	
		final NestedMOINode moiAlmInfo2 = new NestedMOINode("node-2", neAlmInfo);
		// node-2 holds the single unacknowledged alarm "2"; node-1 holds only acknowledged alarm
		// "1".
		moiAlmInfo2.addUnackPC("2", (byte)1);
		view_9.addMOINode("node-1", moiAlmInfo);
		view_9.addMOINode("node-2", moiAlmInfo2);
		
		// The root reports true although the unacknowledged alarm lies two levels below it in
		// view_9.
		assertEquals("", true, view_1.needFlash());
	}
	
	/**
	 * 获取所有推送的告警数
	 * 无任何告警
	 */
	public void testTotalAlmCount_1() {
		int expectedReturn = 0;
		// An empty view is expected to count 0 alarms.
		int actualReturn = view.totalAlmCount();
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/**
	 * 获取所有推送的告警数
	 * 仅叶子视图存在告警
	 */
	public void testTotalAlmCount_2(){
		NestedAlarmView view_1 = new GOIView(1L);
		view_1.setFather(view_1);
		//view_1为根节点
	
		NestedAlarmView view_2 = new GOIView(2L);
		view_2.setFather(view_1);
		view_1.addSubview(new Integer(2), view_2);
		
		NestedAlarmView view_3 = new GOIView(3L);
		view_3.setFather(view_1);
		view_1.addSubview(new Integer(3), view_3);
		
		NestedAlarmView view_4 = new GOIView(4L);
		view_4.setFather(view_2);
		view_2.addSubview(new Integer(4), view_4);		
		NestedAlarmView view_5 = new GOIView(5L);
		view_5.setFather(view_2);
		view_2.addSubview(new Integer(5), view_5);
		NestedAlarmView view_6 = new GOIView(6L);
		view_6.setFather(view_2);
		view_2.addSubview(new Integer(6), view_6);
		
		NestedAlarmView view_7 = new GOIView(7L);
		view_7.setFather(view_3);
		view_3.addSubview(new Integer(7), view_7);		
		NestedAlarmView view_8 = new GOIView(8L);
		view_8.setFather(view_3);
		view_3.addSubview(new Integer(8), view_8);
		NestedAlarmView view_9 = new GOIView(9L);
		view_9.setFather(view_3);
		view_3.addSubview(new Integer(9), view_9);
		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		final NestedMOINode moiAlmInfo = new NestedMOINode("node-1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte)1);	
		final NestedMOINode moiAlmInfo2 = new NestedMOINode("node-2", neAlmInfo);
		moiAlmInfo2.addUnackPC("2", (byte)1);
		view_9.addMOINode("node-1", moiAlmInfo);
		// view_9 now holds two nodes with one alarm each: "1" acknowledged and "2" unacknowledged.
		view_9.addMOINode("node-2", moiAlmInfo2);
		
		// Both alarms in view_9 are counted, acknowledged or not, for 1 + 1 = 2, and the count is
		// read from the root.
		int expectedReturn = 2;
		int actualReturn = view_1.totalAlmCount();
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/**
	 * 获取所有推送的告警数
	 * 根视图与叶子视图均存在告警
	 */
	public void testTotalAlmCount_3(){
		NestedAlarmView view_1 = new GOIView(1L);
		view_1.setFather(view_1);
		//view_1为根节点
	
		NestedAlarmView view_2 = new GOIView(2L);
		view_2.setFather(view_1);
		view_1.addSubview(new Integer(2), view_2);
		
		NestedAlarmView view_3 = new GOIView(3L);
		view_3.setFather(view_1);
		view_1.addSubview(new Integer(3), view_3);
		
		NestedAlarmView view_4 = new GOIView(4L);
		view_4.setFather(view_2);
		view_2.addSubview(new Integer(4), view_4);		
		NestedAlarmView view_5 = new GOIView(5L);
		view_5.setFather(view_2);
		view_2.addSubview(new Integer(5), view_5);
		NestedAlarmView view_6 = new GOIView(6L);
		view_6.setFather(view_2);
		view_2.addSubview(new Integer(6), view_6);
		
		NestedAlarmView view_7 = new GOIView(7L);
		view_7.setFather(view_3);
		view_3.addSubview(new Integer(7), view_7);		
		NestedAlarmView view_8 = new GOIView(8L);
		view_8.setFather(view_3);
		view_3.addSubview(new Integer(8), view_8);
		NestedAlarmView view_9 = new GOIView(9L);
		view_9.setFather(view_3);
		view_3.addSubview(new Integer(9), view_9);
		
		final NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		final NestedMOINode moiAlmInfo = new NestedMOINode("node-1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte)1);	
		final NestedMOINode moiAlmInfo2 = new NestedMOINode("node-2", neAlmInfo);
		moiAlmInfo2.addUnackPC("2", (byte)1);
		view_9.addMOINode("node-1", moiAlmInfo);
		view_9.addMOINode("node-2", moiAlmInfo2);
		final NestedMOINode moiAlmInfo3 = new NestedMOINode("node-3", neAlmInfo);
		// The alarm id here happens to equal the node name; ids are plain strings.
		moiAlmInfo3.addUnackPC("node-3", (byte)1);
		// This alarm is attached to the root view itself rather than to a leaf.
		view_1.addMOINode("node-3", moiAlmInfo3);
		
		// The 2 alarms in leaf view_9 plus the 1 in root view_1 give 3, so the root's own nodes
		// are counted together with those of its subviews.
		int expectedReturn = 3;
		int actualReturn = view_1.totalAlmCount();
		assertEquals("return value", expectedReturn, actualReturn);
	}
}
