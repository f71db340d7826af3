/*
 * The operations an alarm-callback servant implements. Five methods each take an array of one
 * alarm record type plus a separate int size, return a boolean and may throw AlmSvcException; ping
 * takes and returns nothing. get_batch_size is inherited from Receiver_IOperations.
 */
package com.talrivex.idl.almsvc.callback;

public interface AlarmReceiver_IOperations extends Receiver_IOperations {
    /**
     * info and size arrive as separate arguments: the AlarmReceiver_IPOA dispatcher reads size as
     * a CORBA unsigned long and never compares it with info.length.
     */
    public abstract boolean on_problem_cause(com.talrivex.idl.almsvc.globaldefs.ProblemCause_T[] info,
                                             int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

    public abstract boolean on_customer_alarm(
            com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] info,
            int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

    public abstract boolean on_circuit_alarm(
            com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T[] info,
            int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

    public abstract boolean on_relate_alarm(
            com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] info,
            int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

    public abstract boolean on_derivate_alarm(
            com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T[] info,
            int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

    public abstract void ping();
}
