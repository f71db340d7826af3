/*
 * The operations for alarm-state callbacks: on_alarm_state receives an array with a separate size,
 * and there is also ping.
 */
package com.talrivex.idl.almsvc.callback;

public interface AlarmStateReceiver_IOperations extends Receiver_IOperations {

	public abstract boolean on_alarm_state(
			com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] info,
			int size) throws
			com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

	public abstract void ping();
}
