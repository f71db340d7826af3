/*
 * Adds a device type and a managed-object name to a circuit alarm, and converts it to and from a
 * semicolon-separated text line that starts with "relate|". The string constructor reads the
 * tokens in exactly the order toString writes them, so a new field must go in at the same position
 * in both. Both directions write a null date or name as the text "null" and read that text back as
 * null. Every date goes through the shared format object under its lock. XML conversion goes
 * through BeanXMLMapping instead.
 */
package com.talrivex.almsvc.core.alm;

import com.talrivex.almsvc.util.BeanXMLMapping;
import com.talrivex.common.alarm.BaseAlarm;

import java.io.Serializable;
import java.util.StringTokenizer;

public class CircuitAlarmExt extends CircuitAlarm implements BaseAlarm,
		Serializable {
	private static final long serialVersionUID = 1L;
	private int devType;
	/**
	 * Written as the third token, right after devType; a null value appears there as the text
	 * "null".
	 */
	private String moiName = null;

	public void setDevType(int devtype) {
		this.devType = devtype;
	}

	public int getDevType() {
		return devType;
	}

	public String getMOIName() {
		return moiName;
	}

	public void setMOIName(String name) {
		this.moiName = name;
	}

	public CircuitAlarmExt() {
	}

	/**
	 * Parses the form toString produces: "relate|5;3;null;7;..." gives id 5, devType 3, moiName
	 * null and pcId 7, followed in order by circuitId, severity, the two SLA values, the three
	 * dates, stateName and the three levels. A missing token raises IllegalArgumentException, and
	 * so does a bad number, since NumberFormatException is a subclass of it; a null text throws
	 * NullPointerException at the prefix check.
	 */
	public CircuitAlarmExt(String text) {
		if (!text.startsWith("relate|"))
			throw new IllegalArgumentException((new StringBuffer("string <"))
					.append(text).append("> cannot be parsed as a circuit alarm!")
					.toString());
		// Once the prefix is stripped, the error messages below quote only the remainder.
		text = text.substring("relate|".length());
		String tmp;
		// StringTokenizer skips empty tokens, so ";;" counts as one separator and an empty field
		// moves every later value one place left.
		StringTokenizer st = new StringTokenizer(text, ";");
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm.").append(
							"it does not contain pcId field!").toString());
		id = Long.parseLong(st.nextToken());
		// devType and moiName are optional
		if (st.hasMoreTokens())
			devType = Integer.parseInt(st.nextToken());
		if (st.hasMoreTokens()) {
			moiName = st.nextToken();
			// toString writes a null moiName as the text "null".
			if (moiName.equals("null"))
				moiName = null;
		}
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm.").append(
							"it does not contain pcId field!").toString());
		pcId = Long.parseLong(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm."
									+ " it doesnot contain the circuitId field!")
							.toString());
		circuitId = Integer.parseInt(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text)
							.append(
									"> cannot be parsed as a circuit alarm."
											+ "it doesnot contain the severity field!")
							.toString());
		severty = Byte.parseByte(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text)
							.append(
									"> cannot be parsed as a circuit alarm."
											+ "it does not contain slaTimeLimit field!")
							.toString());
		slaTimeLimit = Long.parseLong(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text)
							.append(
									"> cannot be parsed as a circuit alarm."
											+ "it does not contain slaTimeUsed field!")
							.toString());
		slaTimeUsed = Long.parseLong(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm,"
									+ "it does not contain the upTime field")
							.toString());
		String tmp1;
		// Runs at most once: if the token is "null", tmp1 becomes null and the loop breaks;
		// otherwise the condition is false and tmp1 keeps the token. A "null" upTime is thus left
		// unset rather than parsed.
		for (tmp = st.nextToken(), tmp1 = null; (tmp1 = tmp).equals("null");) {
			tmp1 = null;
			break;
		}
		if (tmp1 != null)
			try {
				// The lock is needed because the format object is shared by every instance. A
				// parse failure becomes an IllegalArgumentException that names the field.
				synchronized (format) { upTime = format.parse(tmp1); }
			} catch (Exception e) {
				throw new IllegalArgumentException(
						(new StringBuffer("string <")).append(text).append(
								"> cannot be parsed as a circuit alarm."
										+ "check the upTime's format!")
								.toString());
			}
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm,"
									+ "it does not contain the lastUpdateTime field")
							.toString());
		String tmp2;
		// The same one-pass "null" check as for upTime, applied here to lastUpdateTime and below
		// to clearTime.
		for (tmp1 = st.nextToken(), tmp2 = null; (tmp2 = tmp1).equals("null");) {
			tmp2 = null;
			break;
		}
		if (tmp2 != null)
			try {
				synchronized (format) { lastUpdateTime = format.parse(tmp2); }
			} catch (Exception e) {
				throw new IllegalArgumentException(
						(new StringBuffer("string <")).append(text).append(
								"> cannot be parsed as a circuit alarm."
										+ "check the lastUpdateTime's date format!")
								.toString());
			}
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm,"
									+ "it does not contain the clearTime field")
							.toString());
		String tmp3;
		for (tmp2 = st.nextToken(), tmp3 = null; (tmp3 = tmp2).equals("null");) {
			tmp3 = null;
			break;
		}
		if (tmp3 != null)
			try {
				synchronized (format) { clearTime = format.parse(tmp3); }
			} catch (Exception e) {
				throw new IllegalArgumentException(
						(new StringBuffer("string <")).append(text).append(
								"> cannot be parsed as a circuit alarm."
										+ "check the clearTime's date format!")
								.toString());
			}
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm."
									+ "it doesnot contain the stateName field!")
							.toString());
		stateName = st.nextToken();
		// The same holds for a null stateName.
		if (stateName.equals("null"))
			stateName = null;
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm."
									+ "it doesnot contain the circuitLevel field!")
							.toString());
		circuitLevel = Integer.parseInt(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm."
									+ "it doesnot contain the userServiceLevel field!")
							.toString());
		userServiceLevel = Integer.parseInt(st.nextToken());
		if (!st.hasMoreTokens())
			throw new IllegalArgumentException(
					(new StringBuffer("string <")).append(text).append(
							"> cannot be parsed as a circuit alarm."
									+ "it doesnot contain the qualityLevel field!")
							.toString());
		// Any tokens after qualityLevel are never read.
		qualityLevel = Integer.parseInt(st.nextToken());
	}

	public String toString() {
		// Writes the fields in the constructor's reading order. StringBuffer writes a null String
		// as "null", which is how a null moiName or stateName reaches the text.
		StringBuffer sb = new StringBuffer("relate|");
		sb.append(id).append(";");
		sb.append(devType).append(";");
		sb.append(moiName).append(";");
		sb.append(pcId).append(";");
		sb.append(circuitId).append(";");
		sb.append(severty).append(";");
		sb.append(slaTimeLimit).append(";");
		sb.append(slaTimeUsed).append(";");
		// Holding one lock for all three dates means no other use of the shared format can
		// interleave with them, whether from this method or from the constructor.
		synchronized (format) {
			sb.append((upTime == null ? "null" : format.format(upTime))).append(";");
			sb.append(
					(lastUpdateTime == null ? "null" : format
							.format(lastUpdateTime))).append(";");
			sb.append((clearTime == null ? "null" : format.format(clearTime)))
					.append(";");
		}
		sb.append(stateName).append(";");
		sb.append(circuitLevel).append(";");
		sb.append(userServiceLevel).append(";");
		// The trailing ';' yields no token when the text is read back.
		sb.append(qualityLevel).append(";");
		return sb.toString();
	}

	public String toXML() {
		return BeanXMLMapping.toXML(this);
	}

	public static CircuitAlarmExt fromXML(String s) {
		// The cast throws ClassCastException if the mapping returns an object of another class.
		return (CircuitAlarmExt) BeanXMLMapping.fromXML(s, CircuitAlarmExt.class);
	}
}
