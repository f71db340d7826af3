package com.talrivex.almsvc.test;

import com.talrivex.almsvc.core.request.GetStateResponse;

import junit.framework.TestCase;

public class TestAlarmState extends TestCase {

	/**
	 * The alarm state object used in test case 
	 */
	private GetStateResponse alarmState = null;
	
	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
		alarmState = new GetStateResponse("/TransSystem=HUAWEISDH/SDHNE=1/", (short)0, false);
	}

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		alarmState = null;
		super.tearDown();
	}
	
    /**
     * Test method for {@link java.lang.Object#toString()}.
     */
	public void testToString()
	{
		String expectedReturn = "state|/TransSystem=HUAWEISDH/SDHNE=1/,0,false,";
		String actualReturn = alarmState.toString();
		assertEquals("return value", expectedReturn, actualReturn);
	}
}
