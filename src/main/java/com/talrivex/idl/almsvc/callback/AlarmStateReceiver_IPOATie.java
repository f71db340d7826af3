/*
 * Delegation servant: it inherits the request dispatching of AlarmStateReceiver_IPOA and forwards
 * each operation unchanged to a separate AlarmStateReceiver_IOperations object. This lets an
 * implementation that does not extend Servant be exported. The optional POA passed at construction
 * overrides the default POA that the base class would report.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class AlarmStateReceiver_IPOATie extends AlarmStateReceiver_IPOA {
    // Instance Variables
    private AlarmStateReceiver_IOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited choice.
     */
    private POA _poa;

    // Constructors
    public AlarmStateReceiver_IPOATie(AlarmStateReceiver_IOperations _delegate) {
        this._delegate = _delegate;
    }

    public AlarmStateReceiver_IPOATie(AlarmStateReceiver_IOperations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public AlarmStateReceiver_IOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replacing the delegate redirects every later request; the field is neither checked for null
     * nor synchronized.
     */
    public void _delegate(AlarmStateReceiver_IOperations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * The stored POA takes precedence, so a tie built with an explicit POA is activated there
     * rather than in the inherited default.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * The delegate is expected to set size.value; the skeleton then marshals whatever value the
     * holder holds.
     */
    public void get_batch_size(IntHolder size) throws AlmSvcException {
        _delegate.get_batch_size(size);
    }

    // Methods

    public boolean on_alarm_state(AlarmStateInfo_T[] info, int size) throws AlmSvcException {
        return _delegate.on_alarm_state(info, size);
    }

    public void ping() {
        _delegate.ping();
    }

}
