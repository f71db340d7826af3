/*
 * Wraps a ManAlmSynResponse_T array in a Streamable for use in an Any or as an out parameter. It
 * forwards _read, _write and _type to ManAlmSynResponseList_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManAlmSynResponseList_THolder implements Streamable
{
  /**
   * Null until assigned or read; writing a null array makes the helper throw BAD_PARAM.
   */
  public ManAlmSynResponse_T[] value;

  public ManAlmSynResponseList_THolder()
  {
  }

  public ManAlmSynResponseList_THolder(ManAlmSynResponse_T[] _vis_value)
  {
    value = _vis_value;
  }

  public void _read(InputStream input)
  {
    value = ManAlmSynResponseList_THelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ManAlmSynResponseList_THelper.write(output, value);
  }

  public TypeCode _type()
  {
    return ManAlmSynResponseList_THelper.type();
  }

}
