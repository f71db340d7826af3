/*
 * Pins down how StringUtility.commerDevideLongList turns a long array into a comma-separated
 * string for four inputs: null, one element, four elements and an empty array. Each test turns a
 * NullPointerException into an explicit failure.
 */
package com.talrivex.almsvc.test.util;

import com.talrivex.almsvc.util.StringUtility;

import junit.framework.TestCase;

public class TestStringUtility extends TestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.StringUtility.commerDevideLongList(long[])'
	 */
	public void testCommerDevidePCIdList1() {
		long[] pcIds = null;
		// Null input must give null back rather than throw.
		String expectedReturn = null;
		try{
			String actualReturn = StringUtility.commerDevideLongList(pcIds);
			assertEquals("", expectedReturn, actualReturn);
		}catch(NullPointerException npe){
			fail();
		}
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.StringUtility.commerDevideLongList(long[])'
	 */
	public void testCommerDevidePCIdList2() {	
		long[] pcIds = {1};
		// A single element gets no separator: {1} gives "1".
		String expectedReturn = "1";
		try{
			String actualReturn = StringUtility.commerDevideLongList(pcIds);
			assertEquals("", expectedReturn, actualReturn);
		}catch(NullPointerException npe){
			fail();
		}
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.util.StringUtility.commerDevideLongList(long[])'
	 */
	public void testCommerDevidePCIdList3() {	
		long[] pcIds = {1,2,3,4};
		// Commas go only between elements, with none at the end: {1,2,3,4} gives "1,2,3,4".
		String expectedReturn = "1,2,3,4";
		try{
			String actualReturn = StringUtility.commerDevideLongList(pcIds);
			assertEquals("", expectedReturn, actualReturn);
		}catch(NullPointerException npe){
			fail();
		}
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.util.StringUtility.commerDevideLongList(long[])'
	 */
	public void testCommerDevidePCIdList4() {	
		long[] pcIds = new long[0];
		// An empty array gives the empty string, unlike null input, which gives null.
		String expectedReturn = "";
		try{
			String actualReturn = StringUtility.commerDevideLongList(pcIds);
			assertEquals("", expectedReturn, actualReturn);
		}catch(NullPointerException npe){
			fail();
		}
	}
}
