/*
 * Holds a SyncState_T for out and inout parameters, with all streaming and TypeCode calls going to
 * SyncState_THelper. As a result, _write throws BAD_PARAM while value is null.
 */
package com.talrivex.agent.SyncAlarm;

final public class SyncState_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.agent.SyncAlarm.SyncState_T value;
  public SyncState_THolder() {}
  public SyncState_THolder(com.talrivex.agent.SyncAlarm.SyncState_T _vis_value) {
    this.value = _vis_value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input) {
    value = com.talrivex.agent.SyncAlarm.SyncState_THelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    com.talrivex.agent.SyncAlarm.SyncState_THelper.write(output, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return com.talrivex.agent.SyncAlarm.SyncState_THelper.type();
  }
}
