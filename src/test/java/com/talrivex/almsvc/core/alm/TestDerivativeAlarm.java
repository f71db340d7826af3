/*
 * Unit tests for converting DerivativeAlarm to text and back, with setUp building one alarm with
 * fixed values before each test. The tests check the exact string form, the parsing of a valid
 * string, round trips with null update and clear times, an empty specific problems text, and the
 * rejection of an unparsable date.
 */
package com.talrivex.almsvc.core.alm;

import java.util.Date;

import junit.framework.TestCase;

/**
 * DerivativeAlarm的单元测试
 */
public class TestDerivativeAlarm extends TestCase {

	private DerivativeAlarm alarm = null;

	/**
	 * 设置测试用环境
	 */
	protected void setUp() throws Exception {
		super.setUp();
		alarm = new DerivativeAlarm();
		alarm.setId(12345L);
		alarm.setOriginalPcId( 23456L);
		alarm.setSeverity((byte) 4);
		alarm.setCompressedCount(50);
		alarm.setType( (short) 2);
		alarm.setDurationSecond( 5000L);
		// The deprecated Date constructor counts years from 1900 and months from zero, so 105, 5,
		// 30 is 2005-06-30, matching the times in the expected strings.
		alarm.setCreateTime(new Date(105, 5, 30, 14, 0, 0));
		alarm.setUpdateTime(new Date(105, 5, 30, 15, 0, 0));
		alarm.setClearTime(new Date(105, 5, 30, 16, 0, 0));
	}

	/**
	 * 测试完成后进行相关清理工作
	 */
	protected void tearDown() throws Exception {
		alarm = null;
		super.tearDown();
	}

	/** An empty specific problems text is read back empty, and the fields after it stay in place. */
	public void testEmptySpecificProblems() {
		alarm.setSpecific_problems("");
		alarm.setMoiName("/TransSystem=SDH");
		alarm.setDevType(1);
		// Both the static parse and the string constructor are checked, so the two reading paths
		// must agree.
		DerivativeAlarm back = DerivativeAlarm.parse(alarm.toString());
		assertEquals("", back.getSpecific_problems());
		assertEquals("/TransSystem=SDH", back.getMoiName());
		assertEquals(1, back.getDevType());
		assertEquals("/TransSystem=SDH", new DerivativeAlarm(alarm.toString()).getMoiName());
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.core.alm.DerivativeAlarm#toString()
	 */
	public void testToString() {
		String expectedReturn = "derivation|12345;23456;4;50;2;5000;2005-06-30 14:00:00;2005-06-30 15:00:00;2005-06-30 16:00:00;";
		//由DerivativeAlarm转换成的String
		String actualReturn = alarm.toString();
		assertEquals("return value", expectedReturn, actualReturn);
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.core.alm.DerivativeAlarm#DerivativeAlarm(java.lang.String)
	 */
	public void testDerivativeAlarm() {
		//合法的字符串，所有字段都合法
		String str = "derivation|12345;23456;4;50;2;5000;2005-06-30 14:00:00;2005-06-30 15:00:00;2005-06-30 16:00:00;";
		alarm = new DerivativeAlarm(str);
		assertEquals("", alarm.getId(),12345L);
		assertEquals("", alarm.getOriginalPcId(),23456L);
	
	}
	
	/**
	 * 测试从Alarm转换成字符串，再从字符串转换成Alarm，二者是否相等
	 */
	public void testBackAndForce(){
		//全部都设置好
		assertEquals("", alarm, new DerivativeAlarm(alarm.toString()));
		//clearTime为空
		alarm.setClearTime(null);
		// The comparison relies on DerivativeAlarm's equals, and a null clear or update time must
		// survive toString and parsing.
		assertEquals("", alarm, new DerivativeAlarm(alarm.toString()));
		//update为空
		alarm.setUpdateTime(null);
		assertEquals("", alarm, new DerivativeAlarm(alarm.toString()));
	}
	
	/**
	 * 测试含有非法Date的情况
	 */
	public void testWithIllegalDate(){
		//非法的字符串，含有非法的日期字符串
		String str = "derivation|12345;23456;4;50;2;5000;null;2005-06-30 15:00:00;2005-06-30 16:00:00;";
		// The create time field holds the text null, which the constructor must reject with
		// IllegalArgumentException.
		try {
			alarm = new DerivativeAlarm( str);
			fail();
		} catch (IllegalArgumentException e) {
			//OK, Exception expected
		}
	}
}
