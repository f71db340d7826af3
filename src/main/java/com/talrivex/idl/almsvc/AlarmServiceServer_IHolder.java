/*
 * Mutable box for one interface reference, used where the reference is an out parameter; _read and
 * _write move value through the helper's stream methods.
 */
package com.talrivex.idl.almsvc;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmServiceServer_IHolder
  implements Streamable
{
  /**
   * Null until set or read.
   */
  public AlarmServiceServer_I value;

  public AlarmServiceServer_IHolder()
  {
  }

  public AlarmServiceServer_IHolder(AlarmServiceServer_I initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream _input)
  {
    this.value = AlarmServiceServer_IHelper.read(_input);
  }

  public void _write(OutputStream _output)
  {
    AlarmServiceServer_IHelper.write(_output, this.value);
  }

  public TypeCode _type()
  {
    return AlarmServiceServer_IHelper.type();
  }
}
