/*
 * Delegation servant for Receiver_I. It inherits the request dispatching of Receiver_IPOA and
 * passes get_batch_size straight to a separate Receiver_IOperations object, which can be replaced
 * at runtime. An optional POA given at construction is reported as the default POA.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class Receiver_IPOATie extends Receiver_IPOA {
    // Instance Variables
    private Receiver_IOperations _delegate;
    /**
     * Set only by the two-argument constructor; while null, _default_POA uses the inherited
     * default.
     */
    private POA _poa;

    // Constructors
    public Receiver_IPOATie(Receiver_IOperations _delegate) {
        this._delegate = _delegate;
    }

    public Receiver_IPOATie(Receiver_IOperations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public Receiver_IOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(Receiver_IOperations _delegate) {
        this._delegate = _delegate;
    }

    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Any AlmSvcException from the delegate propagates unchanged, and the skeleton turns it into
     * an exception reply.
     */
    public void get_batch_size(IntHolder size) throws AlmSvcException {
        _delegate.get_batch_size(size);
    }

}
