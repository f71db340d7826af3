/*
 * Runs CustomerAlarmSelector.check against one alarm filled with identical values in both tests.
 * The first test evaluates a boolean expression over alarm fields. The second checks hasSent(pcId)
 * against a client stub that has the alarm's pcId recorded as sent.
 */
package com.talrivex.almsvc.test.util;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.util.selector.CustomerAlarmSelectionException;
import com.talrivex.almsvc.util.selector.CustomerAlarmSelector;

import junit.framework.TestCase;

public class TestCustomerAlarmSelector extends TestCase {
	
	private CustomerAlarmSelector selector = null;
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// No client here; the first condition needs none, and testCheck_2 replaces this selector
		// with one bound to a stub.
		selector = new CustomerAlarmSelector(null);
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		selector = null;
		super.tearDown();
	}

	/*
	 * Test method for 'com.talrivex.almsvc.util.selector.CustomerAlarmSelector.check(CustomerAlarm)'
	 */
	public void testCheck() throws CustomerAlarmSelectionException {
		CustomerAlarm ca = new CustomerAlarm();
		ca.setCustomerAlmSeverity((byte)2);
		ca.setDevTypeId(802);
		ca.setId(100006789L);
		ca.setMoiName("/TransSystem=LUCENT SDH/SdhNe=LLS-LSJT01-LMC04/SdhShelf=1/SdhSlot=2/SdhPort=-3");
		ca.setNeedDeal(true);
		ca.setPcId(100009876L);
		ca.setSeverity((byte) 1);
		ca.setUserCalling(23);
		ca.setUserId(12345L);
		ca.setUserLevel(3);
		ca.setUserName("示例客户");
		ca.setUserSort(12);
		ca.setUserType("A");
		
		boolean expectedReturn = true;
		// Each clause should hold for this alarm: severity is 1, moiName contains "LUCENT", and
		// customerCalling is expected to read the 23 set through setUserCalling, so check should
		// return true.
		selector.setCondition("(severity==1 || severity==2) && customerCalling ==23 && contains(moiName,\"LUCENT\")");
		boolean actualReturn = selector.check(ca);
		assertEquals("return value", expectedReturn, actualReturn);
	}
	
	/*
	 * Test method for 'com.talrivex.almsvc.util.selector.CustomerAlarmSelector.check(CustomerAlarm)'
	 */
	public void testCheck_2() throws CustomerAlarmSelectionException {
		CustomerAlarm ca = new CustomerAlarm();
		ca.setCustomerAlmSeverity((byte)2);
		ca.setDevTypeId(802);
		ca.setId(100006789L);
		ca.setMoiName("/TransSystem=LUCENT SDH/SdhNe=LLS-LSJT01-LMC04/SdhShelf=1/SdhSlot=2/SdhPort=-3");
		ca.setNeedDeal(true);
		ca.setPcId(100009876L);
		ca.setSeverity((byte) 1);
		ca.setUserCalling(23);
		ca.setUserId(12345L);
		ca.setUserLevel(3);
		ca.setUserName("示例客户");
		ca.setUserSort(12);
		ca.setUserType("A");
		
		boolean expectedReturn = true;
		// Built with null arguments; the test only uses it to record a dispatched pcId.
		CORBAClientStub client = new CORBAClientStub(null, null);
		selector = new CustomerAlarmSelector(client);
		// Same value as the alarm's pcId (100009876), so hasSent(pcId) is expected to find it and
		// check to return true.
		client.putPcIdIntoDispatchec(100009876L);
		selector.setCondition("hasSent(pcId)");
		boolean actualReturn = selector.check(ca);
		assertEquals("return value", expectedReturn, actualReturn);
	}

}
