/*
 * Wraps one ManAlmSynResponse_T in a Streamable so it can sit in an Any or serve as an out
 * parameter. It delegates marshalling and the TypeCode to ManAlmSynResponse_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ManAlmSynResponse_THolder implements Streamable
{
  /**
   * Null until assigned or read; _write needs it set, because the helper reads its fields.
   */
  public ManAlmSynResponse_T value;

  public ManAlmSynResponse_THolder()
  {
  }

  public ManAlmSynResponse_THolder(ManAlmSynResponse_T _vis_value)
  {
    value = _vis_value;
  }

  public void _read(InputStream input)
  {
    value = ManAlmSynResponse_THelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ManAlmSynResponse_THelper.write(output, value);
  }

  public TypeCode _type()
  {
    return ManAlmSynResponse_THelper.type();
  }

}
