/*
 * Lets an object that implements SyncAlarmInterface_IOperations without extending the skeleton
 * serve requests. Each operation is forwarded to _delegate, which can be replaced through
 * _delegate(…). A POA given at construction overrides the default POA; without one, the inherited
 * default is used.
 */
package com.talrivex.agent.SyncAlarm;

public class SyncAlarmInterface_IPOATie extends SyncAlarmInterface_IPOA
{
  private SyncAlarmInterface_IOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  /**
   * _poa stays null here, so _default_POA falls back to the superclass.
   */
  public SyncAlarmInterface_IPOATie(SyncAlarmInterface_IOperations delegate) {
    this._delegate = delegate;
  }
  public SyncAlarmInterface_IPOATie(SyncAlarmInterface_IOperations delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  public SyncAlarmInterface_IOperations _delegate() {
    return this._delegate;
  }
  public void _delegate(SyncAlarmInterface_IOperations delegate) {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void PeriodSyncAlarm(AutoSyncInfo_T[] pInList,  AutoSyncResultList_THolder pOutList)
  {
    _delegate.PeriodSyncAlarm(pInList, pOutList);
  }
  
  
  public void ManualSyncAlarm(ManualSyncInfo_T[] mInList, ManualSyncResultList_THolder mOutList)
  {
    _delegate.ManualSyncAlarm(mInList, mOutList);
  }
}
