/*
 * Streamable wrapper that holds one NeInEms_T and delegates reading, writing and its TypeCode to
 * NeInEms_THelper; the helper's insert and extract pass values through it.
 */
package com.talrivex.agent.SyncAlarm;

public final class NeInEms_THolder implements org.omg.CORBA.portable.Streamable {
  // Instance Variables
  public NeInEms_T value;

  // Constructors
  public NeInEms_THolder() {
  }

  public NeInEms_THolder(NeInEms_T _vis_value) {
    this.value = _vis_value;
  }

  // Methods
  // Method inherited from org.omg.CORBA.portable.Streamable

  public void _read(org.omg.CORBA.portable.InputStream input) {
    value = NeInEms_THelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output) {
    NeInEms_THelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return NeInEms_THelper.type();
  }
}
