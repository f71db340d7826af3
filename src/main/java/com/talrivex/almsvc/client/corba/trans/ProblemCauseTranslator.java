/*
 * Converts problem-cause alarms in both directions between the core ProblemCause and the
 * ProblemCause_T transport struct, with an array overload for the outbound side. Outbound, wrapped
 * values such as event type, probable cause and the severities are unwrapped to their numbers and
 * times are formatted. Text travels as GB2312 bytes inside ISO-8859-1 strings, with "not set"
 * standing in for absent text. Inbound wraps the numbers back into NMEventType, NMProbableCause
 * and NMSeverity objects, parses the times and reverses the charset swap.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.common.alarm.NMEventType;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMProbableCause;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.utility.Md5;

import java.util.Date;

public class ProblemCauseTranslator {
	
	/**
	 * Marker written in place of a null text field, so those struct fields get text instead of
	 * null.
	 */
	private static final String INDETERMINATE_VALUE = "not set";
	
	/**
	 * 将<code>ProblemCause</code>转换为<code>ProblemCause_T</code>
	 * @param pc <code>ProblemCause</code>对象
	 * @return ProblemCause_T
	 */
	public static ProblemCause_T translate(ProblemCause pc) {
		ProblemCause_T result = new ProblemCause_T();
		result.acked = pc.getAcked();
		result.current_alarm_id = pc.getcurAlarmId();
		result.discharge_time = DateUtility.format(pc.getdischargedTime());
		result.event_type = pc.getEventType().getType();
		result.is_attention = pc.getIsAttention();
		result.is_owned = pc.getIsOwned();
		result.last_update_time = DateUtility.format(pc.getlastUpdateTime());
		result.man_clear_time = DateUtility.format(pc.getManClearTime());
		result.moc = pc.getManageredObjectClass();
		result.moc_id = String.valueOf(pc.getMocid());
		try {
			// The object instance is sent in its toString form. An exception from any conversion
			// in this block is only printed, and the fields after it stay unset.
			result.moi = new String(pc.getNMObjectInstance().toString().getBytes("gb2312"), 
					"iso-8859-1");
			result.specific_problem = pc.getspecificProblems() != null ? 
					new String(pc.getspecificProblems().getBytes("gb2312"), "iso-8859-1") : INDETERMINATE_VALUE;
			result.nms_name = pc.getNmsname() != null ? 
					new String(pc.getNmsname().getBytes("gb2312"), "iso-8859-1") : INDETERMINATE_VALUE;
			// A tt id that is null, or the literal text "null", is sent as "not set" either way.
			result.tt_id = pc.getttId() != null && !"null".equals(pc.getttId()) ? 
					pc.getttId() : INDETERMINATE_VALUE;
			result.owned_by = pc.getOwner() != null ? 
					new String(pc.getOwner().getBytes("gb2312"), "iso-8859-1") : INDETERMINATE_VALUE;
			result.moi_short_name = pc.getShortname() != null ? 
					new String(pc.getShortname().getBytes("gb2312"), "iso-8859-1") : INDETERMINATE_VALUE;
			result.AlarmDealer = pc.getClearPerson() != null ? 
					new String(pc.getClearPerson().getBytes("gb2312"), "iso-8859-1") : INDETERMINATE_VALUE;
		} catch(Exception e) {
			e.printStackTrace();
		}
		// When there is no stored MOI id, an MD5 digest of the object instance text is sent, so
		// the id is derived from that text.
		result.moi_id = pc.getMOIID() == null ? Md5.getMD5(
				pc.getNMObjectInstance().toString()) :
				pc.getMOIID();
		result.ne_type_id = pc.getneType();
		result.owned_time = DateUtility.format(pc.getownedTime());
		result.pc_id = pc.getpcId();
		result.probable_cause_id = pc.getproblemCause().getProbableCause();
		result.severity = pc.getperceivedSverity().getSeverity();
		result.original_severity =pc.getOrigSeverity().getSeverity();
		result.inms_severity = pc.getInmsSeverity().getSeverity();
		result.state = pc.getstate();
		result.tt_state = (short) pc.getTTState();
		result.autoForward = pc.getAutoForward();
		result.compress_count = pc.getCompressCount();
		result.event_subtype = pc.getSubEventType();
		result.last_not_confirmTime = DateUtility.format(pc.getLastNotConfirmTime());
		result.relate_state = pc.getRelateState();
		result.not_confirm = pc.getNotConfirm();
		result.property = AlarmDataProperty_T.PROPERTY_NEW;
		result.PcCreateTime = DateUtility.format(pc.getInsertTime());
		return result;
	}
	
	public static ProblemCause_T[] translate(ProblemCause[] pc) {
		if(pc == null) {
			return null;
		}
		ProblemCause_T[] result = new ProblemCause_T[pc.length];
		for(int loop = 0; loop < pc.length; loop++) {
			result[loop] = translate(pc[loop]);
		}
		return result;
	}
	
	/**
	 * 将<code>ProblemCause_T</code>转换为<code>ProblemCause</code>
	 * @param pct <code>ProblemCause_T</code>对象
	 * @return <code>ProblemCause</code>
	 */
	public static ProblemCause translate(ProblemCause_T pct) {
		ProblemCause result = new ProblemCause();
		result.setAcked(pct.acked);
		result.setcurAlarmId(pct.current_alarm_id);
		result.setdischargedTime(DateUtility.toDate(pct.discharge_time));
		result.setEventType(new NMEventType((byte)pct.event_type));
		result.setIsAttention(pct.is_attention);
		result.setIsOwned(pct.is_owned);
		result.setlastUpdateTime(DateUtility.toDate(pct.last_update_time));
		result.setManClearTime(DateUtility.toDate(pct.man_clear_time));
		// The occur time is not taken from the struct; it is set to the moment of conversion.
		result.setOccurTime(new Date(System.currentTimeMillis()));
		result.setManageredObjectClass(pct.moc);
		// A null or empty moc id leaves mocid unset. Any other non-numeric text throws
		// NumberFormatException, which is outside the try block and so ends the conversion.
		if(pct.moc_id != null && !"".equals(pct.moc_id)) {
			result.setMocid(Integer.parseInt(pct.moc_id));
		}
		try {
			if(pct.moi != null){
				// Text without "=" gets " =" prefixed, so "ne1" becomes " =ne1". The change is
				// written back into pct.moi, which means the caller's struct is modified.
				if(pct.moi.indexOf("=")==-1) pct.moi=" ="+pct.moi;
				result.setNMObjectInstance(new NMObjectInstance(new String(pct.moi.getBytes("iso-8859-1"), 
						"gb2312")));
			}
		
			// Unlike tt_id and owned_by, these fields are decoded without a null check, so a null
			// value throws inside the try and the remaining text setters are skipped.
			result.setspecificProblems(new String(pct.specific_problem.getBytes("iso-8859-1"),
					"gb2312"));
			result.setNmsname(new String(pct.nms_name.getBytes("iso-8859-1"), "gb2312"));
			// Only tt_id ("null" or "not set") and owned_by "not set" become null again. The
			// other markers stay as the text "not set".
			result.setttId("null".equals(pct.tt_id) || INDETERMINATE_VALUE.equals(pct.tt_id) ? null : pct.tt_id);
			result.setOwner(INDETERMINATE_VALUE.equals(pct.owned_by) ? null : 
				new String(pct.owned_by.getBytes("iso-8859-1"), "gb2312"));
			result.setShortname(new String(pct.moi_short_name.getBytes("iso-8859-1"), "gb2312"));
		} catch(Exception e) {
			e.printStackTrace();
		}
		result.setneType(pct.ne_type_id);
		result.setownedTime(DateUtility.toDate(pct.owned_time));
		result.setpcId(pct.pc_id);
		result.setproblemCause(new NMProbableCause((short)pct.probable_cause_id));
		// Numbers are narrowed before wrapping: severities and state to byte, probable cause and
		// sub event type to short. Out-of-range values wrap, so a severity of 300 becomes 44.
		result.setperceivedSverity(new NMSeverity((byte)pct.severity));
		result.setOrigSeverity(new NMSeverity((byte)pct.original_severity));
		result.setInmsSeverity(new NMSeverity((byte)pct.inms_severity));
		result.setstate((byte)pct.state);
		result.setTTState((byte) pct.tt_state);
		result.setAutoForward(pct.autoForward);
		result.setCompressCount(pct.compress_count);
		result.setSubEventType((short)pct.event_subtype);
		result.setLastNotConfirmTime(DateUtility.toDate(pct.last_not_confirmTime));
		result.setRelateState(pct.relate_state);
		result.setNotConfirm(pct.not_confirm);
		return result;
	}
	
}
