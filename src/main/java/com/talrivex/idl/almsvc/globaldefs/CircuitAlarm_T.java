/*
 * Carries one circuit alarm as a plain IDL struct: alarm, root-cause and circuit ids, two
 * severities, three time strings, SLA limit and used values, a state name, three integer levels
 * and an AlarmDataProperty_T. All fields are public and mutable, filled either one by one after
 * the no-argument constructor or all at once by the full constructor. toString renders every field
 * in declaration order, and equals compares the same fields in that order, treating strings and
 * the property as equal when both are null or equal by value.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * 业务电路告警_T
 */
public final class CircuitAlarm_T implements org.omg.CORBA.portable.IDLEntity {

    /**
     * 业务电路告警id
     */
    public long circuit_alm_id;
    /**
     * 根源告警id
     */
    public long pc_id;
    /**
     * 业务电路id
     */
    public long circuit_id;
    /**
     * 告警等级
     */
    public short severity;
    /**
     * 业务电路告警等级
     */
    public short circuit_alm_severity;
    /**
     * 上发时间
     */
    public String up_time = "";
    /**
     * 告警最后一次更新时间
     */
    public String last_update_time = "";
    /**
     * 告警释放时间
     */
    public String discharge_time = "";
    /**
     * SLA指标时限
     */
    public long sla_time_limit;
    /**
     * SLA已经使用的时间
     */
    public long sla_time_used;
    /**
     * 电路状态
     */
    public String stateName = "";
    /**
     * 业务电路等级
     */
    public int circuitLevel;
    /**
     * 服务等级
     */
    public int userServiceLevel;
    /**
     * 电路质量等级
     */
    public int qualityLevel;

