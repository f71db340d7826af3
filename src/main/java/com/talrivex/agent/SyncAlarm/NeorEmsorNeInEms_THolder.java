/*
 * Streamable wrapper holding one union value; the helper's insert and extract pass through it, and
 * its read, write and TypeCode calls delegate to NeorEmsorNeInEms_THelper.
 */
package com.talrivex.agent.SyncAlarm;

public final class NeorEmsorNeInEms_THolder implements org.omg.CORBA.portable.Streamable {
  // Instance Variables
  public NeorEmsorNeInEms_T value;

  // Constructors
  public NeorEmsorNeInEms_THolder() {
  }

  public NeorEmsorNeInEms_THolder(NeorEmsorNeInEms_T _vis_value) {
    this.value = _vis_value;
  }

  // Methods
  // Method inherited from org.omg.CORBA.portable.Streamable

  public void _read(org.omg.CORBA.portable.InputStream input) {
    value = NeorEmsorNeInEms_THelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output) {
    // write rejects a null or unset value, so value must hold a union that has been given an arm
    // first.
    NeorEmsorNeInEms_THelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return NeorEmsorNeInEms_THelper.type();
  }
}
