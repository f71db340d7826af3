package com.talrivex.almsvc.core;

import com.talrivex.common.alarm.NMSeverity;

public class StateMessage
{
    /**
     * the state message's formation is 
	 * state|$almSrcName,$severity,$flash,
	 * @param name    state message's moi's name, such as object.*(std),vc1.1000(suc)
     * @param severity  alarm severity
     * @param needflash    if needflash
     * @return  the message string complied with the upper format
     * @see     #create(String, NMSeverity, boolean)
     * @see     #create(long, byte, boolean)
     * @see     #create(long, NMSeverity, boolean)
     * @see     com.talrivex.common.alarm.NMSeverity
     */
    public static String create(String name, byte severity, boolean needflash)
    {
    	// Example: create("vc1.1000", (byte)3, true) gives "state|vc1.1000,3,true,". The byte
    	// widens to int and is written as a decimal number, and the trailing comma is part of the
    	// format.
    	StringBuffer sb = new StringBuffer("state|");
    	sb.append(name).append(",");
    	sb.append(severity).append(",");
    	sb.append(needflash).append(",");
    	
    	return sb.toString();
    }
    
    /**
     * overloading method for create(String, byte, boolean)
     * @see StateMessage#create(String, byte, boolean)
     */
    public static String create(String name, NMSeverity severity, boolean needflash)
    {
    	return create(name, severity.getSeverity(), needflash);
    }
    
    
    /**
     * @see #create(String, byte, boolean)
     */
    public static String create(long id, byte severity, boolean needflash)
    {
    	// This uses the same layout as the String version, with the numeric id in the name field.
    	StringBuffer sb = new StringBuffer("state|");
    	sb.append(id).append(",");
    	sb.append(severity).append(",");
    	sb.append(needflash).append(",");
    	
    	return sb.toString();
    }

    /**
     * overloading method for create(long, byte, boolean)
     * @see #create(long, byte, boolean)
     */
    public static String create(long id, NMSeverity severity, boolean needflash)
    {
    	return create(id, severity.getSeverity(), needflash);
    }   
 
}
