package com.talrivex.almsvc.test;

import junit.framework.TestCase;

public class TestCharset extends TestCase {

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/*
	 * Text encoded as gb2312 and decoded as gb18030 must stay unchanged.
	 */
	public void testCharset()
	{
		String strOrg = "示例集团";
		 
		try {
	       String str0 = new String(strOrg.getBytes("gb2312"),"gb18030");
	       
	       assertEquals("", strOrg, str0); 
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

}
