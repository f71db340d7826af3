/*
 * Wraps an AutoSyncResult_T array as a Streamable so it can be carried in a CORBA Any. _read,
 * _write and _type each delegate to AutoSyncResultList_THelper, and _read replaces value with the
 * decoded array.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncResultList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.AutoSyncResult_T[] value;
  
  public AutoSyncResultList_THolder()
  {
  }
  
  public AutoSyncResultList_THolder( com.talrivex.agent.SyncAlarm.AutoSyncResult_T[] _value )
  {
    value = _value;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    value = AutoSyncResultList_THelper.read(_input);
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    AutoSyncResultList_THelper.write(_output,value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.talrivex.agent.SyncAlarm.AutoSyncResultList_THelper.type();
  }
}
