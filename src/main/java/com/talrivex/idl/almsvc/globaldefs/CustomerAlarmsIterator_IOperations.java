/*
 * The three iterator operations shared by the remote interface, the skeleton and its tie.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface CustomerAlarmsIterator_IOperations
{
    boolean next_n(int how_many, CustomerAlarmList_THolder alarm_list)
            throws AlmSvcException;

    int getLength() throws AlmSvcException;

    void destroy() throws AlmSvcException;
}
