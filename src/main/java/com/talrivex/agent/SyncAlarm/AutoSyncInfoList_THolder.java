/*
 * Wraps an AutoSyncInfo_T array as a Streamable so it can be carried in a CORBA Any. _read, _write
 * and _type all delegate to AutoSyncInfoList_THelper, and _read replaces value with the decoded
 * array.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncInfoList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] value;
  
  public AutoSyncInfoList_THolder()
  {
  }
  
  public AutoSyncInfoList_THolder( com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] _value )
  {
    value = _value;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    value = AutoSyncInfoList_THelper.read(_input);
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    AutoSyncInfoList_THelper.write(_output,value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THelper.type();
  }
}
