/*
 * Marshals RelateAlarmList_T, an unbounded IDL sequence of RelateAlarm_T, as a Java array. write
 * emits the element count and then each element through RelateAlarm_THelper, and read does the
 * reverse. insert and extract carry the array in an Any through RelateAlarmList_THolder, and
 * type() builds the alias-of-sequence TypeCode once under the shared TypeCode class lock.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class RelateAlarmList_THelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  private static org.omg.CORBA.TypeCode _type = null;
  public static com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count comes first on the wire as a signed 32-bit long; a negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T value[];

    // A zero count returns the shared EMPTY_LIST instead of allocating a new array; for a count of
    // 3, the loop reads three RelateAlarm_T values back to back.
    if (_len0 != 0)
    {
      value = new com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
        value[_o1] = com.talrivex.idl.almsvc.globaldefs.RelateAlarm_THelper.read (istream);
    }
    else 
      value = EMPTY_LIST;
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] value)
  {
    // A null array is refused with BAD_PARAM before anything is written, so the stream is left
    // untouched; an empty array writes only the count 0.
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    ostream.write_long(value.length);
    for (int i1=0; i1 < value.length; i1++)
    {
      com.talrivex.idl.almsvc.globaldefs.RelateAlarm_THelper.write (ostream, value[i1]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] s)
  {
    any.type (type ());
    any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder (s));
  }

  public static com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] extract (org.omg.CORBA.Any any)
  {
    if ( any instanceof com.inprise.vbroker.CORBA.Any)
    {
      com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder extractedHolder = new com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    }
    else
      return read(any.create_input_stream());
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
        // Bound 0 marks the sequence as unbounded; the sequence TypeCode is then wrapped in an
        // alias that carries this type's name and id.
        _aliasOf_type0 = _orb().create_sequence_tc(0, com.talrivex.idl.almsvc.globaldefs.RelateAlarm_THelper.type());
        _type = _orb().create_alias_tc(com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper.id(), "RelateAlarmList_T", _aliasOf_type0);
      }
    }
  }
  return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmList_T:1.0";
  }

  public static final com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[] EMPTY_LIST = new com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T[0];

}
