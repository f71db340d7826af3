/*
 * Copies a core CustomerAlarm into the CustomerAlarm_T transport struct, formatting the three
 * timestamps, re-encoding remark and user name for transport, and marking the result PROPERTY_NEW.
 * The array overload returns null for a null array and otherwise translates element by element.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;

public class CustomerAlarmTranslator {

	/**
	 * 将<code>CustomerAlarm</code>对象转换为<code>CustomerAlarm_T</code>对象
	 * @param ca <code>CustomerAlarm</code>对象
	 * @return CustomerAlarm_T
	 */
	public static CustomerAlarm_T translate(CustomerAlarm ca) {
		// A null ca is not checked and fails at the first getter with NullPointerException.
		CustomerAlarm_T result = new CustomerAlarm_T();
		result.customer_id = (int) ca.getUserId();
		result.severity = ca.getSeverity();
		result.customer_alm_severity = ca.getCustomerAlmSeverity();
		result.up_time = ca.getUpTime() != null ? DateUtility.format(ca.getUpTime()) : "";
		result.last_update_time = ca.getLastUpdateTime() != null ? DateUtility.format(ca.getLastUpdateTime()) : "";
		result.discharge_time = ca.getClearTime() != null ? DateUtility.format(ca.getClearTime()) : "";
		result.id = ca.getId();
		result.needDeal = ca.getNeedDeal();
		// A null remark or user name is sent as "". The remark goes through
		// StringUtility.convertCharSet, while the user name is re-encoded inline; on an encoding
		// failure only the stack trace is printed and userName stays unassigned.
		result.remark = ca.getRemark() != null ? StringUtility.convertCharSet(ca.getRemark(), "gb2312", "iso-8859-1") : "";
		try {
			result.userName = ca.getUserName() != null ? new String(ca.getUserName().getBytes("gb2312"), "iso-8859-1") : "";
		} catch(Exception e) {
			e.printStackTrace();
		}
		result.userLevel = ca.getUserLevel();
		result.property = AlarmDataProperty_T.PROPERTY_NEW;
		return result;
	}
	
	/**
	 * 将<code>CustomerAlarm</code>对象数组转换为<code>CustomerAlarm_T</code>数组
	 * @param cas <code>CustomerAlarm</code>数组
	 * @return CustomerAlarm_T[]
	 */
	public static CustomerAlarm_T[] translate(CustomerAlarm[] cas) {
		if(cas == null) {
			return null;
		}
		CustomerAlarm_T[] result = new CustomerAlarm_T[cas.length];
		for(int loop = 0; loop < cas.length; loop++) {
			result[loop] = CustomerAlarmTranslator.translate(cas[loop]);
		}
		return result;
	}
	

}
