/*
 * Wraps a CircuitAlarmsIterator_I reference in a mutable Streamable box so it can be passed as an
 * out or inout argument. Reading, writing and type lookup are all handed to
 * CircuitAlarmsIterator_IHelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class CircuitAlarmsIterator_IHolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_I value = null;

  public CircuitAlarmsIterator_IHolder ()
  {
  }

  public CircuitAlarmsIterator_IHolder (com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_I initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any reference already held with the one unmarshalled from the stream.
    value = com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper.type ();
  }

}
