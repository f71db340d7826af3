/*
 * Tests DerivativeAlarm's "derivation|" text form. setUp fills every field with fixed values,
 * including three whole-second times, and checks that toString output matches an exact string.
 * Parsing that string back must give an equal object, even when the update and clear times are
 * null. A string whose create time cannot be parsed must be rejected with
 * IllegalArgumentException.
 */
package com.talrivex.almsvc.test.core.alm;

import com.talrivex.almsvc.core.alm.DerivativeAlarm;

import java.util.Date;

import junit.framework.TestCase;

public class TestDerivativeAlarm extends TestCase {

    private DerivativeAlarm _alm;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        _alm = new DerivativeAlarm();
        _alm.setId(12345);
        _alm.setOriginalPcId(23456);
        _alm.setSeverity((byte) 4);
        _alm.setCompressedCount(50);
        _alm.setType((short)2);
        _alm.setDurationSecond(5000);
        // The deprecated Date constructor takes the year offset from 1900 and a zero-based month.
        // So 105 and 5 give the year and month seen in testToString's expected string, and the
        // hours 14, 15 and 16 are the three times in order.
        _alm.setCreateTime(new Date(105, 5, 30, 14, 0, 0));
        _alm.setUpdateTime(new Date(105, 5, 30, 15, 0, 0));
        _alm.setClearTime(new Date(105, 5, 30, 16, 0, 0));
    }

    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        _alm = null;
        super.tearDown();
    }

    /*
     * Test method for 'com.talrivex.almsvc.core.alm.DerivativeAlarm.toString()'
     */
    public void testToString() {
        // Fields in order: id, original pcId, severity, compressed count, type, duration in
        // seconds, then create, update and clear times as yyyy-MM-dd HH:mm:ss, each followed by
        // ';'.
        String expectedReturn = "derivation|12345;23456;4;50;2;5000;2005-06-30 14:00:00;2005-06-30 15:00:00;2005-06-30 16:00:00;";
        String actualReturn = null;
        actualReturn = _alm.toString();
        assertEquals("return value", expectedReturn, actualReturn);
    }

    /*
     * Test method for 'com.talrivex.almsvc.core.alm.DerivativeAlarm.DerivativeAlarm(String)'
     */
    public void testDerivativeAlarm() {
        String str = "derivation|12345;23456;4;50;2;5000;" +
        		"2006-06-30 14:00:00;2006-06-30 15:00:00;2006-06-30 16:00:00;";
        _alm = new DerivativeAlarm(str);
        assertEquals("" , _alm.getId() , 12345 );
        assertEquals("" , _alm.getOriginalPcId() , 23456);
    }
    
    public void testBackAndForce() {
        // Relies on DerivativeAlarm.equals. The setUp times have no milliseconds, so
        // second-precision text loses nothing.
        assertEquals("" , _alm , new DerivativeAlarm(_alm.toString()));
        // Nulling clear time and then update time checks that absent times also survive toString
        // followed by parsing.
        _alm.setClearTime(null);
        assertEquals("" , _alm , new DerivativeAlarm(_alm.toString()));
        _alm.setUpdateTime(null);
        assertEquals("" , _alm , new DerivativeAlarm(_alm.toString()));
    }
    
    /**
     * 测试故意传入非法的日期字符串以使经过格式化的日期时间为空(null)
     * 以检查DerivativeAlarm是否能正确的处理解析日期字符串失败的情况。
     */
    public void testWithIllegalDate() {
        // Unlike the update and clear times, the create time here is the literal "null". The test
        // requires the constructor to throw IllegalArgumentException instead of building an alarm
        // with a null create time.
        String str = "derivation|12345;23456;4;50;2;5000;" +
                "null;2006-06-30 15:00:00;2006-06-30 16:00:00;";
        try {
        	_alm = new DerivativeAlarm(str);
            fail();
        } catch (IllegalArgumentException e) {
            //预期的异常
        }
    }



}
