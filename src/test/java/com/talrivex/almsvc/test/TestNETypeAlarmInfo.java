/*
 * Unit tests for NETypeAlarmInfo, which gathers alarms for one network element type. Each test
 * starts from a fresh instance that setUp builds. The test then adds up to four ProblemCause
 * alarms through addMOIAlarm and checks hasAlarm, getSeverity and needFlash. Some tests first
 * change the state with ackAll, autoClearPC or clear, then check again. All four alarms share
 * neType -1 and sit under the same TransSystem and SDHNE path. They differ in pcId, in shelf/slot,
 * in severity byte and in the 0/1 second argument to addMOIAlarm. Every tested case, including
 * testAckAll, is consistent with this reading: 0 marks an alarm that still makes needFlash true,
 * and 1 marks one that does not.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.AlmServMain;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;

import junit.framework.TestCase;

/**
 * Uses JUnit 3 naming: each public void method starting with "test" is run as its own case, with
 * setUp and tearDown around it.
 */
public class TestNETypeAlarmInfo extends TestCase
{
	/**
	 * Replaced in every setUp, so alarms added in one test are never seen by another.
	 */
	private NETypeAlarmInfo _neTypeAlmInfo = null;

	protected void setUp() throws Exception
	{
		super.setUp();
		// The name "testNEType" matches the TransSystem component of every object instance path
		// used below.
		this._neTypeAlmInfo = new NETypeAlarmInfo("testNEType");
	}

	protected void tearDown() throws Exception
	{
		// Drops the reference so each test's alarms can be collected before the next setUp runs.
		this._neTypeAlmInfo = null;
		super.tearDown();
	}

	/**
	 * Needs no parameter or database setup, because no alarm is added before hasAlarm is checked.
	 */
	public void testHasAlarm()
	{
		assertEquals("hasAlarm()", false, _neTypeAlmInfo.hasAlarm());
	}

	public void testHasAlarm2()
	{
		// Every test that adds alarms calls these two initialisers first, before any ProblemCause
		// is built or passed to addMOIAlarm.
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		ProblemCause pc = new ProblemCause();
		// All four alarms in each test use neType -1 and distinct pcIds 1 to 4.
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		// The severity byte passed here is the value getSeverity later reports as a short.
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		// The third argument is false in every call in this file; only the second argument (0 or
		// 1) varies between tests.
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 0, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		// Only pc3 is added with 1 here, so three of the four alarms are added with 0.
		_neTypeAlmInfo.addMOIAlarm(pc3, 1, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 0, false);

		// Any one added alarm is enough, whatever its flags, for hasAlarm to turn true.
		assertEquals("hasAlarm()", true, _neTypeAlmInfo.hasAlarm());
	}

