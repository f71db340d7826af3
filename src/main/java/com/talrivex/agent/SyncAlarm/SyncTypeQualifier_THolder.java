/*
 * Holds a SyncTypeQualifier_T for out and inout parameters. _read, _write and _type hand off to
 * SyncTypeQualifier_THelper, so _write throws BAD_PARAM while value is null, and _read throws it
 * for a number outside 0..2.
 */
package com.talrivex.agent.SyncAlarm;

final public class SyncTypeQualifier_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T value;
  public SyncTypeQualifier_THolder() {}
  public SyncTypeQualifier_THolder(com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T _vis_value) {
    this.value = _vis_value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input) {
    value = com.talrivex.agent.SyncAlarm.SyncTypeQualifier_THelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    com.talrivex.agent.SyncAlarm.SyncTypeQualifier_THelper.write(output, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return com.talrivex.agent.SyncAlarm.SyncTypeQualifier_THelper.type();
  }
}
