/*
 * Mutable box around a short[] for CORBA out and inout arguments; streaming and type lookups
 * delegate to FlagIndexList_THelper, and _read replaces value with a new array or the shared empty
 * one.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class FlagIndexList_THolder implements org.omg.CORBA.portable.Streamable
{
  public short[] value;
  public FlagIndexList_THolder()
  {
  }
  public FlagIndexList_THolder(short[] value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = FlagIndexList_THelper.read(in);
    }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    FlagIndexList_THelper.write(_out, value);
    }
  public org.omg.CORBA.TypeCode _type()
  {
    return FlagIndexList_THelper.type();
  }
}
