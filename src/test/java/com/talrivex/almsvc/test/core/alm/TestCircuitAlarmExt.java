/*
 * Tests of CircuitAlarmExt's two serial forms: the "relate|" semicolon-separated text form, parsed
 * by the String constructor and written by toString, and the XML form written by toXML and read by
 * fromXML. setUp creates a fresh default alarm for every test, which tests either fill through
 * setters or replace by parsing a literal string. Parsing tests assert field values read from
 * fixed strings, and the toString test builds its expected string from the same values it set. The
 * XML test compares each getter on the original against the copy rebuilt from its own XML.
 */
package com.talrivex.almsvc.test.core.alm;

import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

public class TestCircuitAlarmExt extends TestCase {
    /**
     * Recreated in setUp before each test, so no test sees another's values.
     */
    private CircuitAlarmExt _circuitAlm = null;

    protected void setUp() throws Exception {
        super.setUp();
        _circuitAlm = new CircuitAlarmExt();
    }

    protected void tearDown() throws Exception {
        _circuitAlm = null;
        super.tearDown();
    }

    /** A null MOI name or state name comes back as null from the text form. */
    public void testNullNamesRoundTrip() {
        // The alarm here is still the default one from setUp, so its text form carries unset
        // names, and the test requires them to parse back as null rather than as some non-null
        // placeholder.
        CircuitAlarmExt cae = new CircuitAlarmExt(_circuitAlm.toString());
        assertNull(cae.getMOIName());
        assertNull(cae.getStateName());
        assertNull(new CircuitAlarm(new CircuitAlarm().toString()).getStateName());
    }

    /*
	 * Class:CircuitAlarmExt
	 */
    public void testCircuitAlarm() throws IllegalArgumentException{
    	// Field order as the asserts read it: id, devType, MOI name, pcId, circuitId, severity,
    	// SLA limit, SLA used, then three timestamps that are not checked. Here id and pcId are
    	// both 12345, and SLA used is -1, so negative values must parse.
    	String str = "relate|12345;3;testMoiName;12345;23;2;9;-1;2006-6-20 13:30:30;2006-6-20 13:30:30;2006-6-20 13:30:30;";
    	try{
	    	_circuitAlm = new CircuitAlarmExt(str);
    		assertEquals("pcId", 12345, _circuitAlm.getPcId());
	    	assertEquals("circuitId", 23, _circuitAlm.getCircuitId());
	    	assertEquals("severity", 2, _circuitAlm.getSeverty());
	    	assertEquals("MOIName", "testMoiName", _circuitAlm.getMOIName());
	    	assertEquals("", 3, _circuitAlm.getDevType());
	    	assertEquals("", 12345, _circuitAlm.getId());
	    	assertEquals("", 9, _circuitAlm.getSlaTimeLimit());
	    	assertEquals("", -1, _circuitAlm.getSlaTimeUsed());
    	}catch(RuntimeException e){
    		fail();
    	}
    }
    
	 /*
	    * Class:CircuitAlarmExt
	 */
    public void testCircuitAlarm_2() throws IllegalArgumentException{
    	// Both id and pcId exceed the int range, so they need long fields. The MOI name contains
    	// slashes, spaces and '=' and must come back intact. The last two times are the token
    	// "null" and there is no trailing ';', and parsing must still succeed.
    	String str = "relate|10000000002422;802;/TransSystem=LUCENT SDH/SdhNe=GSB01-02/SdhShelf=1/SdhSlot=2/SdhPort=1;10000009306833;21357;1;100;10;2006-10-21 00:00:00;null;null";
    	try{
	    	_circuitAlm = new CircuitAlarmExt(str);
    		assertEquals("pcId", 10000009306833L, _circuitAlm.getPcId());
	    	assertEquals("circuitId", 21357, _circuitAlm.getCircuitId());
	    	assertEquals("severity", 1, _circuitAlm.getSeverty());
	    	assertEquals("MOIName", "/TransSystem=LUCENT SDH/SdhNe=GSB01-02/SdhShelf=1/SdhSlot=2/SdhPort=1", _circuitAlm.getMOIName());
	    	assertEquals("", 802, _circuitAlm.getDevType());
	    	assertEquals("", 10000000002422L, _circuitAlm.getId());
	    	assertEquals("", 100, _circuitAlm.getSlaTimeLimit());
	    	assertEquals("", 10, _circuitAlm.getSlaTimeUsed());
    	}catch(RuntimeException e){
    		fail();
    	}
    }
    

    public void testToString_1() {
        Date thisTime = new Date();//当前时间.
        _circuitAlm.setId(12345);
        _circuitAlm.setDevType(3);
        _circuitAlm.setMOIName("testMoiName");
        _circuitAlm.setPcId(654321);
        _circuitAlm.setCircuitId(40);
        _circuitAlm.setSeverty((byte)4);
        _circuitAlm.setUpTime(thisTime);
        _circuitAlm.setSlaTimeLimit(1000);
        _circuitAlm.setSlaTimeUsed(1);
        // Same field order as the parse tests. The up time is formatted to whole seconds, and the
        // two times that were never set are expected to render as "null".
        String expectedReturn = new StringBuffer("relate|12345;3;testMoiName;654321;40;4;1000;1;")
        						.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(thisTime))
        						.append(";null;null;")
        						.toString();
        String actualReturn = _circuitAlm.toString();
        assertEquals("toString()", expectedReturn, actualReturn);
    }
    
    public void testToXML() {
    	Date thisTime = new Date();//当前时间.
    	_circuitAlm.setId(12345);
    	_circuitAlm.setDevType(3);
    	_circuitAlm.setMOIName("testMoiName");
    	_circuitAlm.setPcId(654321);
    	_circuitAlm.setCircuitId(40);
    	// Circuit level and circuit alarm severity are set only in this test and are checked after
    	// the XML round trip.
    	_circuitAlm.setCircuitLevel(1);
    	_circuitAlm.setSeverty((byte)4);
    	_circuitAlm.setUpTime(thisTime);
    	_circuitAlm.setSlaTimeLimit(1000);
    	_circuitAlm.setSlaTimeUsed(1);
        _circuitAlm.setCircuitAlmSeverity((byte)1);
    	String xml = _circuitAlm.toXML();
    	CircuitAlarmExt cae = CircuitAlarmExt.fromXML(xml);
    	assertEquals("", _circuitAlm.getId(), cae.getId());
    	assertEquals("", _circuitAlm.getDevType(), cae.getDevType());
    	assertEquals("", _circuitAlm.getMOIName(), cae.getMOIName());
    	assertEquals("", _circuitAlm.getPcId(), cae.getPcId());
    	assertEquals("", _circuitAlm.getCircuitId(), cae.getCircuitId());
    	assertEquals("", _circuitAlm.getCircuitLevel(), cae.getCircuitLevel());
    	assertEquals("", _circuitAlm.getSeverty(), cae.getSeverty());
    	// Date.equals compares milliseconds and thisTime comes from new Date(), so the XML form
    	// must keep the up time to the millisecond, unlike the second-precision text form.
    	assertEquals("", _circuitAlm.getUpTime(), cae.getUpTime());
    	assertEquals("", _circuitAlm.getSlaTimeLimit(), cae.getSlaTimeLimit());
        assertEquals("",_circuitAlm.getCircuitAlmSeverity(),cae.getCircuitAlmSeverity());
    }

}
