/*
 * Handles RelateAlarmId_T, an IDL alias of unsigned long long that Java carries in a long. read
 * and write pass the 64 bits straight through, and insert and extract move the value in and out of
 * an Any. type() builds the alias TypeCode once, under the shared TypeCode class lock.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class RelateAlarmId_THelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  private static org.omg.CORBA.TypeCode _type = null;
  public static long read (org.omg.CORBA.portable.InputStream istream)
  {
    // The initial 0 is replaced at once; values above Long.MAX_VALUE come back negative because
    // the bits are kept as is.
    long value = 0;
    value = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long value)
  {
    ostream.write_ulonglong (value);
  }

  /**
   * Sets the alias TypeCode first, then marshals the value into a scratch stream and has the Any
   * read it back under that TypeCode. The Any then reports RelateAlarmId_T rather than a bare
   * unsigned long long.
   */
  public static void insert (org.omg.CORBA.Any any, long s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static long extract (org.omg.CORBA.Any any)
  {
    return any.extract_ulonglong ();
  }

  private static boolean _initializing = false;
  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
        Class clazz = typeCodeClass;
        if (clazz == null) {
        try { clazz = Class.forName("org.omg.CORBA.TypeCode"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        typeCodeClass = clazz;
        }
    synchronized (clazz)
    {
      if (_type == null)
      {
        org.omg.CORBA.TypeCode _aliasOf_type0 = null;
        _aliasOf_type0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
        _type = _orb().create_alias_tc(com.talrivex.idl.almsvc.globaldefs.RelateAlarmId_THelper.id(), "RelateAlarmId_T", _aliasOf_type0);
      }
    }
  }
  return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmId_T:1.0";
  }

}
