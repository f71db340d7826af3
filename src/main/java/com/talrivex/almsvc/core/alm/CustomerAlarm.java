/*
 * Holds one customer-level alarm as a plain bean: identifiers, two severities, three timestamps, a
 * remark, a needDeal flag and user attributes, each read and set through getter and setter pairs.
 * Its only text form is the XML that BeanXMLMapping produces, so toString and toXML return the
 * same string and fromXML rebuilds an instance from it.
 */
package com.talrivex.almsvc.core.alm;

import com.talrivex.almsvc.util.BeanXMLMapping;
import com.talrivex.common.alarm.BaseAlarm;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomerAlarm implements BaseAlarm, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Read and written through getUserId and setUserId; no accessor carries this field's own name.
	 */
	private long customerId;
	private long id;
	private long pcId;
	/**
	 * Exposed as getDevTypeId and setDevTypeId.
	 */
	private int devType;
	/**
	 * Kept separate from customerAlmSeverity; each has its own setter, and neither is derived from
	 * the other.
	 */
	private byte severity;
	private byte customerAlmSeverity;
	protected Date upTime = null;
	protected Date lastUpdateTime = null;
	protected Date clearTime = null;
	private String moiName = null;
	private String remark = null;
	/**
	 * Starts true, so a new alarm counts as needing handling until setNeedDeal(false) is called.
	 */
	private boolean needDeal = true;
	private String userName;
	private int userLevel;
	private String userType;
	private int userSort;
	private int userCalling;
	
	private static SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private final String EMPTY_FIELD = "empemp";

	public void setCustomerAlmSeverity(byte severty) {
		customerAlmSeverity = severty;
	}

	public byte getCustomerAlmSeverity() {
		return customerAlmSeverity;
	}

	public CustomerAlarm() {
	}

	public int getUserSort() {
		return userSort;
	}

	public void setUserSort(int sort) {
		this.userSort = sort;
	}

	public int getUserCalling() {
		return userCalling;
	}

	public void setUserCalling(int _userCalling) {
		this.userCalling = _userCalling;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	public int getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(int level) {
		this.userLevel = level;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String type) {
		this.userType = type;
	}


	public long getId() {
		return id;
	}

	public byte getSeverity() {
		return severity;
	}

	public long getPcId() {
		return pcId;
	}

	public int getDevTypeId() {
		return devType;
	}

	public String getRemark() {
		return remark;
	}

	public String getMoiName() {
		return moiName;
	}

	public boolean getNeedDeal() {
		return needDeal;
	}

	public void setUserId(long id) {
		this.customerId = id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSeverity(byte severity) {
		this.severity = severity;
	}

	public void setUpTime(Date uptime) {
		this.upTime = uptime;
	}

	public void setLastUpdateTime(Date last) {
		this.lastUpdateTime = last;
	}

	public void setClearTime(Date cleartime) {
		this.clearTime = cleartime;
	}

	public Date getUpTime() {
		return upTime;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public Date getClearTime() {
		return clearTime;
	}

	public void setPcId(long pcId) {
		this.pcId = pcId;
	}

	public void setDevTypeId(int type) {
		this.devType = type;
	}

	public void setMoiName(String moi) {
		this.moiName = moi;
	}

	public long getUserId() {
		return customerId;
	}

	public void setRemark(String s) {
		this.remark = s;
	}

	public void setNeedDeal(boolean need) {
		needDeal = need;
	}

	public String toString() {
		// Returns the full bean XML, so printing or logging an alarm shows every mapped field.
		return toXML();
	}

	public String toXML() {
		return BeanXMLMapping.toXML(this);
	}

	public static CustomerAlarm fromXML(String buf) {
		// The cast throws ClassCastException if the mapping returns an object of another class.
		return (CustomerAlarm) BeanXMLMapping.fromXML(buf, CustomerAlarm.class);
	}
}
