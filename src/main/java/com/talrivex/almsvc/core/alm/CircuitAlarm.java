/*
 * Represents one circuit alarm tied to an alarm id (pcId) and a circuit id, and converts it to and
 * from one line of text. toString writes PREFIX and then thirteen fields in a fixed order, each
 * followed by ";". Dates use the pattern yyyy-MM-dd HH:mm:ss, and a missing date or state is
 * written as "null". The String constructor reads the same fields back in the same order and
 * throws IllegalArgumentException when the prefix or any field is missing. One static date
 * formatter is shared by every instance, so each use of it locks on it.
 */
package com.talrivex.almsvc.core.alm;

import com.talrivex.common.alarm.BaseAlarm;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * 活动电路告警
 */
public class CircuitAlarm implements BaseAlarm, Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Every text form starts with this marker; the String constructor rejects input without it and
     * strips it before reading any field.
     */
    public static final String PREFIX = "relate|";
    
    /* 日期格式化 */
    protected static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
    
    /** 告警ID */
    protected long id = 0;
    /** 关联的普通告警ID*/
    protected long pcId = 0;
    /** 普通告警的PC中的电路ID*/
    protected int  circuitId = 0;
    /** 严重级别 */
    protected byte severty;
    /** 告警级别*/
    protected byte circuitAlmSeverity;



    /**
     * Kept apart from severty: neither toString nor the String constructor touches this field, so
     * a text round trip leaves it at 0 and only the setter or Java serialization carries it.
     */
    public byte getCircuitAlmSeverity() {
        return circuitAlmSeverity;
    }

    public void setCircuitAlmSeverity(byte circuitAlmSeverity) {
        this.circuitAlmSeverity = circuitAlmSeverity;
    }
    
    /** 发生时间*/
    protected Date upTime = null;
    /** 重定告警时间*/
    protected Date lastUpdateTime = null;
    /** 恢复时间*/
    protected Date clearTime = null;
    /** SLA时限*/
    protected long slaTimeLimit = -1;    
    /** SLA时间使用情况*/
    protected long slaTimeUsed = 0;
    
    /**
     * 电路级别
     */
    protected int circuitLevel;
    
    /**
     * 告警状态
     */
    protected String stateName;
    
    /** 用户级别*/
    protected int userServiceLevel;

    /** 质量级别*/
    protected int qualityLevel;


    public int getCircuitLevel() {
    	return circuitLevel;
    }
    
    public void setCircuitLevel(int circuitLevel) {
    	this.circuitLevel = circuitLevel;
    }
    
	/**
	 * slaTimeLimit starts at -1 and slaTimeUsed at 0 unless set here or parsed from text; both are
	 * written as plain longs, so any value round-trips exactly.
	 */
	public long getSlaTimeLimit() {
		return slaTimeLimit;
	}
	
	public void setSlaTimeUsed(long slaTimeUsed) {
		this.slaTimeUsed = slaTimeUsed;
	}
	
	public void setSlaTimeLimit(long slaTimeLimit) {
		this.slaTimeLimit = slaTimeLimit;
	}

	public long getSlaTimeUsed() {
		return slaTimeUsed;
	}
    
	public int getCircuitId() {
		return circuitId;
	}

	public long getPcId() {
		return pcId;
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

	public long getId() {
		return id;
	}
	
	public void setSeverty(byte severty) {
		this.severty = severty;
	}
	
	public void setCircuitId(int circuitId) {
		this.circuitId = circuitId;
	}

	public void setPcId(long id) {
		this.pcId = id;
	}

	public void setUpTime(Date time) {
		this.upTime = time;
	}

	public void setLastUpdateTime(Date time) {
		this.lastUpdateTime = time;
	}

	public void setClearTime(Date time) {
		this.clearTime = time;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public byte getSeverty() {
		return severty;
	}
	
    /**
     * Leaves every field at its declared default: ids and levels 0, dates and stateName null,
     * slaTimeLimit -1; callers fill it through the setters.
     */
    public CircuitAlarm() {
    }

    /**
     * Rebuilds an alarm from the text toString produces, taking tokens one by one in toString's
     * order; the first missing one throws IllegalArgumentException, and tokens after qualityLevel
     * are ignored. A null str fails at startsWith with NullPointerException, and a non-numeric
     * token throws NumberFormatException, itself an IllegalArgumentException. Example:
     * "relate|7;3;2;1;-1;0;null;null;null;null;5;1;2;" gives id 7, pcId 3, circuitId 2, severty 1,
     * slaTimeLimit -1, slaTimeUsed 0, null dates and stateName, circuitLevel 5, userServiceLevel
     * 1, qualityLevel 2.
     */
    public CircuitAlarm(String str) throws IllegalArgumentException {
        if (str.startsWith(PREFIX)){
            str = str.substring(PREFIX.length());
        }else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm!").toString());
        }
        
        // StringTokenizer skips empty tokens, so "1;;2" yields only "1" and "2": an empty field
        // shifts every later field one place left instead of failing, and the trailing ";" from
        // toString adds no token.
        StringTokenizer st = new StringTokenizer(str, ";");
        if (st.hasMoreTokens()) {
        	// The prefix is already stripped, so the first token is the alarm id, and the error
        	// messages from here on quote the text without the prefix.
        	id = Long.parseLong(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it does not contain pcId field!").toString());
        }
        
        if (st.hasMoreTokens()) {
            pcId = Long.parseLong(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it does not contain pcId field!").toString());
        }
        
        if (st.hasMoreTokens()) {
        	circuitId = Integer.parseInt(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm. it doesnot contain the circuitId field!").toString());
        }
        
        if (st.hasMoreTokens()) {
        	severty = Byte.parseByte(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.it doesnot contain the severity field!").toString());
        }
        
        if (st.hasMoreTokens()) {
        	slaTimeLimit = Long.parseLong(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it does not contain slaTimeLimit field!").toString());
        }
        
        if (st.hasMoreTokens()) {
        	slaTimeUsed = Long.parseLong(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it does not contain slaTimeUsed field!").toString());
        }
        
        if (st.hasMoreTokens()) {
        	String tmp = st.nextToken();
        	// toString writes an absent date as the literal "null", which leaves upTime null; any
        	// other text must match the pattern, and a parse failure is rethrown as
        	// IllegalArgumentException naming the field.
        	if(!tmp.equals("null")){
	        	try {
					// SimpleDateFormat keeps mutable state while parsing, and this instance is
					// static and shared, so parsing happens only while holding its lock.
					synchronized (format) { upTime = format.parse(tmp); }
				} catch (Exception e) {
		        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
		        			append("> cannot be parsed as a circuit alarm.").
		        			append("check the upTime's format!").toString());
				} 
        	}
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm").
        			append(",it does not contain the upTime field").toString());
        }                 
        
        if (st.hasMoreTokens()) {
        	String tmp = st.nextToken();
        	// Same handling as upTime: "null" keeps lastUpdateTime null, anything else must parse.
        	if(!tmp.equals("null")){
	        	try {
					synchronized (format) { lastUpdateTime = format.parse(tmp); }
				} catch (Exception e) {
		        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
		        			append("> cannot be parsed as a circuit alarm.").
		        			append("check the lastUpdateTime's date format!").toString());
				}             
        	}
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm").
        			append(",it does not contain the lastUpdateTime field").toString());
        }                 

        if (st.hasMoreTokens()) {
        	String tmp = st.nextToken();
        	if(!tmp.equals("null")){
	        	try {
	        		synchronized (format) { clearTime = format.parse(tmp); }
				} catch (Exception e) {
		        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
		        			append("> cannot be parsed as a circuit alarm.").
		        			append("check the clearTime's date format!").toString());
				}              
        	}
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm").
        			append(",it does not contain the clearTime field").toString());
        }
        
        if (st.hasMoreTokens()) {
        	// toString writes a null stateName as the text "null", which is read back as null.
        	stateName = st.nextToken();
        	if (stateName.equals("null")) {
        		stateName = null;
        	}
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it doesnot contain the stateName field!").toString());
        }
        
        // The last three fields are plain ints, and nothing after qualityLevel is read.
        if (st.hasMoreTokens()) {
        	circuitLevel = Integer.parseInt(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it doesnot contain the circuitLevel field!").toString());
        }       
                                    
        if (st.hasMoreTokens()) {
        	userServiceLevel = Integer.parseInt(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it doesnot contain the userServiceLevel field!").toString());
        }
        if (st.hasMoreTokens()) {
        	qualityLevel = Integer.parseInt(st.nextToken());
        } else {
        	throw new IllegalArgumentException(new StringBuffer().append("string <").append(str).
        			append("> cannot be parsed as a circuit alarm.").
        			append("it doesnot contain the qualityLevel field!").toString());
        }      
    }
    
    /**
     * Writes the thirteen fields in exactly the order the String constructor reads them, so the
     * two must change together; every field, including the last, is followed by ";".
     */
    public String toString(){
    	StringBuffer sb = new StringBuffer(PREFIX);
    	
    	sb.append(id).append(";");
    	sb.append(pcId).append(";");
    	sb.append(circuitId).append(";");
    	sb.append(severty).append(";");
    	sb.append(slaTimeLimit).append(";");
    	sb.append(slaTimeUsed).append(";");
    	// One lock covers all three dates, so no other thread uses the shared formatter while any
    	// of them is being formatted.
    	synchronized (format) {
    		sb.append((upTime != null)?(format.format(upTime)):"null").append(";");
    		sb.append((lastUpdateTime != null)?(format.format(lastUpdateTime)):"null").append(";");
    		sb.append((clearTime != null)?format.format(clearTime):"null").append(";");
    	}
    	sb.append(stateName).append(";");
    	sb.append(circuitLevel).append(";");
    	sb.append(userServiceLevel).append(";");
    	sb.append(qualityLevel).append(";");
    	
    	return sb.toString();
    }

	public int getUserServiceLevel() {
		return userServiceLevel;
	}

	public void setUserServiceLevel(int userServiceLevel) {
		this.userServiceLevel = userServiceLevel;
	}

	public int getQualityLevel() {
		return qualityLevel;
	}

	public void setQualityLevel(int qualityLevel) {
		this.qualityLevel = qualityLevel;
	}

	/**
	 * @return stateName
	 */
	public String getStateName() {
		return stateName;
	}

	/**
	 * @param stateName 要设置的 stateName
	 */
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

}
