/*
 * Maps a raw severity byte to one of eight shared NMSeverity instances built once at class load,
 * so repeated calls for the same code return the same object.
 */
package com.talrivex.almsvc.util;

import com.talrivex.common.alarm.NMSeverity;

/**
 * 转换 byte到NMSeverity
 */

public class SeverityUtility {
    private static NMSeverity SEVERITY_CRITICAL = new NMSeverity((byte) 1);; // 紧急
	private static NMSeverity SEVERITY_MAJOR = new NMSeverity((byte) 2);; // 重要
	private static NMSeverity SEVERITY_MINOR = new NMSeverity((byte) 3);; // 次要
	private static NMSeverity SEVERITY_WARNING = new NMSeverity((byte) 4);; // 警告
	private static NMSeverity SEVERITY_CLEARD = new NMSeverity((byte) 5);; // 清除
	private static NMSeverity SEVERITY_EVENT = new NMSeverity((byte) 6);; // 事件
	private static NMSeverity SEVERITY_INDETERMINATE = new NMSeverity(
			(byte) 0);; // 不确定的
	private static NMSeverity SEVERITY_NO_ALARM = new NMSeverity((byte) 10);; // 无告警

    public static NMSeverity fromByte(byte severity){
        NMSeverity result = null;
        switch(severity){
        case ((byte) 0):
            result = SEVERITY_INDETERMINATE;
            break;
        case ((byte) 1):
            result = SEVERITY_CRITICAL;
            break;
        case ((byte) 2):
            result = SEVERITY_MAJOR;
            break;
        case ((byte) 3):
            result = SEVERITY_MINOR;
            break;
        case ((byte) 4):
            result = SEVERITY_WARNING;
            break;
        case ((byte) 5):
            result = SEVERITY_CLEARD;
            break;
        case ((byte) 6):
            result = SEVERITY_EVENT;
            break;
        case ((byte) 10):
            result = SEVERITY_NO_ALARM;
            break;
        // Every code outside 0–6 and 10, for example 7, 9 or a negative byte, falls back to the
        // indeterminate instance, so the method never returns null.
        default:
        	result = SEVERITY_INDETERMINATE;
            break;
        }
        return result;
    }
}
