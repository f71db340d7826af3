// Stands in for the maker's library class com.talrivex.common.alarm.BaseAlarm, written for this
// project from its callers: the common type of all alarms that selectors check.
package com.talrivex.common.alarm;

/**
 * Marker for alarms.
 */
public interface BaseAlarm {
}
