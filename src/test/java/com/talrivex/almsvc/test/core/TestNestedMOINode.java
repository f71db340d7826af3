/*
 * Exercises an alarm tree in which each node holds acknowledged and unacknowledged entries keyed
 * by string id, each with a byte severity, plus child nodes keyed by name. Each test builds a
 * small tree under a fresh root named "test", then checks counts, highest severities, flash state
 * and the state arrays gathered along ancestor, descendant and branch paths. The expected values
 * show that counts take in every entry of the subtree, while the highest severity is the smallest
 * nonzero value, so a severity of 0 never wins. Several tests also force garbage collection and
 * count live nodes, checking that cleared or detached nodes stop being referenced.
 */
package com.talrivex.almsvc.test.core;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;

import java.util.HashMap;

import junit.framework.TestCase;

public class TestNestedMOINode extends TestCase
{
	/**
	 * Root of each test's tree, set in setUp and nulled in tearDown. JUnit 3 may keep every test
	 * instance alive for the whole suite, so a root left here would still be counted by the
	 * live-instance checks in later tests.
	 */
	private NestedMOINode moiNode = null;

	/**
	 * Database pool fixture that is given this test case; it is started before the root is built
	 * and torn down after the root is released.
	 */
	private DBPoolFixture dbFixture = null;

	/**
	 * One type-info object is passed to the root and to every child node the tests build, so all
	 * nodes in a tree share it.
	 */
	private NETypeAlarmInfo neTypeInfo = null;

	private TestAlarmStateSubscriber subscriber = new TestAlarmStateSubscriber();

	/**
	 * Builds a fresh fixture and root for each test; the root's name "test" is the key later
	 * looked up in the maps built from state arrays.
	 */
	protected void setUp() throws Exception
	{
		super.setUp();

		dbFixture = new DBPoolFixture(this);
		dbFixture.setUp();

		neTypeInfo = new NETypeAlarmInfo("testNEType");

		moiNode = new NestedMOINode("test", neTypeInfo);
	}

	/**
	 * Drops the root before tearing down the fixture, so the node becomes collectable once this
	 * test ends.
	 */
	protected void tearDown() throws Exception
	{
		moiNode = null;

		dbFixture.tearDown();
		dbFixture = null;

		super.tearDown();
	}

	/**
	 * A newly built root with no entries and no children reports zero alarms.
	 */
	public void testTotalAlmCount()
	{
		int expectedReturn = 0;
		int actualReturn = moiNode.totalAlmCount();
		assertEquals("total alarm count", expectedReturn, actualReturn);
	}

	/**
	 * Severities 0, 1 and 2 are added as unacknowledged; the expected 1 shows that 0 is skipped
	 * and that a lower nonzero number ranks higher.
	 */
	public void testGetMaxUnackSeverity1()
	{
		moiNode.addUnackPC("0", (byte) 0);

		try
		{
			Thread.sleep(1000);
		} catch (Exception e)
		{
		}
		moiNode.addUnackPC("1", (byte) 1);

		moiNode.addUnackPC("2", (byte) 2);

		assertEquals("getMaxUnackSeverity()", (byte) 1,
				moiNode.getHighestUnackSeverity());
	}

