/*
 * Declares the iterator's remote calls: getLength, next_n, which fills a DerivateAlarmList_THolder
 * given a count, and destroy. Each call can raise AlmSvcException.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface DerivateAlarmsIterator_IOperations {
    int getLength()
        throws AlmSvcException;

    boolean next_n(int howmany, DerivateAlarmList_THolder alarms)
        throws AlmSvcException;

    void destroy()
        throws AlmSvcException;
} // interface DerivateAlarmsIterator_IOperations
