/*
 * Mutable box for a GOILocator_T used as a CORBA out or inout argument; _read replaces value with
 * a fresh struct from GOILocator_THelper, and _write of a null value throws NullPointerException.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOILocator_THolder implements org.omg.CORBA.portable.Streamable {
  public GOILocator_T value;
  public GOILocator_THolder() {
  }
  public GOILocator_THolder(GOILocator_T value) {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = GOILocator_THelper.read(in);
    }
  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    GOILocator_THelper.write(_out, value);
    }
  public org.omg.CORBA.TypeCode _type() {
    return GOILocator_THelper.type();
  }
}