	/**
	 * Uses severities 3 (flag 0), 2 (flag 0), 1 (flag 1) and 6 (flag 0). The expected result is 2,
	 * not 1. This matches taking the lowest value among the alarms added with 0: min(3, 2, 6) = 2.
	 */
	public void testGetSeverity()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 0, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 1, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 0, false);

		// Compared as a short, so the assertion matches the return type and not an int overload.
		assertEquals("testGetSeverity()", (short) 2, _neTypeAlmInfo
			.getSeverity());
	}

	/**
	 * Uses the same four severities as testGetSeverity, but every alarm is added with 1. The
	 * expected result is 1, which is the lowest value over all four alarms.
	 */
	public void testGetSeverity2()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();

		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 1, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 1, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 1, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testGetSeverity()", (short) 1, _neTypeAlmInfo
			.getSeverity());
	}

	/**
	 * Every alarm is added with 1, and needFlash is expected to be false.
	 */
	public void testNeedFlash()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		
		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 1, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 1, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 1, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testNeedFlash()", false, _neTypeAlmInfo.needFlash());
	}

	/**
	 * Differs from testNeedFlash only in adding the first alarm with 0. That single alarm is
	 * enough for needFlash to be expected true.
	 */
	public void testNeedFlash2()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		
		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 1, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 1, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testNeedFlash()", true, _neTypeAlmInfo.needFlash());
	}

	/**
	 * Starts with severities 3, 2 and 1 added with 0 and severity 6 added with 1. This gives
	 * needFlash true and severity min(3, 2, 1) = 1.
	 */
	public void testAckAll()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 0, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 0, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testAckAll()", true, _neTypeAlmInfo.needFlash());
		assertEquals("testAckAll()", (short) 1, _neTypeAlmInfo.getSeverity());

		// After acknowledging everything, flashing is expected to stop. The severity stays 1, the
		// lowest of all four alarms, because no alarm has been removed.
		_neTypeAlmInfo.ackAll();

		assertEquals("testAckAll()", false, _neTypeAlmInfo.needFlash());
		assertEquals("testAckAll()", (short) 1, _neTypeAlmInfo.getSeverity());
	}

	/**
	 * Uses the same starting state as testAckAll. It then removes the 0-flagged alarms one at a
	 * time in ascending severity order, so the expected severity climbs after each removal.
	 */
	public void testAutoClear()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();
		
		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 0, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 0, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testAutoClear()", true, _neTypeAlmInfo.needFlash());
		assertEquals("testAutoClear()", (short) 1, _neTypeAlmInfo.getSeverity());

		// Removes pc3 (severity 1). The 0-flagged alarms left are 3 and 2, so severity 2 is
		// expected and flashing continues.
		_neTypeAlmInfo.autoClearPC(pc3);

		assertEquals("testAutoClear()", true, _neTypeAlmInfo.needFlash());
		assertEquals("testAutoClear()", (short) 2, _neTypeAlmInfo.getSeverity());

		// Removes pc2 (severity 2). Only pc (severity 3) is still flagged 0, so severity 3 is
		// expected.
		_neTypeAlmInfo.autoClearPC(pc2);

		assertEquals("testAutoClear()", true, _neTypeAlmInfo.needFlash());
		assertEquals("testAutoClear()", (short) 3, _neTypeAlmInfo.getSeverity());

		// Removes pc, the last 0-flagged alarm. Flashing is expected to stop, and the severity
		// falls back to pc4's 6.
		_neTypeAlmInfo.autoClearPC(pc);

		assertEquals("testAutoClear()", false, _neTypeAlmInfo.needFlash());
		assertEquals("testAutoClear()", (short) 6, _neTypeAlmInfo.getSeverity());

	}

	/**
	 * Uses the same starting state as testAckAll, then empties the instance with clear.
	 */
	public void testClear()
	{
		CommonParameters.initParams();
		AlmServMain.initDBPool();

		ProblemCause pc = new ProblemCause();
		pc.setneType(-1);
		pc.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=16"));
		pc.setpcId(1);
		pc.setperceivedSverity(new NMSeverity((byte) 3));
		_neTypeAlmInfo.addMOIAlarm(pc, 0, false);

		ProblemCause pc2 = new ProblemCause();
		pc2.setneType(-1);
		pc2.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=15"));
		pc2.setpcId(2);
		pc2.setperceivedSverity(new NMSeverity((byte) 2));
		_neTypeAlmInfo.addMOIAlarm(pc2, 0, false);

		ProblemCause pc3 = new ProblemCause();
		pc3.setneType(-1);
		pc3.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=2/SDHSLOT=14"));
		pc3.setpcId(3);
		pc3.setperceivedSverity(new NMSeverity((byte) 1));
		_neTypeAlmInfo.addMOIAlarm(pc3, 0, false);

		ProblemCause pc4 = new ProblemCause();
		pc4.setneType(-1);
		pc4.setNMObjectInstance(new NMObjectInstance(
			"/TransSystem=testNEType/SDHNE=355-邯郸-西北环系统1/SDHSHELF=1/SDHSLOT=14"));
		pc4.setpcId(4);
		pc4.setperceivedSverity(new NMSeverity((byte) 6));
		_neTypeAlmInfo.addMOIAlarm(pc4, 1, false);

		assertEquals("testClear()", true, _neTypeAlmInfo.needFlash());
		assertEquals("testClear()", (short) 1, _neTypeAlmInfo.getSeverity());

		_neTypeAlmInfo.clear();

		assertEquals("testClear()", false, _neTypeAlmInfo.needFlash());
		// With no alarms left the expected severity is 10. That is above every severity byte used
		// in these tests (1 to 6), so it cannot match any of them.
		assertEquals("testClear()", (short) 10, _neTypeAlmInfo.getSeverity());

	}
}
