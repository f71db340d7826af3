/*
 * Tie servant that forwards each iterator operation to a separate RelateAlarmsIterator_IOperations
 * object, so an implementation need not extend RelateAlarmsIterator_IPOA. The delegate can be
 * replaced at runtime, and a POA passed in the constructor overrides the default one.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public  class  RelateAlarmsIterator_IPOATie extends RelateAlarmsIterator_IPOA {

    /**
     * Target for all three operations; calls fail with NullPointerException while it is null.
     */
    private RelateAlarmsIterator_IOperations _delegate;

    private org.omg.PortableServer.POA _poa;

    public RelateAlarmsIterator_IPOATie(RelateAlarmsIterator_IOperations delegate) {
        _delegate = delegate;
    }

    public RelateAlarmsIterator_IPOATie(RelateAlarmsIterator_IOperations delegate, org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public RelateAlarmsIterator_IOperations _delegate() {
        return _delegate;
    }

    public void _delegate(RelateAlarmsIterator_IOperations delegate) {
        _delegate = delegate;
    }

    /**
     * A POA supplied at construction takes precedence; otherwise the Servant base decides.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

    /**
     * Operation next_n
     **/
    public boolean next_n(int how_many,RelateAlarmList_THolder list)
            throws AlmSvcException {
        return _delegate.next_n(how_many, list);
    }

    /**
     * Operation getLength
     **/
    public int getLength()
            throws AlmSvcException {
        return _delegate.getLength();
    }

    /**
     * Operation destroy
     **/
    public void destroy()
            throws AlmSvcException {
        _delegate.destroy();
    }
}
