/*
 * Converts derivative alarms in both directions between the core DerivativeAlarm and the
 * DerivateAlarm_T transport struct. Outbound, timestamps are formatted as strings and text fields
 * are encoded as GB2312 bytes carried in ISO-8859-1 strings. Inbound reverses both steps, using
 * DateUtility.toDate and the opposite charset swap. The array overload covers only the outbound
 * direction and returns null for a null array.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;

public class DerivativeAlarmTranslator {
	
	public static DerivateAlarm_T translate(DerivativeAlarm da) {
		DerivateAlarm_T dat = new DerivateAlarm_T();
		dat.id = da.getId();
		dat.severity = da.getSeverity();
		dat.nType = da.getType();
		dat.duration_second = da.getDurationSecond();
		dat.compress_count = da.getCompressedCount();
		dat.create_time = DateUtility.format(da.getCreateTim());
		dat.update_time = DateUtility.format(da.getUpdateTime());
		dat.clear_time = DateUtility.format(da.getClearTime());
		dat.org_severity = da.getOrgSeverity();
		// A null moi, specific problem or person is sent as "". An encoding failure is caught
		// here, and the fields after it in this block are then left unset.
		try {
			dat.moi = da.getMoiName() != null ? new String(da.getMoiName().getBytes("gb2312"), "iso-8859-1") : "";
			dat.specific_problem = da.getSpecific_problems() != null ? new String(da.getSpecific_problems().getBytes("gb2312"), "iso-8859-1") : "";
			dat.person = da.getPerson() != null ? new String(da.getPerson().getBytes("gb2312"), "iso-8859-1") : "";
		} catch(Exception e) {
			e.printStackTrace();
		}
		dat.ne_type_id = da.getDevType();
		dat.nState = da.getState();
		dat.acked = da.isAcked();
		dat.acked_time = DateUtility.format(da.getAckedTime());
		// Only the outbound struct is marked PROPERTY_NEW; the inbound method sets no property.
		dat.property = AlarmDataProperty_T.PROPERTY_NEW;
		return dat;
	}
	
	public static DerivateAlarm_T[] translate(DerivativeAlarm[] das) {
		if(das == null) {
			return null;
		}
		DerivateAlarm_T[] result = new DerivateAlarm_T[das.length];
		for(int loop = 0; loop < das.length; loop++) {
			result[loop] = translate(das[loop]);
		}
		return result;
	}
	
	public static DerivativeAlarm translate(DerivateAlarm_T dat) {
		DerivativeAlarm da = new DerivativeAlarm();
		da.setId(dat.id);
		// The severity values are narrowed to byte, which keeps the low 8 bits, so 200 becomes
		// -56.
		da.setSeverity((byte)dat.severity);
		da.setType(dat.nType);
		da.setDurationSecond(dat.duration_second);
		da.setCompressedCount(dat.compress_count);
		da.setCreateTime(DateUtility.toDate(dat.create_time));
		da.setUpdateTime(DateUtility.toDate(dat.update_time));
		da.setClearTime(DateUtility.toDate(dat.clear_time));
		da.setOrgSeverity((byte)dat.org_severity);
		// Reading each string as ISO-8859-1 restores the original bytes, which are then decoded as
		// GB2312. A null text field throws inside the block, so the exception is printed and the
		// later text fields stay unset.
		try {
			da.setMoiName(new String(dat.moi.getBytes("iso-8859-1"), "gb2312"));
			da.setSpecific_problems(new String(dat.specific_problem.getBytes("iso-8859-1"), "gb2312"));
			da.setPerson(new String(dat.person.getBytes("iso-8859-1"), "gb2312"));
		} catch(Exception e) {
			e.printStackTrace();
		}
		da.setDevType(dat.ne_type_id);
		da.setState(dat.nState);
		da.setAcked(dat.acked);
		da.setAckeTime(DateUtility.toDate(dat.acked_time));
		return da;
	}
}
