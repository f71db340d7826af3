/*
 * Streamable wrapper around one Ne_T, used by Ne_THelper.insert and Ne_THelper.extract; its read,
 * write and TypeCode calls go straight to Ne_THelper.
 */
package com.talrivex.agent.SyncAlarm;

public final class Ne_THolder implements org.omg.CORBA.portable.Streamable {
  // Instance Variables
  public Ne_T value;

  // Constructors
  public Ne_THolder() {
  }

  public Ne_THolder(Ne_T _vis_value) {
    this.value = _vis_value;
  }

  // Methods
  // Method inherited from org.omg.CORBA.portable.Streamable

  public void _read(org.omg.CORBA.portable.InputStream input) {
    // Replaces value with a newly decoded instance rather than filling the old one.
    value = Ne_THelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output) {
    Ne_THelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return Ne_THelper.type();
  }
}
