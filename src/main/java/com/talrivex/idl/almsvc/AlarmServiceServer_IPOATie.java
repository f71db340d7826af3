/*
 * Servant that keeps the skeleton's dispatch but forwards register to a separately supplied
 * implementation, so that implementation need not extend the skeleton. The delegate can be
 * replaced at run time through the setter.
 */
package com.talrivex.idl.almsvc;

import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHolder;

import org.omg.PortableServer.POA;

public class AlarmServiceServer_IPOATie extends AlarmServiceServer_IPOA
{
  private AlarmServiceServer_IOperations _delegate;
  private POA _poa;

  public AlarmServiceServer_IPOATie(AlarmServiceServer_IOperations delegate)
  {
    this._delegate = delegate;
  }

  public AlarmServiceServer_IPOATie(AlarmServiceServer_IOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public AlarmServiceServer_IOperations _delegate()
  {
    return this._delegate;
  }

  public void _delegate(AlarmServiceServer_IOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Uses the POA given to the constructor if there is one, otherwise the inherited default.
   */
  public POA _default_POA()
  {
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }

  public void register(AlarmReceiver_I alm_receiver, AlarmStateReceiver_I state_receiver, AlmSvcSessionFactory_IHolder session_factory)
    throws AlmSvcException
  {
    // Calls whichever delegate is current at call time; a null delegate gives
    // NullPointerException.
    this._delegate.register(alm_receiver, state_receiver, session_factory);
  }
}
