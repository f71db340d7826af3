/*
 * Wraps a RelateAlarm_T array in a Streamable for use in an Any or as an out or inout parameter,
 * passing _read, _write and _type to RelateAlarmList_THelper. That helper's write refuses null, so
 * value must be set before _write runs.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class RelateAlarmList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T value[] = null;

  public RelateAlarmList_THolder ()
  {
  }

  public RelateAlarmList_THolder (com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper.type ();
  }

}
