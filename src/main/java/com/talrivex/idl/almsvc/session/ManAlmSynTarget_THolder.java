/*
 * Streamable wrapper for a ManAlmSynTarget_T union, used by ManAlmSynTarget_THelper's insert and
 * extract; it reads, writes and types the value through that helper.
 */
package com.talrivex.idl.almsvc.session;

public final class ManAlmSynTarget_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.ManAlmSynTarget_T value = null;

  public ManAlmSynTarget_THolder ()
  {
  }

  public ManAlmSynTarget_THolder (com.talrivex.idl.almsvc.session.ManAlmSynTarget_T initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ManAlmSynTarget_THelper.read (i);
  }

  /**
   * Fails in the same way as the helper's write when value is null or unset.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ManAlmSynTarget_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ManAlmSynTarget_THelper.type ();
  }

}
