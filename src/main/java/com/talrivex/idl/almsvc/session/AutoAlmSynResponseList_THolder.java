/*
 * Carries an AutoAlmSynResponse_T array as a CORBA Streamable, and AutoAlmSynResponseList_THelper
 * uses it to insert into and extract from Any values. Decoding, encoding and the type code all
 * come from that helper.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynResponseList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T value[] = null;

  public AutoAlmSynResponseList_THolder ()
  {
  }

  public AutoAlmSynResponseList_THolder (com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AutoAlmSynResponseList_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // If value is null the helper throws BAD_PARAM before writing anything.
    AutoAlmSynResponseList_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AutoAlmSynResponseList_THelper.type ();
  }

}
