/*
 * Mutable box for an ExceptionType_T used as a CORBA out or inout argument; _read, _write and
 * _type all delegate to ExceptionType_THelper, so a null value fails on _write with BAD_PARAM.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ExceptionType_THolder implements org.omg.CORBA.portable.Streamable
{
  public ExceptionType_T value;
  public ExceptionType_THolder()
  {
  }
  public ExceptionType_THolder(ExceptionType_T value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ExceptionType_THelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ExceptionType_THelper.write(_out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return ExceptionType_THelper.type();
  }
}
