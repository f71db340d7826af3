/*
 * Marshals RelateAlarmUpdate_T to and from CDR streams, wraps it in an Any through
 * RelateAlarmUpdate_THolder, and builds its five-member struct TypeCode. read, write and the
 * member list in type() all follow the same field order, and the id list is delegated to
 * ProblemCauseIdList_THelper. type() caches its result in _type under the TypeCode class lock
 * shared with the other helpers shown.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class RelateAlarmUpdate_THelper
{
  private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Decodes info_type, pc_id, the id list, is_attention and remark in the order write encodes
   * them; a mismatch between the two methods shifts every later field.
   */
  public static com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T read (org.omg.CORBA.portable.InputStream istream)
  {
    com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T value = new com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T ();
    value.info_type = istream.read_long ();
    value.pc_id = istream.read_ulonglong ();
    // The id list is read by its own helper, which must consume exactly the bytes its write
    // counterpart produced before is_attention is read.
    value.pc_id_list = com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.read (istream);
    value.is_attention = istream.read_boolean ();
    value.remark = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T value)
  {
    ostream.write_long (value.info_type);
    ostream.write_ulonglong (value.pc_id);
    com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.write (ostream, value.pc_id_list);
    ostream.write_boolean (value.is_attention);
    ostream.write_string (value.remark);
  }

  public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T s)
  {
    any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_THolder (s));
  }

  /**
   * A com.inprise.vbroker.CORBA.Any fills a holder directly through extract_Streamable; any other
   * Any is decoded from its input stream, which assumes it holds this struct.
   */
  public static com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T extract (org.omg.CORBA.Any any)
  {
    if ( any instanceof com.inprise.vbroker.CORBA.Any)
    {
      com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_THolder extractedHolder = new com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_THolder();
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
              // A nested call on the building thread, which the re-entrant monitor lets in, gets a
              // recursive TypeCode by id() instead of starting a second build.
              if (_initializing) {
                return _orb().create_recursive_tc(id());
              }
              _initializing = true;
        {
        // Members 0 to 4 mirror read and write. info_type, is_attention and remark use primitive
        // TypeCodes, while pc_id and pc_id_list use the alias TypeCodes from their helpers.
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        _members0[0] = new org.omg.CORBA.StructMember (
                "info_type",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper.type ();
        _members0[1] = new org.omg.CORBA.StructMember (
                "pc_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.type ();
        _members0[2] = new org.omg.CORBA.StructMember (
                "pc_id_list",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[3] = new org.omg.CORBA.StructMember (
                "is_attention",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[4] = new org.omg.CORBA.StructMember (
                "remark",
                _tcOf_members0,
                null);
          // The finished struct TypeCode goes into _type before the flag is cleared, so later
          // calls return it from the outer null test.
          _type = _orb().create_struct_tc(com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_THelper.id(), "RelateAlarmUpdate_T", _members0);
        }
            _initializing = false;
      }
    }
  }
  return _type;
  }

  /**
   * The repository id used as the struct TypeCode's id and as the target of the recursive
   * TypeCode.
   */
  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmUpdate_T:1.0";
  }

}
