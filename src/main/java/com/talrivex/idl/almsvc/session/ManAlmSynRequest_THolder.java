/*
 * Wraps a single ManAlmSynRequest_T in a Streamable, so it can be placed in an Any or returned as
 * an out parameter. Reading, writing and the TypeCode all come from ManAlmSynRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ManAlmSynRequest_THolder implements Streamable
{
  /**
   * Null until assigned or read; _write reaches its fields through the helper, so it must be set
   * first.
   */
  public ManAlmSynRequest_T value;

  public ManAlmSynRequest_THolder()
  {
  }

  public ManAlmSynRequest_THolder(ManAlmSynRequest_T _vis_value)
  {
    value = _vis_value;
  }

  public void _read(InputStream input)
  {
    value = ManAlmSynRequest_THelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ManAlmSynRequest_THelper.write(output, value);
  }

  public TypeCode _type()
  {
    return ManAlmSynRequest_THelper.type();
  }

}
