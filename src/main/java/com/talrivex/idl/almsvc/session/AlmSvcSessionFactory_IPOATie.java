/*
 * Servant that forwards each factory operation to a replaceable AlmSvcSessionFactory_IOperations
 * delegate, so an object that does not extend the skeleton can still serve requests. An optional
 * POA, when given, replaces the inherited default POA.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

import org.omg.PortableServer.POA;

public class AlmSvcSessionFactory_IPOATie extends AlmSvcSessionFactory_IPOA {
    private AlmSvcSessionFactory_IOperations delegate;
    private POA poa;

    public AlmSvcSessionFactory_IPOATie(AlmSvcSessionFactory_IOperations delegate) {
        this.delegate = delegate;
    }

    public AlmSvcSessionFactory_IPOATie(AlmSvcSessionFactory_IOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    public AlmSvcSessionFactory_IOperations _delegate() {
        return this.delegate;
    }

    /**
     * Swapping the delegate redirects later requests, since each call reads the field when it
     * arrives.
     */
    public void _delegate(AlmSvcSessionFactory_IOperations delegate) {
        this.delegate = delegate;
    }

    public POA _default_POA() {
        // Falls back to the inherited default only when no POA was passed to the constructor.
        return (POA) (this.poa != null ? this.poa : super._default_POA());
    }

    public void ping() throws AlmSvcException {
        this.delegate.ping();
    }

    public void getSession(AlmSvcSession_IHolder session) throws AlmSvcException {
        this.delegate.getSession(session);
    }

    public void close() throws AlmSvcException {
        this.delegate.close();
    }
}
