/*
 * Wraps a ManAlmSynRequest_T array in a Streamable, so it can travel inside an Any or as an out
 * parameter. _read, _write and _type all delegate to ManAlmSynRequestList_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManAlmSynRequestList_THolder implements Streamable
{
  /**
   * Null until assigned or read; _write with a null array throws BAD_PARAM from the helper.
   */
  public ManAlmSynRequest_T[] value;

  public ManAlmSynRequestList_THolder()
  {
  }

  public ManAlmSynRequestList_THolder(ManAlmSynRequest_T[] _vis_value)
  {
    value = _vis_value;
  }

  public void _read(InputStream input)
  {
    value = ManAlmSynRequestList_THelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ManAlmSynRequestList_THelper.write(output, value);
  }

  public TypeCode _type()
  {
    return ManAlmSynRequestList_THelper.type();
  }

}
