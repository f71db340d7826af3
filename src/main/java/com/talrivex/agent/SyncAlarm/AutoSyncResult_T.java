/*
 * Carries the outcome of one auto-sync as public fields: a device type, a success flag and a
 * result text. AutoSyncResult_THelper streams these fields in declaration order. toString prints
 * each field on its own line, quoting resultInfo when it is present and printing null otherwise.
 * equals compares all three fields.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncResult_T implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts resultInfo as an empty string rather than null. The three-argument constructor stores
   * whatever it is given, null included.
   */
  public AutoSyncResult_T()
  {
    resultInfo="";
  } // ctor
  
  public AutoSyncResult_T( int _devType, boolean _isSuccess, String _resultInfo )
  {
    devType = _devType;
    isSuccess = _isSuccess;
    resultInfo = _resultInfo;
  } // ctor
  
  public String toString()
  {
    StringBuffer _ret = new StringBuffer("struct com.talrivex.agent.SyncAlarm.AutoSyncResult_T {");
    _ret.append("\n");
    _ret.append("int devType=");
    _ret.append(devType);
    _ret.append(",\n");
    _ret.append("boolean isSuccess=");
    _ret.append(isSuccess);
    _ret.append(",\n");
    _ret.append("java.lang.String resultInfo=");
    _ret.append(resultInfo != null ? new StringBuffer(String.valueOf('"')).append(resultInfo).append('"').toString() : null);
    _ret.append("\n");
    _ret.append("}");
    return _ret.toString();
  }
  
  /**
   * Comparison stops at the first differing field. resultInfo matches when both values are null or
   * both hold equal text.
   */
  public boolean equals( Object o )
  {
    if( this == o )
      return true;
    if( o == null )
      return false;
    if( o instanceof com.talrivex.agent.SyncAlarm.AutoSyncResult_T )
    {
      final com.talrivex.agent.SyncAlarm.AutoSyncResult_T obj = (com.talrivex.agent.SyncAlarm.AutoSyncResult_T)o;
      boolean _res = true;
      _res = (devType == obj.devType);
      if( _res )
      {
        _res = (isSuccess == obj.isSuccess);
        if( _res )
        {
          _res = (resultInfo == obj.resultInfo
            || (resultInfo != null && obj.resultInfo != null
            && resultInfo.equals(obj.resultInfo) ));
        }
      }
      return _res;
    }
    return false;
  }
public int devType;
public boolean isSuccess;
public String resultInfo;
} // struct AutoSyncResult_T
