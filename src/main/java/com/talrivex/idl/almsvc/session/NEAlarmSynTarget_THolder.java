/*
 * Streamable wrapper that lets a NEAlarmSynTarget_T travel as an out or inout parameter or inside
 * an Any, passing _read, _write and _type to NEAlarmSynTarget_THelper.
 */
package com.talrivex.idl.almsvc.session;

public final class NEAlarmSynTarget_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T value = null;

  public NEAlarmSynTarget_THolder ()
  {
  }

  public NEAlarmSynTarget_THolder (com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly read struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NEAlarmSynTarget_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NEAlarmSynTarget_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NEAlarmSynTarget_THelper.type ();
  }

}
