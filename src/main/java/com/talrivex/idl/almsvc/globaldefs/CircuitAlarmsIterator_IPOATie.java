/*
 * Tie servant that lets an object which does not extend the skeleton serve the iterator. Every
 * operation is forwarded to the held CircuitAlarmsIterator_IOperations delegate, which can be
 * swapped at runtime, and an optional POA overrides the default one.
 */
package com.talrivex.idl.almsvc.globaldefs;

public class CircuitAlarmsIterator_IPOATie extends CircuitAlarmsIterator_IPOA
{

  // Constructors

  public CircuitAlarmsIterator_IPOATie (com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations delegate)
  {
    this._impl = delegate;
  }
  public CircuitAlarmsIterator_IPOATie (com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }
  public com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations _delegate() {
    return this._impl;
  }
  /**
   * Later calls go to the new delegate; passing null makes subsequent operations throw
   * NullPointerException.
   */
  public void _delegate (com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations delegate) {
    this._impl = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // When no POA was given at construction, this falls back to the servant's inherited default.
    if (_poa != null) {
      return _poa;
    }

    return super._default_POA();
  }
  public boolean next_n(int how_many, com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder alarm_list) throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException
  {
    return _impl.next_n(how_many,alarm_list);
  }
  public int getLength() throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException
  {
    return _impl.getLength();
  }
  public void destroy() throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException
  {
    _impl.destroy();
  }

  // Data
  private com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class CircuitAlarmsIterator_IPOATie
