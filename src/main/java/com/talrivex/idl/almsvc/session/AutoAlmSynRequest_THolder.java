/*
 * Wraps one AutoAlmSynRequest_T as a CORBA Streamable. AutoAlmSynRequest_THelper stores it into
 * Any values and fills it when extracting from a com.inprise.vbroker.CORBA.Any.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynRequest_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T value = null;

  public AutoAlmSynRequest_THolder ()
  {
  }

  public AutoAlmSynRequest_THolder (com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AutoAlmSynRequest_THelper.read (i);
  }

  /**
   * A value whose target is null makes the helper throw BAD_PARAM.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AutoAlmSynRequest_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AutoAlmSynRequest_THelper.type ();
  }

}
