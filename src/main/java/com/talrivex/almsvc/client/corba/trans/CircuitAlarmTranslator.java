/*
 * Copies a core CircuitAlarm into the CircuitAlarm_T transport struct field by field, formatting
 * timestamps as strings and re-encoding the state name, and marks every result PROPERTY_NEW. The
 * array overload maps each element through the single translate, so one null element fails the
 * whole call with the same RuntimeException.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;

public class CircuitAlarmTranslator {
	
	/**
	 * 将<code>CircuitAlarm</code>对象转换为<code>CircuitAlarm_T</code>对象
	 * @param ca <code>CircuitAlarm</code>对象
	 * @return CircuitAlarm_T
	 */
	public static CircuitAlarm_T translate(CircuitAlarm ca) {
		if(ca == null) {
			throw new RuntimeException("parameter ca should not be null!");
		}
		CircuitAlarm_T result = new CircuitAlarm_T();
		result.circuit_alm_id = ca.getId();
		result.circuit_id = ca.getCircuitId();
		result.pc_id = ca.getPcId();
		result.severity = ca.getSeverty();
		result.circuit_alm_severity = ca.getCircuitAlmSeverity();
		result.sla_time_limit = ca.getSlaTimeLimit();
		result.sla_time_used = ca.getSlaTimeUsed();
		// A missing up, update or clear time becomes "" instead of being formatted.
		result.up_time = ca.getUpTime() != null ? DateUtility.format(ca.getUpTime()) : "";
		result.last_update_time = ca.getLastUpdateTime() != null ? DateUtility.format(ca.getLastUpdateTime()) : "";
		result.discharge_time = ca.getClearTime() != null ? DateUtility.format(ca.getClearTime()) : "";
		try {
			// The GB2312 bytes are read back as ISO-8859-1, which maps each byte to one char, so a
			// two-byte Chinese character travels as two chars. If encoding fails, the exception is
			// only printed and stateName is left unassigned.
			result.stateName = ca.getStateName() != null ? new String(ca.getStateName().getBytes("gb2312"), "iso-8859-1") : "";
		} catch(Exception e) {
			e.printStackTrace();
		}
		result.circuitLevel = ca.getCircuitLevel();
		result.userServiceLevel = ca.getUserServiceLevel();
		result.qualityLevel = ca.getQualityLevel();
		result.property = AlarmDataProperty_T.PROPERTY_NEW;
		return result;
	}
	
	/**
	 * 将<code>CircuitAlarm</code>对象数组转换为<code>CircuitAlarm_T</code>数组
	 * @param cas <code>CircuitAlarm</code>数组
	 * @return CircuitAlarm_T[]
	 */
	public static CircuitAlarm_T[] translate(CircuitAlarm[] cas) {
		if(cas == null) {
			throw new RuntimeException("parameter ca should not be null!");
		}
		CircuitAlarm_T[] result = new CircuitAlarm_T[cas.length];
		for(int loop = 0; loop < cas.length; loop++) {
			result[loop] = CircuitAlarmTranslator.translate(cas[loop]);
		}
		return result;
	}
}
