/*
 * A servant that forwards each remote operation to a separately supplied AlarmReceiver_IOperations
 * object, so an implementation does not have to extend the skeleton. Requests go from the
 * AlarmReceiver_IPOA dispatcher into the forwarding methods here and on to the delegate.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;

public class AlarmReceiver_IPOATie extends AlarmReceiver_IPOA {
    /**
     * The target of every forwarded call; it must be non-null before the first request, or each
     * call fails with NullPointerException.
     */
    private AlarmReceiver_IOperations _delegate;
    /**
     * The optional POA; when it is null, _default_POA falls back to the superclass default.
     */
    private org.omg.PortableServer.POA _poa;

    public AlarmReceiver_IPOATie(AlarmReceiver_IOperations delegate) {
        _delegate = delegate;
    }

    public AlarmReceiver_IPOATie(AlarmReceiver_IOperations delegate, org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public AlarmReceiver_IOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the target; every call after the switch goes to the new delegate.
     */
    public void _delegate(AlarmReceiver_IOperations delegate) {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * An inherited Receiver_I operation reached through Receiver_IPOA's dispatcher; its result
     * comes back through the IntHolder rather than a return value.
     */
    public void get_batch_size(org.omg.CORBA.IntHolder size)
            throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        _delegate.get_batch_size(size);
    }

    public boolean on_problem_cause(ProblemCause_T[] info, int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        return _delegate.on_problem_cause(info, size);
    }

    public boolean on_customer_alarm(CustomerAlarm_T[] info, int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        return _delegate.on_customer_alarm(info, size);
    }

    public boolean on_circuit_alarm(CircuitAlarm_T[] info, int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        return _delegate.on_circuit_alarm(info, size);
    }

    public boolean on_relate_alarm(RelateAlarm_T[] info, int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        return _delegate.on_relate_alarm(info, size);
    }

    public boolean on_derivate_alarm(DerivateAlarm_T[] info, int size) throws
            com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
        return _delegate.on_derivate_alarm(info, size);
    }

    public void ping() {
       _delegate.ping();
    }
}
