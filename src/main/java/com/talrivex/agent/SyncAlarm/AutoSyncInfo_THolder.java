/*
 * Wraps one AutoSyncInfo_T as a Streamable so it can be carried in a CORBA Any. _read, _write and
 * _type all delegate to AutoSyncInfo_THelper, and _read replaces value with a newly decoded
 * instance.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncInfo_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.AutoSyncInfo_T value;
  
  public AutoSyncInfo_THolder()
  {
  }
  
  public AutoSyncInfo_THolder( com.talrivex.agent.SyncAlarm.AutoSyncInfo_T _value )
  {
    value = _value;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    value = AutoSyncInfo_THelper.read(_input);
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    AutoSyncInfo_THelper.write(_output,value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.talrivex.agent.SyncAlarm.AutoSyncInfo_THelper.type();
  }
}
