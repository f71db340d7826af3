/*
 * Carries an AutoAlmSynRequest_T array as a CORBA Streamable, and AutoAlmSynRequestList_THelper
 * uses it to insert into and extract from Any values. Encoding, decoding and type lookup are all
 * delegated to that helper.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynRequestList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T value[] = null;

  public AutoAlmSynRequestList_THolder ()
  {
  }

  public AutoAlmSynRequestList_THolder (com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AutoAlmSynRequestList_THelper.read (i);
  }

  /**
   * If value is null the helper throws BAD_PARAM before anything is written.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AutoAlmSynRequestList_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AutoAlmSynRequestList_THelper.type ();
  }

}
