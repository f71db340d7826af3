/*
 * Calls the static methods of ProblemCauseDAO with zero, single-value or null arguments and
 * asserts what each one returns. A single index 2 must give a pattern of 2. Lookups of id 0 or of
 * a null id array must give null. insertPC and both forms of setFlag must give false. setUp
 * prepares nothing beyond the superclass, so these calls run with no setup done by this class.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO;
import com.talrivex.common.alarm.ProblemCause;

import junit.framework.TestCase;

/**
 * unit test - problem cause data access object.
 *
 */
public class TestProblemCauseDAO extends TestCase {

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

	/**
	 * Test method for
	 * {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#formPattern(short[])}.
	 */
	public void testFormPattern() {
		short args[] = new short[1];
		args[0] = 2;
		
		// With the single index 2, the expected pattern is the value 2 itself.
		int expectedReturn = 2;
		int actualReturn = ProblemCauseDAO.formPattern(args);
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for
	 * {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#getPcById(long)}.
	 */
	public void testGetPcById() {
		long pcId = 0L;
		
		// No problem cause is expected to exist for id 0, so the lookup must give null.
		ProblemCause expectedReturn = null;
		ProblemCause actualReturn = ProblemCauseDAO.getPcById(pcId);
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for
	 * {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#getPcById(long[])}.
	 */
	public void testGetPcById1() {
		long pcIds[] = null;
		
		// A null id array must give null rather than an empty array; assertEquals passes because
		// both sides are null.
		ProblemCause expectedReturn[] = null;
		ProblemCause actualReturn[] = ProblemCauseDAO.getPcById(pcIds);
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for
	 * {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#insertPC(com.talrivex.common.alarm.ProblemCause)}.
	 */
	public void testInsertPC() {
		ProblemCause pc = null;
		
		// Inserting a null problem cause must report failure by returning false rather than by
		// throwing.
		boolean expectedReturn = false;
		boolean actualReturn = ProblemCauseDAO.insertPC(pc);
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#setFlag(long,
	 * short[])}.
	 */
	public void testSetFlag() {
		long pcId = 0L;
		short[] indexes = null;
		
		// A null index array must make setFlag return false for id 0.
		boolean expectedReturn = false;
		boolean actualReturn = ProblemCauseDAO.setFlag(pcId, indexes);
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for {@link com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO#setFlag(long[],
	 * short[])}.
	 */
	public void testSetFlag1() {
		long[] pcIds = null;
		short[] indexes = null;
		
		// When both arrays are null, the batch form must also return false.
		boolean expectedReturn = false;
		boolean actualReturn = ProblemCauseDAO.setFlag(pcIds, indexes);
		assertEquals("return value", expectedReturn, actualReturn);
	}

}
