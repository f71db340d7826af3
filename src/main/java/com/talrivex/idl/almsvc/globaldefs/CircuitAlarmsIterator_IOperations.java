/*
 * Lists the calls an iterator servant implements: fill a holder with a batch, report a length,
 * destroy; each may throw AlmSvcException.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface CircuitAlarmsIterator_IOperations 
{
  boolean next_n (int how_many, com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder alarm_list) throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
  int getLength () throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
  void destroy () throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
} // interface CircuitAlarmsIterator_IOperations
