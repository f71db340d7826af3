/*
 * Exercises PCSelector by building ProblemCause alarms with a chosen severity, event type, object
 * instance, probable cause, specific problem and network element type, then setting a text
 * condition and asserting the boolean that check returns. Each test calls setCondition before
 * check. Several tests reuse one condition for two check calls after changing a single field, so a
 * condition stays in force until it is replaced. A PCSelectionException counts as failure
 * everywhere except testCheck_3, where it is the expected outcome.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.util.selector.PCSelectionException;
import com.talrivex.almsvc.util.selector.PCSelector;
import com.talrivex.common.alarm.NMEventType;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMProbableCause;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;

import junit.framework.TestCase;

/**
 * This class provide several method for testing PC selection with different
 * statement.
 * 
 *
 */
public class TestPCSelector extends TestCase {

	/**
	 * Replaced with a new instance in setUp before each test and set to null in tearDown, so no
	 * condition carries over from one test to the next.
	 */
	private PCSelector selector = null;

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		selector = new PCSelector();
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		selector = null;
		super.tearDown();
	}

	/**
	 * Test alarm severity selecting.
	 */
	public void testCheck_1() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 2));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance("/TranSystem=Huawei"));
		pc.setproblemCause(new NMProbableCause((short) 1));

		try {
			// Severity 2 makes both 2 < 4 and 2 > 0 true, so check must return true.
			selector.setCondition("severity < 4 && severity >0");
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			fail();
		}
	}

	/**
	 * Test alarm severity selecting.
	 */
	public void testCheck_2() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 5));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance("/TranSystem=Huawei"));
		pc.setproblemCause(new NMProbableCause((short) 1));

		try {
			// Same bounds written with parentheses; severity 5 fails 5 < 4, so check must return
			// false.
			selector.setCondition("(severity < 4) && (severity > 0)");
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException e) {
			fail();
		}
	}

	/**
	 * Test alarm severity selecting when no severity is set.
	 */
	public void testCheck_3() {
		ProblemCause pc = new ProblemCause();
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance("/TranSystem=Huawei"));
		pc.setproblemCause(new NMProbableCause((short) 1));

		try {
			// No severity was set on pc, so evaluating a severity term is expected to throw
			// PCSelectionException; if check returns normally, the following fail() ends the test.
			selector.setCondition("(severity < 4) && (severity > 0)");
			selector.check(pc);
			fail();
		} catch (PCSelectionException e) {
			assertTrue(true);
		}
	}

	/**
	 * Test subnet id selecting.
	 */
	public void testCheck_4() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 5));
		pc.setEventType(new NMEventType((short) 1));
		pc
				.setNMObjectInstance(new NMObjectInstance(
						"/PowerSystem=EMERSON POWER/Station=618-\u8306\u6e90"));
		pc.setproblemCause(new NMProbableCause((short) 1));

		try {
			// Passes only if getSubnet resolves this object instance to one of the three ids
			// listed with long(...).
			selector
					.setCondition("contains([long(50040),long(50041),long(50042)],long(getSubnet(moiId)))");
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}
	}

	/**
	 * Test subnet id selecting.
	 */
	public void testCheck_5() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 5));
		pc.setEventType(new NMEventType((short) 1));
		pc
				.setNMObjectInstance(new NMObjectInstance(
						"/PowerSystem=EMERSON POWER/Station=618-\u8306\u6e90"));
		pc.setproblemCause(new NMProbableCause((short) 1));

		try {
			// This condition differs from testCheck_4 only in leaving the list elements without
			// long(...), and for that form check is expected to return false for the same alarm.
			selector
					.setCondition("contains([50040,50041,50042],long(getSubnet(moiId)))");
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}
	}

	/**
	 * Test specific problems selecting.
	 */
	public void testCheck_6() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 5));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance(
				"/DcnSystem=DCN/RouteNe=203.0.113.50"));
		pc.setproblemCause(new NMProbableCause((short) 1));
		pc.setspecificProblems("LOS");

		try {
			// 'LOS' is expected not to match even though 'RLOS' and 'ALOS' end with it, so
			// contains compares whole strings here.
			selector.setCondition("contains([\"AIS\",\"RLOS\",\"ALOS\"],specificProblem)");
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}

		// The same condition is checked again without calling setCondition; 'ALOS' is in the list,
		// so the result must change to true.
		pc.setspecificProblems("ALOS");
		try {
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			fail();
		}
	}

	/**
	 * Test network element type selecting.
	 */
	public void testCheck_7() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 2));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance(
				"/DcnSystem=DCN/RouteNe=203.0.113.50"));
		pc.setproblemCause(new NMProbableCause((short) 1));
		pc.setspecificProblems("LOS");
		pc.setneType(1024);

		try {
			// devType in the condition takes the value given to setneType; 1024 is in the list, so
			// check returns true.
			selector
					.setCondition("contains([int(1023),int(1024),int(1025)],int(devType))");
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}

		// 1026 is outside 1023..1025, so the unchanged condition must now give false.
		pc.setneType(1026);
		try {
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException pcse) {
			fail();
		}
	}

	/**
	 * Test network element type and alarm severity selecting.
	 */
	public void testCheck_8() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 2));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance(
				"/DcnSystem=DCN/RouteNe=203.0.113.50"));
		pc.setproblemCause(new NMProbableCause((short) 1));
		pc.setspecificProblems("LOS");
		pc.setneType(1024);

		try {
			// Both parts must hold: 1024 is listed, and severity 2 gives 2 < 4 and 2 > 1, so the
			// result is true; setting neType to 1026 below breaks only the first part and gives
			// false.
			selector
					.setCondition("contains([int(1023),int(1024),int(1025)],int(devType))"
							+ " && (severity<4 && severity>1)");
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}

		pc.setneType(1026);
		try {
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException pcse) {
			fail();
		}
	}

	/**
	 * Test network element type and alarm severity selecting.
	 */
	public void testCheck_9() {
		ProblemCause pc = new ProblemCause();
		pc.setperceivedSverity(new NMSeverity((byte) 2));
		pc.setEventType(new NMEventType((short) 1));
		pc.setNMObjectInstance(new NMObjectInstance(
				"/DcnSystem=DCN/RouteNe=203.0.113.50"));
		pc.setproblemCause(new NMProbableCause((short) 1));
		pc.setspecificProblems("LOS");
		pc.setneType(4);

		try {
			// Severity 2 is in the byte list, but neType 4 is neither 1603 nor 3201, so the whole
			// condition is false until neType is set to 1603 below.
			selector
					.setCondition("contains([int(1603),int(3201)],int(devType))&&contains([byte(0),byte(1),byte(2),byte(3),byte(4),byte(6),byte(5)],byte(severity))");
			assertEquals("return value", false, selector.check(pc));
		} catch (PCSelectionException pcse) {
			pcse.printStackTrace();
			fail();
		}

		pc.setneType(1603);
		try {
			assertEquals("return value", true, selector.check(pc));
		} catch (PCSelectionException pcse) {
			fail();
		}

	}

}
