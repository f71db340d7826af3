/*
 * Streamable wrapper that lets a NEInEMSAlarmSynTarget_T travel as an out or inout parameter or
 * inside an Any, handing _read, _write and _type to NEInEMSAlarmSynTarget_THelper.
 */
package com.talrivex.idl.almsvc.session;

public final class NEInEMSAlarmSynTarget_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T value = null;

  public NEInEMSAlarmSynTarget_THolder ()
  {
  }

  public NEInEMSAlarmSynTarget_THolder (com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a struct freshly read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NEInEMSAlarmSynTarget_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NEInEMSAlarmSynTarget_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NEInEMSAlarmSynTarget_THelper.type ();
  }

}
