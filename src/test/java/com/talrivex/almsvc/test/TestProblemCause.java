/*
 * Checks that a ProblemCause built from one semicolon-separated record reads back the expected
 * severity.
 */
package com.talrivex.almsvc.test;

import com.talrivex.common.alarm.ProblemCause;

import junit.framework.TestCase;

public class TestProblemCause extends TestCase {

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
	
	public void testProblemCause1(){
		String str = "10000000359595;10000000359595;1;803;SDHPORT;/TransSystem=HUAWEISDH/SDHNE=081-\u4e0a\u6d77/SDHSHELF=1/SDHSLOT=1/SDHPORT=26;0;TU_AIS;5;1091026662000;1;null;0;null;0;SDHPORT;/TransSystem=HUAWEISDH/SDHNE=081-\u4e0a\u6d77/SDHSHELF=1/SDHSLOT=1/SDHPORT=26";
		ProblemCause pc = new ProblemCause(str);
		// The only field in the record that is exactly 5 is the ninth, and the parsed severity
		// must equal 5.
		assertEquals("", (byte)5, pc.getperceivedSverity().getSeverity());
		// The state and the full text are only printed for inspection; nothing about them is
		// asserted.
		System.out.println(pc.getstate());
		System.out.println(pc.toString());
	}

}
