/*
 * Tie servant that reuses the skeleton's dispatch but forwards each operation to a separate
 * DerivateAlarmsIterator_IOperations object, so the implementation need not extend the skeleton.
 * The delegate can be replaced after construction. A POA passed to the two-argument constructor
 * overrides the default POA.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.PortableServer.POA;

/**
 * Generated from IDL interface {@link com.talrivex.idl.almsvc.globaldefs.DerivateAlarmsIterator_I}
 */

public class DerivateAlarmsIterator_IPOATie extends DerivateAlarmsIterator_IPOA
{

    //
    // private implementation object
    //
    private DerivateAlarmsIterator_IOperations _delegate;
    private POA _poa;

    public DerivateAlarmsIterator_IPOATie(DerivateAlarmsIterator_IOperations delegate)
    {
        _delegate = delegate;
    }
    public DerivateAlarmsIterator_IPOATie(DerivateAlarmsIterator_IOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public DerivateAlarmsIterator_IOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Calls made after this go to the new delegate.
     */
    public void _delegate(DerivateAlarmsIterator_IOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Falls back to the inherited default POA when the one-argument constructor was used and _poa
     * is still null.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public boolean next_n(int how_many, DerivateAlarmList_THolder list) throws AlmSvcException
    {
        return _delegate.next_n(how_many,list);
    }

    public int getLength() throws AlmSvcException
    {
        return _delegate.getLength();
    }

    public void destroy() throws AlmSvcException
    {
        _delegate.destroy();
    }
}
