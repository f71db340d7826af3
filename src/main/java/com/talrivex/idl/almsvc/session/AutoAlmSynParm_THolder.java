/*
 * Wraps one AutoAlmSynParm_T as a CORBA Streamable so it can travel in an Any or a stream.
 * Reading, writing and the type code are all handed to AutoAlmSynParm_THelper, and value stays
 * null until it is set or read.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynParm_THolder implements org.omg.CORBA.portable.Streamable
{
  public AutoAlmSynParm_T value = null;

  public AutoAlmSynParm_THolder ()
  {
  }

  public AutoAlmSynParm_THolder (AutoAlmSynParm_T initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces any earlier value with a new instance decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AutoAlmSynParm_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AutoAlmSynParm_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AutoAlmSynParm_THelper.type ();
  }

}
