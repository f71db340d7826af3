/*
 * Holds one related alarm taken from a problem cause and converts it to and from a
 * semicolon-separated text form. The string constructor strips PREFIX and reads six fields in a
 * fixed order: id, devType, moiName, pcId, severity and time. It throws IllegalArgumentException
 * at the first field that is missing or cannot be parsed. toString writes the same six fields in
 * the same order, each followed by a semicolon, so its output parses back. Both directions share
 * the static format for the time field.
 */
package com.talrivex.almsvc.core.alm;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Relate Alarm
 * 
 */
public class RelateAlarm implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 配置在问题原因中的关联告警
	 */
	public static String PREFIX = "xc|";

	/**
	 * 所关联的ABC告警的tPc_Id，也被称为“告警ID”
	 */
	long id;

	/**
	 * Device_Type，即告警源所在的网管类型 。
	 */
	private int devType;

	private String moiName = null;

	long pcId;

	/**
	 * 告警级别
	 */
	short severity;

	/**
	 * 关联告警发生的时间
	 */
	private Date time = null;

	public RelateAlarm() {

	}

	/**
	 * Parses text such as "xc|7;1;/A=B;42;3;2005-06-30 14:00:00;" into id 7, devType 1, moiName
	 * "/A=B", pcId 42, severity 3 and that time, and ignores anything after the sixth field.
	 * NumberFormatException is a subclass of IllegalArgumentException, so a non-numeric field also
	 * surfaces as that exception.
	 */
	public RelateAlarm(String string) throws IllegalArgumentException {
		if (string.startsWith(PREFIX)) {
			string = string.substring(PREFIX.length());
			// StringTokenizer skips empty tokens, so two adjacent semicolons do not make an empty
			// field; the next value moves into that field's place.
			StringTokenizer st = new StringTokenizer(string, ";");
			if (st.hasMoreTokens()) {
				id = Long.parseLong(st.nextToken());
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm.")
						.append("it does not contain id field!").toString());
			}
			if (st.hasMoreTokens()) {
				devType = Integer.parseInt(st.nextToken());
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm.")
						.append("it does not contain devtype field!").toString());
			}
			if (st.hasMoreTokens()) {
				moiName = st.nextToken();
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm.")
						.append("it does not contain moiName field!").toString());
			}
			if (st.hasMoreTokens()) {
				pcId = Long.parseLong(st.nextToken());
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm.")
						.append("it does not contain pcId field!").toString());
			}
			if (st.hasMoreTokens()) {
				// The token must fit in a byte, -128 to 127, even though the field is a short.
				severity = Byte.parseByte(st.nextToken());
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm.")
						.append("it doesnot contain the severity field!")
						.toString());
			}
			if (st.hasMoreTokens()) {
				try {
					// Any failure here is rethrown with a message about the date format; the token
					// must match yyyy-MM-dd HH:mm:ss, and its space is kept because only
					// semicolons split fields.
					time = format.parse(st.nextToken());
				} catch (Exception ex) {
					throw new IllegalArgumentException(new StringBuffer(
							"string <").append(string).append("> cannot be parsed as a relate alarm.")
							.append("check the date format!").toString());
				}
			} else {
				throw new IllegalArgumentException(new StringBuffer("string <")
						.append(string).append("> cannot be parsed as a relate alarm,")
						.append("it does not contain the date field").toString());
			}
		} else {
			throw new IllegalArgumentException(new StringBuffer("string <")
					.append(string).append("> cannot be parsed as a relate alarm!")
					.toString());
		}
	}

	public long getId() {
		return id;
	}

	public long getPcId() {
		return pcId;
	}

	public short getSeverity() {
		return severity;
	}

	public String getMoiName() {
		return moiName;
	}

	public int getDevType() {
		return devType;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPcId(long pcId) {
		this.pcId = pcId;
	}

	public void setSeverity(short severity) {
		this.severity = severity;
	}

	public void setMoiName(String moiName) {
		this.moiName = moiName;
	}

	public void setDevType(int devType) {
		this.devType = devType;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Date getTime() {
		return time;
	}

	/**
	 * Output starts with PREFIX and follows the order the string constructor reads, for example
	 * "xc|7;1;/A=B;42;3;2005-06-30 14:00:00;". A null moiName is written as the text null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(PREFIX);
		sb.append(id).append(";");
		sb.append(devType).append(";");
		sb.append(moiName).append(";");
		sb.append(pcId).append(";");
		sb.append(severity).append(";");
		sb.append(format.format(time)).append(";");
		return sb.toString();
	}

	private static SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
}