    /**
     * Nested property struct; unlike the string fields it has no default, so it stays null after
     * the no-argument constructor.
     */
    public AlarmDataProperty_T property;
/**
 * Leaves the numbers at zero, the four strings at the empty string and property at null.
 */
public CircuitAlarm_T() {
}

/**
 * Stores each argument as given, with no null checks or copies of the strings or property, so a
 * null string passed here replaces the empty default.
 */
public CircuitAlarm_T(long circuit_alm_id, long pc_id, long circuit_id, short severity, short circuit_alm_severity, String up_time, String last_update_time, String discharge_time, long sla_time_limit, long sla_time_used, String stateName, int circuitLevel, int userServiceLevel, int qualityLevel, AlarmDataProperty_T property) {
this.circuit_alm_id = circuit_alm_id;
this.pc_id = pc_id;
this.circuit_id = circuit_id;
this.severity = severity;
this.circuit_alm_severity = circuit_alm_severity;
this.up_time = up_time;
this.last_update_time = last_update_time;
this.discharge_time = discharge_time;
this.sla_time_limit = sla_time_limit;
this.sla_time_used = sla_time_used;
this.stateName = stateName;
this.circuitLevel = circuitLevel;
this.userServiceLevel = userServiceLevel;
this.qualityLevel = qualityLevel;
this.property = property;
}

/**
 * Builds multi-line text with one type-named field per line; strings are wrapped in double quotes,
 * a null string prints as null, and property uses its own toString, so an empty up_time shows as
 * java.lang.String up_time="".
 */
public String toString() {
	 StringBuffer ret= new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T {");
                        ret.append( "\n" );ret.append( "long circuit_alm_id=");ret.append( circuit_alm_id);ret.append( ",\n" );ret.append( "long pc_id=");ret.append( pc_id);ret.append( ",\n" );ret.append( "long circuit_id=");ret.append( circuit_id);ret.append( ",\n" );ret.append( "short severity=");ret.append( severity);ret.append( ",\n" );ret.append( "short circuit_alm_severity=");ret.append( circuit_alm_severity);ret.append( ",\n" );ret.append( "java.lang.String up_time=");ret.append( ( up_time!= null ? new StringBuffer(String.valueOf('\"')).append(up_time).append('\"').toString():null));ret.append( ",\n" );ret.append( "java.lang.String last_update_time=");ret.append( ( last_update_time!= null ? new StringBuffer(String.valueOf('\"')).append(last_update_time).append('\"').toString():null));ret.append( ",\n" );ret.append( "java.lang.String discharge_time=");ret.append( ( discharge_time!= null ? new StringBuffer(String.valueOf('\"')).append(discharge_time).append('\"').toString():null));ret.append( ",\n" );ret.append( "long sla_time_limit=");ret.append( sla_time_limit);ret.append( ",\n" );ret.append( "long sla_time_used=");ret.append( sla_time_used);ret.append( ",\n" );ret.append( "java.lang.String stateName=");ret.append( ( stateName!= null ? new StringBuffer(String.valueOf('\"')).append(stateName).append('\"').toString():null));ret.append( ",\n" );ret.append( "int circuitLevel=");ret.append( circuitLevel);ret.append( ",\n" );ret.append( "int userServiceLevel=");ret.append( userServiceLevel);ret.append( ",\n" );ret.append( "int qualityLevel=");ret.append( qualityLevel);ret.append( ",\n" );ret.append( "com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property=");ret.append( property);ret.append( "\n" );ret.append( "}");
	return ret.toString();
}
	 
public boolean equals(Object obj)
{
	// The same reference is equal at once; null is never equal.
	if (this == obj)
		return true;
	if (obj == null)
		return false;
	boolean res = true;
	// Any object that is not a CircuitAlarm_T falls through to return false.
	if(obj instanceof CircuitAlarm_T)
	{
		CircuitAlarm_T o = (CircuitAlarm_T)obj;
		
		// Each test runs only while all earlier fields matched, so the first difference fixes the
		// result as false.
		res = this.circuit_alm_id==o.circuit_alm_id;
		if(res)
		{
		            res = this.pc_id==o.pc_id;
		    if(res)
		    {
		            res = this.circuit_id==o.circuit_id;
		        if(res)
		        {
		                res = this.severity==o.severity;
		            if(res)
		            {
		                    res = this.circuit_alm_severity==o.circuit_alm_severity;
		                if(res)
		                {
		                        // Strings match when both are the same reference, including both
		                        // null, or both are non-null and equal; an empty string and null
		                        // therefore differ.
		                        res = (this.up_time== o.up_time) || (this.up_time!=null && o.up_time!=null && this.up_time.equals(o.up_time));
		                    if(res)
		                    {
		                            res = (this.last_update_time== o.last_update_time) || (this.last_update_time!=null && o.last_update_time!=null && this.last_update_time.equals(o.last_update_time));
		                        if(res)
		                        {
		                                res = (this.discharge_time== o.discharge_time) || (this.discharge_time!=null && o.discharge_time!=null && this.discharge_time.equals(o.discharge_time));
		                            if(res)
		                            {
		                                    // SLA limit and used values compare as plain numbers.
		                                    res = this.sla_time_limit==o.sla_time_limit;
		                                if(res)
		                                {
		                                        res = this.sla_time_used==o.sla_time_used;
		                                    if(res)
		                                    {
		                                            res = (this.stateName== o.stateName) || (this.stateName!=null && o.stateName!=null && this.stateName.equals(o.stateName));
		                                        if(res)
		                                        {
		                                                res = this.circuitLevel==o.circuitLevel;
		                                            if(res)
		                                            {
		                                                    res = this.userServiceLevel==o.userServiceLevel;
		                                                if(res)
		                                                {
		                                                        res = this.qualityLevel==o.qualityLevel;
		                                                    if(res)
		                                                    {
		                                                            // Property equality is delegated to
		                                                            // AlarmDataProperty_T.equals, after the same null
		                                                            // handling as the strings.
		                                                            res = (this.property== o.property) ||  (this.property!=null && o.property!=null && this.property.equals(o.property));
		                                                    }
		                                                }
		                                            }
		                                        }
		                                    }
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
		
		// Reached only for a CircuitAlarm_T argument; res is true only if all fourteen earlier
		// fields and the property matched.
		return res;
	}
	return false;
}
	 
}
