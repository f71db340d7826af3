/*
 * Wraps one AutoAlmSynResponse_T as a CORBA Streamable. AutoAlmSynResponse_THelper stores it into
 * Any values and fills it when extracting from a com.inprise.vbroker.CORBA.Any.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynResponse_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T value = null;

  public AutoAlmSynResponse_THolder ()
  {
  }

  public AutoAlmSynResponse_THolder (com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AutoAlmSynResponse_THelper.read (i);
  }

  /**
   * A value whose target is null makes the helper throw BAD_PARAM.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AutoAlmSynResponse_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AutoAlmSynResponse_THelper.type ();
  }

}
