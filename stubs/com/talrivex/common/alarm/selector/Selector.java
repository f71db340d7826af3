// Stands in for the maker's library class com.talrivex.common.alarm.selector.Selector, written for
// this project from its callers: a filter that tells whether an alarm meets a condition.
package com.talrivex.common.alarm.selector;

import com.talrivex.common.alarm.BaseAlarm;

/**
 * Checks alarms against a condition expression.
 */
public interface Selector {

    void setCondition(String expression) throws Exception;

    String getCondition();

    /** Returns true if the alarm meets the condition. */
    boolean check(BaseAlarm alarm) throws Exception;
}
