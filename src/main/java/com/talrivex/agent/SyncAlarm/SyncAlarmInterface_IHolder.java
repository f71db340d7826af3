/*
 * Holds a SyncAlarmInterface_I reference for out and inout parameters. _read, _write and _type all
 * hand off to SyncAlarmInterface_IHelper, so a null value is written as a nil reference, because
 * that helper's write lets null through.
 */
package com.talrivex.agent.SyncAlarm;

final public class SyncAlarmInterface_IHolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I value;
  public SyncAlarmInterface_IHolder() {}
  public SyncAlarmInterface_IHolder(com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I _vis_value) {
    this.value = _vis_value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input) {
    value = com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IHelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IHelper.write(output, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IHelper.type();
  }
}
