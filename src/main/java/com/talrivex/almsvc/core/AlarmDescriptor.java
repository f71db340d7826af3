package com.talrivex.almsvc.core;

/**
 * 告警描述类
 * 
 * 主要导出MOI的描述信息
 *  
 */
public class AlarmDescriptor
{
    /**
     * 是否已确认
     */
    public boolean acked = false;
    
    /**
     * 告警级别
     */
    public byte severity = -1;
    
    /**
     * pcId
     */
    public long pcId = -1;
    
    /**
     * 电路Id
     */
    public int circuitId = -1;
    
    /**
     * the only constructor
     *
     */
    public AlarmDescriptor()
    {
        //do nothing
    }
}
