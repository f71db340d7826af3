/*
 * Servant that forwards all three iterator operations to a separately supplied implementation,
 * optionally bound to a fixed POA.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.PortableServer.POA;

public class CustomerAlarmsIterator_IPOATie extends
        CustomerAlarmsIterator_IPOA
{
    public CustomerAlarmsIterator_IPOATie(CustomerAlarmsIterator_IOperations __delegate)
    {
        _delegate = __delegate;
    }

    public CustomerAlarmsIterator_IPOATie(CustomerAlarmsIterator_IOperations __delegate,
            POA __poa)
    {
        _delegate = __delegate;
        _poa = __poa;
    }

    public CustomerAlarmsIterator_IOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replacing the delegate redirects every later call; with a null delegate, the forwarding
     * methods throw NullPointerException.
     */
    public void _delegate(CustomerAlarmsIterator_IOperations __delegate)
    {
    	_delegate = __delegate;
    }

    /**
     * A POA given to the constructor wins; otherwise the servant's default POA is used.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public boolean next_n(int how_many, CustomerAlarmList_THolder alarm_list)
            throws AlmSvcException
    {
        return _delegate.next_n(how_many, alarm_list);
    }

    public int getLength() throws AlmSvcException
    {
        return _delegate.getLength();
    }

    public void destroy() throws AlmSvcException
    {
        _delegate.destroy();
    }

    private CustomerAlarmsIterator_IOperations _delegate;

    private POA _poa;
}
