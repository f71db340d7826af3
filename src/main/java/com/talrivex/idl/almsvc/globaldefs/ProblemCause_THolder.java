/*
 * Wraps a ProblemCause_T in a Streamable so an Any or an out or inout parameter can carry it.
 * _read, _write and _type all hand off to ProblemCause_THelper, and value stays null until the
 * constructor or _read sets it.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ProblemCause_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.globaldefs.ProblemCause_T value = null;

  public ProblemCause_THolder ()
  {
  }

  public ProblemCause_THolder (com.talrivex.idl.almsvc.globaldefs.ProblemCause_T initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.talrivex.idl.almsvc.globaldefs.ProblemCause_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.talrivex.idl.almsvc.globaldefs.ProblemCause_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.talrivex.idl.almsvc.globaldefs.ProblemCause_THelper.type ();
  }

}
