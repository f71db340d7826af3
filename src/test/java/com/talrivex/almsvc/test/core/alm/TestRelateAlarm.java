/*
 * Tests RelateAlarm's "xc|" text form in both directions. One test sets fields and compares
 * toString output with a string built from the same values. The other parses such a string and
 * checks each field except the time.
 */
package com.talrivex.almsvc.test.core.alm;

import com.talrivex.almsvc.core.alm.RelateAlarm;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

public class TestRelateAlarm extends TestCase {
    private RelateAlarm relateAlarm = null;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        relateAlarm = new RelateAlarm();
    }

    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        relateAlarm = null;
        super.tearDown();
    }

    /*
     * Class:RelateAlarm
     */
    public void testToString() {
        Date thisTime = new Date();//当前时间.
        relateAlarm.setId(12345);
        relateAlarm.setDevType(3);
        relateAlarm.setMoiName("testMoiName");
        relateAlarm.setPcId(654321);
        relateAlarm.setSeverity((short)4);
        relateAlarm.setTime(thisTime);

        // Order is id, devType, MOI name, pcId, severity, then the time formatted to whole
        // seconds. Each field ends in ';', including the last.
        String expectedReturn = new StringBuffer("xc|12345;3;testMoiName;654321;4;").append(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(thisTime)).append(";").toString();
        String actualReturn = relateAlarm.toString();

        assertEquals("toString()", expectedReturn, actualReturn);
    }

    /*
     * Class:RelateAlarm
     */
    public void testRelateAlarm() throws IllegalArgumentException {
        Date thisTime = new Date();//当前时间.
        // Built exactly like the expected string in testToString, so this parses the same format
        // that toString writes.
        String str = new StringBuffer("xc|12345;3;testMoiName;654321;4;").append(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(thisTime)).append(";").toString();
        relateAlarm = new RelateAlarm(str);
        assertEquals("", 12345, relateAlarm.getId());
        assertEquals("", 3, relateAlarm.getDevType());
        assertEquals("", "testMoiName", relateAlarm.getMoiName());
        assertEquals("", 654321, relateAlarm.getPcId());
        // The time is not asserted; formatting dropped the milliseconds of thisTime, so an exact
        // Date comparison would not hold.
        assertEquals("", 4, relateAlarm.getSeverity());
    }

}
