/*
 * Carries a ManAlmSynTargetType_T value through the Streamable interface, so that out and inout
 * parameters and Anys can fill or send the value, and hands reading, writing and type lookup to
 * ManAlmSynTargetType_THelper.
 */
package com.talrivex.idl.almsvc.session;

public final class ManAlmSynTargetType_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T value = null;

  public ManAlmSynTargetType_THolder ()
  {
  }

  public ManAlmSynTargetType_THolder (com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ManAlmSynTargetType_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ManAlmSynTargetType_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ManAlmSynTargetType_THelper.type ();
  }

}
