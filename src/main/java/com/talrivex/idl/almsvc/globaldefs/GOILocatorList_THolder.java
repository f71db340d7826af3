/*
 * Mutable box around a GOILocator_T[] for CORBA out and inout arguments; _read, _write and _type
 * delegate to GOILocatorList_THelper, so a null array or a null element fails on _write with
 * BAD_PARAM.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOILocatorList_THolder implements org.omg.CORBA.portable.Streamable
{
  public GOILocator_T[] value;
  public GOILocatorList_THolder()
  {
  }
  public GOILocatorList_THolder(GOILocator_T[] value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = GOILocatorList_THelper.read(in);
    }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    GOILocatorList_THelper.write(_out, value);
    }
  public org.omg.CORBA.TypeCode _type()
  {
    return GOILocatorList_THelper.type();
  }
}
