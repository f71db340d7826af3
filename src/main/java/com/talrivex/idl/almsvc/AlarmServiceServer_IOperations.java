/*
 * Declares the server's single operation.
 */
package com.talrivex.idl.almsvc;

import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHolder;

public abstract interface AlarmServiceServer_IOperations
{
  /**
   * Takes the two callback receivers and hands back a session factory through the holder's value;
   * failures surface as AlmSvcException.
   */
  public abstract void register(AlarmReceiver_I alm_receiver, AlarmStateReceiver_I state_receiver, AlmSvcSessionFactory_IHolder session_factory)
    throws AlmSvcException;
}