	/**
	 * Root unacknowledged {0, 6, 3} and child unacknowledged {2} give 2, the child's value, so the
	 * maximum reaches into children; the acknowledged 1 on either node plays no part in this
	 * query.
	 */
	public void testGetMaxUnackSeverity2()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 1);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		assertEquals("getMaxUnackSeverity()", (byte) 2,
				moiNode.getHighestUnackSeverity());
	}

	/**
	 * Same ranking for acknowledged entries: from {0, 1, 2} the expected result is 1, with 0
	 * skipped.
	 */
	public void testGetMaxAckedSeverity1()
	{
		moiNode.addAckedPC("0", (byte) 0);

		moiNode.addAckedPC("1", (byte) 1);

		moiNode.addAckedPC("2", (byte) 2);

		assertEquals("getMaxAckedSeverity()", (byte) 1,
				moiNode.getHighestAckedSeverity());
	}

	/**
	 * Root acknowledged {0, 6, 3} and child {2, 1}: the child's 1 wins, so acknowledged severities
	 * are also gathered over children.
	 */
	public void testGetMaxAckedSeverity2()
	{
		moiNode.addAckedPC("0", (byte) 0);
		moiNode.addAckedPC("1", (byte) 6);
		moiNode.addAckedPC("2", (byte) 3);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addAckedPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		assertEquals("getMaxAckedSeverity()", (byte) 1,
				moiNode.getHighestAckedSeverity());
	}

	/**
	 * 是否有子MOI时刻都展示未确认、已确认的最大级别
	 */
	public void testGetseverity_1()
	{
		// The root holds no entries of its own, yet getSeverity returns 1, the child's best
		// acknowledged value, because no unacknowledged entry exists anywhere in the tree.
		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addAckedPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		assertEquals("", (byte) 1, moiNode.getSeverity());
	}

	/**
	 * Unacknowledged counts sum over the subtree and include severity-0 entries: the root's 3 (ids
	 * 0, 1, 2) plus one in each child give 5.
	 */
	public void testGetTotalUnackCount()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		assertEquals("total unacked PC", 5, moiNode.getUnackCount());
	}

	/**
	 * Acknowledged counts recurse to grandchildren: root 1, subMOI 1, subMOI2 2 and subMOI3 2
	 * (under subMOI2) give 6.
	 */
	public void testGetTotalAckedCount()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		// Ids 6, 7 and 8 repeat those of subMOI2; the expected total of 6 counts both copies, so
		// the same id in different nodes is counted twice.
		subAlmInfo3.addUnackPC("6", (byte) 2);
		subAlmInfo3.addAckedPC("7", (byte) 1);
		subAlmInfo3.addAckedPC("8", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI3", subAlmInfo3);

		assertEquals("total unacked PC", 6, moiNode.getAckedCount());
	}

	public void testAckPC()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		assertEquals("before ackPC()", (byte) 3,
				moiNode.getHighestUnackSeverity());
		assertEquals("before ackPC()", (byte) 4,
				moiNode.getHighestAckedSeverity());

		// ackPC moves id 2 (severity 3) from unacknowledged to acknowledged: unacknowledged {0, 6}
		// now yields 6, and acknowledged {4, 3} yields 3.
		moiNode.ackPC("2");

		assertEquals("before ackPC()", (byte) 6,
				moiNode.getHighestUnackSeverity());
		assertEquals("before ackPC()", (byte) 3,
				moiNode.getHighestAckedSeverity());
	}

	/**
	 * Starts with four acknowledged entries of severity {0, 6, 3, 4} and moves them to
	 * unacknowledged one at a time, tracking both maxima and the flash flag.
	 */
	public void testUnackPC()
	{
		moiNode.addAckedPC("0", (byte) 0);
		moiNode.addAckedPC("1", (byte) 6);
		moiNode.addAckedPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		// With no unacknowledged entry the unacknowledged maximum is expected to read 10, and
		// needFlash is false.
		assertEquals("before unackPC()", (byte) 10,
				moiNode.getHighestUnackSeverity());
		assertEquals("before unackPC()", (byte) 3,
				moiNode.getHighestAckedSeverity());
		assertEquals("before unackPC()", false, moiNode.needFlash());

		// Moving id 2 (severity 3) makes the unacknowledged best 3, leaves acknowledged {0, 6, 4}
		// with best 4, and turns flashing on.
		moiNode.unackPC("2");

		assertEquals("after unackPC(2)", (byte) 3,
				moiNode.getHighestUnackSeverity());
		assertEquals("after unackPC(2)", (byte) 4,
				moiNode.getHighestAckedSeverity());
		assertEquals("after unackPC(2)", true, moiNode.needFlash());

		// Id 5 (severity 4) joins; unacknowledged stays 3 because 3 ranks above 4, and
		// acknowledged falls back to 6.
		moiNode.unackPC("5");

		assertEquals("after unackPC(5)", (byte) 3,
				moiNode.getHighestUnackSeverity());
		assertEquals("after unackPC(5)", (byte) 6,
				moiNode.getHighestAckedSeverity());
		assertEquals("after unackPC(5)", true, moiNode.needFlash());

		// Id 0 moves but changes neither maximum, since a severity of 0 is never ranked.
		moiNode.unackPC("0");

		assertEquals("after unackPC(0)", (byte) 3,
				moiNode.getHighestUnackSeverity());
		assertEquals("after unackPC(0)", (byte) 6,
				moiNode.getHighestAckedSeverity());
		assertEquals("after unackPC(0)", true, moiNode.needFlash());

		// After id 1 moves, no ranked acknowledged entry is left and the acknowledged maximum
		// reads 10, matching the empty unacknowledged case above.
		moiNode.unackPC("1");

		assertEquals("after unackPC(1)", (byte) 3,
				moiNode.getHighestUnackSeverity());
		assertEquals("after unackPC(1)", (byte) 10,
				moiNode.getHighestAckedSeverity());
		assertEquals("after unackPC(1)", true, moiNode.needFlash());
	}

	public void testClearPC()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		// The tree holds 9 entries: root 4, subMOI 2, subMOI2 3.
		assertEquals("before clear", 9, moiNode.totalAlmCount());

		// Id 1 belongs to the root itself, so the total drops by one.
		moiNode.clearPC("1");

		assertEquals("after first clear", 8, moiNode.totalAlmCount());

		// Id 8 exists only in subMOI2, yet clearing through the root removes it, so clearPC
		// searches descendants.
		moiNode.clearPC("8");

		assertEquals("after second clear", 7, moiNode.totalAlmCount());

		/* 测试删除不存在PC的情况 */
		moiNode.clearPC("10");
		// An unknown id leaves the total at 7 and raises nothing.
		assertEquals("after second clear", 7, moiNode.totalAlmCount());
	}

	/**
	 * Same tree and same two clears as testClearPC, without the unknown-id step.
	 */
	public void testClear2()
	{

		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		assertEquals("before clear", 9, moiNode.totalAlmCount());

		moiNode.clearPC("1");

		assertEquals("after first clear", 8, moiNode.totalAlmCount());

		moiNode.clearPC("8");

		assertEquals("after second clear", 7, moiNode.totalAlmCount());
	}

	public void testClearAllPCs()
	{

		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		assertEquals("before clear", 9, moiNode.totalAlmCount());

		// clearAllPCs is called on the child alone, yet the root's total follows: 9 minus subMOI's
		// 2 leaves 7.
		subAlmInfo.clearAllPCs();
		assertEquals("after clear all subMOI's pc", 7, moiNode.totalAlmCount());

		// Removing subMOI2's 3 leaves 4, exactly the root's own entries.
		subAlmInfo2.clearAllPCs();
		assertEquals("after clear all subMOI2's pc", 4, moiNode.totalAlmCount());
	}

	public void testClearAllPCs_2()
	{

		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		subAlmInfo.addSubMOI("subMOI2", subAlmInfo2);

		assertEquals("before clear", 9, moiNode.totalAlmCount());

		// Here subMOI2 sits under subMOI, so clearing subMOI removes 2 + 3 entries and only the
		// root's 4 remain; clearAllPCs covers the whole subtree below the node.
		subAlmInfo.clearAllPCs();
		assertEquals("after clear all subMOI's pc", 4, moiNode.totalAlmCount());
	}

	public void testCleanUp()
	{
		// instanceCount is expected to count nodes still alive, so each check first requests a
		// collection and waits a second; System.gc is only a request, and the pause gives the
		// collector time.
		System.gc();
		try
		{
			Thread.sleep(1000);
		} catch (InterruptedException e)
		{
		}
		// Only the root from setUp should be alive, since earlier tests' roots were released in
		// tearDown.
		assertEquals("", 1, NestedMOINode.instanceCount());
		NestedMOINode sub = new NestedMOINode("sub", neTypeInfo);
		moiNode.addSubMOI("sub", sub);
		System.gc();
		try
		{
			Thread.sleep(1000);
		} catch (InterruptedException e)
		{
		}
		assertEquals("", 2, NestedMOINode.instanceCount());
		// The expected count of 1 after dropping the local requires that the root no longer holds
		// the child once cleanUp has run and the child's parent link is cleared.
		sub.cleanUp();
		sub.setFather(null);
		sub = null;
		System.gc();
		try
		{
			Thread.sleep(1000);
		} catch (InterruptedException e)
		{
		}
		assertEquals("", 1, NestedMOINode.instanceCount());
		
	}
	
	public void testClearAllPCs_3()
	{
		// Builds seven nodes: root → subMOI → {subMOI3, subMOI4} and root → subMOI2 → {subMOI5,
		// subMOI6}, with 4 + 2 + 3 × 5 = 21 entries.
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		subAlmInfo3.addUnackPC("9", (byte) 2);
		subAlmInfo3.addAckedPC("10", (byte) 1);
		subAlmInfo3.addAckedPC("11", (byte) 1);
		subAlmInfo.addSubMOI("subMOI3", subAlmInfo3);

		NestedMOINode subAlmInfo4 = new NestedMOINode("subMOI4", neTypeInfo);
		subAlmInfo4.addUnackPC("12", (byte) 2);
		subAlmInfo4.addAckedPC("13", (byte) 1);
		subAlmInfo4.addAckedPC("14", (byte) 1);
		subAlmInfo.addSubMOI("subMOI4", subAlmInfo4);

		NestedMOINode subAlmInfo5 = new NestedMOINode("subMOI5", neTypeInfo);
		subAlmInfo5.addUnackPC("15", (byte) 2);
		subAlmInfo5.addAckedPC("16", (byte) 1);
		subAlmInfo5.addAckedPC("17", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI5", subAlmInfo5);

		NestedMOINode subAlmInfo6 = new NestedMOINode("subMOI6", neTypeInfo);
		subAlmInfo6.addUnackPC("18", (byte) 2);
		subAlmInfo6.addAckedPC("19", (byte) 1);
		subAlmInfo6.addAckedPC("20", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI6", subAlmInfo6);

		assertEquals("before clear", 21, moiNode.totalAlmCount());
		
		System.gc();
		try
		{
			Thread.sleep(1000);
		} catch (InterruptedException e)
		{
		}
		// All seven nodes are still alive here, reachable from the root and the locals.
		assertEquals("before clear", 7 , NestedMOINode.instanceCount());
		
		// Clearing subMOI is expected to detach it together with its two children, so those three
		// become collectable once the locals are dropped.
		subAlmInfo.clearAllPCs();
		
		// With every local nulled, only links from the root can keep a node alive; root, subMOI2,
		// subMOI5 and subMOI6 remain, giving 4.
		subAlmInfo = null;
		subAlmInfo2 = null;
		subAlmInfo3 = null;
		subAlmInfo4 = null;
		subAlmInfo5 = null;
		subAlmInfo6 = null;
		System.gc();
		
		try
		{
			Thread.sleep(1000);
		} catch (InterruptedException e)
		{
		}
		assertEquals("after clear and garbage collection", 4, NestedMOINode.instanceCount());
	}
	/**
	 * Unacknowledged severities 0, 1 and 2 give a flashing state with severity 1, the same ranking
	 * as getHighestUnackSeverity but held as a short.
	 */
	public void testGetstate_1()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 1);

		moiNode.addUnackPC("2", (byte) 2);

		AlarmStateInfo state = moiNode.getState();
		assertEquals("", true, state.ifFlash);
		assertEquals("", (short) 1, state.severity);
	}

	public void testGetAncestorState()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		subAlmInfo3.addUnackPC("6", (byte) 3);
		subAlmInfo3.addAckedPC("7", (byte) 1);
		subAlmInfo3.addAckedPC("8", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI3", subAlmInfo3);

		// Ancestor states of subMOI3 include the node itself: subMOI3, subMOI2 and the root, but
		// not the sibling subMOI.
		AlarmStateInfo[] states = subAlmInfo3.getAncestorState();

		assertEquals("", 3, states.length);

		// States are matched by moiInfo, which carries the node name, because the array order is
		// not asserted.
		HashMap m = new HashMap();
		for (int loop = 0; loop < 3; loop++)
		{
			m.put(states[loop].moiInfo, states[loop]);
		}

		AlarmStateInfo state1 = (AlarmStateInfo) m.get("test");
		assertEquals("", -1, state1.devType);
		assertEquals("", true, state1.ifFlash);
		// Root severity is 2, the lowest nonzero unacknowledged value in its subtree, even though
		// acknowledged 1s exist; devType is expected to be -1 on every node here.
		assertEquals("", (short) 2, state1.severity);

		AlarmStateInfo state2 = (AlarmStateInfo) m.get("subMOI2");
		assertEquals("", -1, state2.devType);
		assertEquals("", true, state2.ifFlash);
		assertEquals("", (short) 2, state2.severity);

		AlarmStateInfo state3 = (AlarmStateInfo) m.get("subMOI3");
		assertEquals("", -1, state3.devType);
		assertEquals("", true, state3.ifFlash);
		// subMOI3 reports its own 3, unaffected by the 2 held above it.
		assertEquals("", (short) 3, state3.severity);
	}

	public void testGetAncestorState2()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		subAlmInfo3.addUnackPC("6", (byte) 3);
		subAlmInfo3.addAckedPC("7", (byte) 1);
		subAlmInfo3.addAckedPC("8", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI3", subAlmInfo3);

		// The root has no ancestors, so only its own state comes back.
		AlarmStateInfo[] states = moiNode.getAncestorState();

		assertEquals("", 1, states.length);

		HashMap m = new HashMap();
		for (int loop = 0; loop < 1; loop++)
		{
			m.put(states[loop].moiInfo, states[loop]);
		}

		AlarmStateInfo state1 = (AlarmStateInfo) m.get("test");
		assertEquals("", -1, state1.devType);
		assertEquals("", true, state1.ifFlash);
		assertEquals("", (short) 2, state1.severity);
	}

	public void testGetDescendantState()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		subAlmInfo3.addUnackPC("6", (byte) 3);
		subAlmInfo3.addAckedPC("7", (byte) 1);
		subAlmInfo3.addAckedPC("8", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI3", subAlmInfo3);

		// Descendant states of the root cover all four nodes, the root included.
		AlarmStateInfo[] states = moiNode.getDescendantState();

		assertEquals("", 4, states.length);

		HashMap m = new HashMap();
		for (int loop = 0; loop < 4; loop++)
		{
			m.put(states[loop].moiInfo, states[loop]);
		}

		AlarmStateInfo state1 = (AlarmStateInfo) m.get("test");
		assertEquals("", -1, state1.devType);
		assertEquals("", true, state1.ifFlash);
		assertEquals("", (short) 2, state1.severity);

		AlarmStateInfo state2 = (AlarmStateInfo) m.get("subMOI2");
		assertEquals("", -1, state2.devType);
		assertEquals("", true, state2.ifFlash);
		assertEquals("", (short) 2, state2.severity);

		AlarmStateInfo state3 = (AlarmStateInfo) m.get("subMOI3");
		assertEquals("", -1, state3.devType);
		assertEquals("", true, state3.ifFlash);
		assertEquals("", (short) 3, state3.severity);

		AlarmStateInfo state4 = (AlarmStateInfo) m.get("subMOI");
		assertEquals("", -1, state4.devType);
		assertEquals("", true, state4.ifFlash);
		// subMOI holds unacknowledged 2 and acknowledged 1 and reports 2, so unacknowledged
		// entries decide the severity whenever present.
		assertEquals("", (short) 2, state4.severity);
	}

	public void testGetBranchState()
	{
		moiNode.addUnackPC("0", (byte) 0);
		moiNode.addUnackPC("1", (byte) 6);
		moiNode.addUnackPC("2", (byte) 3);
		moiNode.addAckedPC("5", (byte) 4);

		NestedMOINode subAlmInfo = new NestedMOINode("subMOI", neTypeInfo);
		subAlmInfo.addUnackPC("3", (byte) 2);
		subAlmInfo.addAckedPC("4", (byte) 1);
		moiNode.addSubMOI("subMOI", subAlmInfo);

		NestedMOINode subAlmInfo2 = new NestedMOINode("subMOI2", neTypeInfo);
		subAlmInfo2.addUnackPC("6", (byte) 2);
		subAlmInfo2.addAckedPC("7", (byte) 1);
		subAlmInfo2.addAckedPC("8", (byte) 1);
		moiNode.addSubMOI("subMOI2", subAlmInfo2);

		NestedMOINode subAlmInfo3 = new NestedMOINode("subMOI3", neTypeInfo);
		subAlmInfo3.addUnackPC("6", (byte) 3);
		subAlmInfo3.addAckedPC("7", (byte) 1);
		subAlmInfo3.addAckedPC("8", (byte) 1);
		subAlmInfo2.addSubMOI("subMOI3", subAlmInfo3);

		// The branch of subMOI2 joins its ancestor (the root), itself and its descendant subMOI3,
		// leaving out the sibling subMOI, hence 3 states.
		AlarmStateInfo[] states = subAlmInfo2.getBranchState();

		assertEquals("", 3, states.length);

		HashMap m = new HashMap();
		for (int loop = 0; loop < 3; loop++)
		{
			m.put(states[loop].moiInfo, states[loop]);
		}

		AlarmStateInfo state1 = (AlarmStateInfo) m.get("test");
		assertEquals("", -1, state1.devType);
		assertEquals("", true, state1.ifFlash);
		assertEquals("", (short) 2, state1.severity);

		AlarmStateInfo state2 = (AlarmStateInfo) m.get("subMOI2");
		assertEquals("", -1, state2.devType);
		assertEquals("", true, state2.ifFlash);
		assertEquals("", (short) 2, state2.severity);

		AlarmStateInfo state3 = (AlarmStateInfo) m.get("subMOI3");
		assertEquals("", -1, state3.devType);
		assertEquals("", true, state3.ifFlash);
		assertEquals("", (short) 3, state3.severity);
	}
}
