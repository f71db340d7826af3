/*
 * Holds one auto-sync record as public fields: a device type, a sync state, a period and a start
 * time. AutoSyncInfo_THelper reads and writes these fields in declaration order. toString prints
 * each field on its own line, and equals compares all four fields, with syncState compared
 * null-safely.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncInfo_T implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Leaves syncState null and the numbers at zero; AutoSyncInfo_THelper.read fills every field
   * right after constructing with this.
   */
  public AutoSyncInfo_T()
  {
  } // ctor
  
  public AutoSyncInfo_T( int _devType, com.talrivex.agent.SyncAlarm.SyncState_T _syncState, long _autoSyncPeriod, long _startTime )
  {
    devType = _devType;
    syncState = _syncState;
    autoSyncPeriod = _autoSyncPeriod;
    startTime = _startTime;
  } // ctor
  
  public String toString()
  {
    StringBuffer _ret = new StringBuffer("struct com.talrivex.agent.SyncAlarm.AutoSyncInfo_T {");
    _ret.append("\n");
    _ret.append("int devType=");
    _ret.append(devType);
    _ret.append(",\n");
    _ret.append("com.talrivex.agent.SyncAlarm.SyncState_T syncState=");
    _ret.append(syncState);
    _ret.append(",\n");
    _ret.append("long autoSyncPeriod=");
    _ret.append(autoSyncPeriod);
    _ret.append(",\n");
    _ret.append("long startTime=");
    _ret.append(startTime);
    _ret.append("\n");
    _ret.append("}");
    return _ret.toString();
  }
  
  /**
   * Fields are checked in the order devType, syncState, autoSyncPeriod, startTime, and the check
   * stops at the first mismatch. Two null syncState values count as equal.
   */
  public boolean equals( Object o )
  {
    if( this == o )
      return true;
    if( o == null )
      return false;
    if( o instanceof com.talrivex.agent.SyncAlarm.AutoSyncInfo_T )
    {
      final com.talrivex.agent.SyncAlarm.AutoSyncInfo_T obj = (com.talrivex.agent.SyncAlarm.AutoSyncInfo_T)o;
      boolean _res = true;
      _res = (devType == obj.devType);
      if( _res )
      {
        _res = (syncState == obj.syncState
          || (syncState != null && obj.syncState != null
          && syncState.equals(obj.syncState) ));
        if( _res )
        {
          _res = (autoSyncPeriod == obj.autoSyncPeriod);
          if( _res )
          {
            _res = (startTime == obj.startTime);
          }
        }
      }
      return _res;
    }
    return false;
  }
public int devType;
public com.talrivex.agent.SyncAlarm.SyncState_T syncState;
/**
 * autoSyncPeriod and startTime travel as unsigned 64-bit values, so a stream value above
 * Long.MAX_VALUE shows up here as a negative long.
 */
public long autoSyncPeriod;
public long startTime;
} // struct AutoSyncInfo_T
