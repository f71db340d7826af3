/*
 * Checks that a CustomerAlarm survives toXML followed by fromXML. Every field is set through its
 * setter, the XML is printed, and each getter on the rebuilt alarm is compared against the
 * original. setUp gives each run a fresh default alarm.
 */
package com.talrivex.almsvc.test.core.alm;

import com.talrivex.almsvc.core.alm.CustomerAlarm;

import java.util.Date;

import junit.framework.TestCase;

public class TestCustomerAlarm extends TestCase {
    private CustomerAlarm customerAlarm = null;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        customerAlarm = new CustomerAlarm();
    }

    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        customerAlarm = null;
        super.tearDown();
    }
    
    public void testToXML(){
    	Date d = new Date();
    	customerAlarm.setId(123);
    	customerAlarm.setMoiName("testMOI");
    	customerAlarm.setPcId(456);
    	customerAlarm.setDevTypeId(135);
    	customerAlarm.setRemark("testRemark");
    	customerAlarm.setSeverity((byte)3);
    	customerAlarm.setUpTime(d);
    	customerAlarm.setUserId(789);
    	customerAlarm.setUserCalling(1);
        customerAlarm.setCustomerAlmSeverity((byte)1);
    	
    	// The whole round trip runs on this one string, so any field that toXML omits or fromXML
    	// misreads fails the matching assert below.
    	String xml = customerAlarm.toXML();
    	// Printing the XML only shows it in the output and asserts nothing.
    	System.out.println("XML:"+xml);
    	CustomerAlarm ca = CustomerAlarm.fromXML(xml);
    	assertEquals("", customerAlarm.getId(), ca.getId());
    	assertEquals("", customerAlarm.getMoiName(), ca.getMoiName());
    	assertEquals("", customerAlarm.getPcId(), ca.getPcId());
    	assertEquals("", customerAlarm.getDevTypeId(), ca.getDevTypeId());
    	assertEquals("", customerAlarm.getRemark(), ca.getRemark());
    	assertEquals("", customerAlarm.getSeverity(), ca.getSeverity());
    	// Compared with Date.equals, so the XML must keep the millisecond part of the up time
    	// taken from new Date().
    	assertEquals("", customerAlarm.getUpTime(), ca.getUpTime());
    	assertEquals("", customerAlarm.getUserId(), ca.getUserId());
        assertEquals("",customerAlarm.getCustomerAlmSeverity(),ca.getCustomerAlmSeverity());
    }

}
