/*
 * Marshals the 35-field ProblemCause_T struct to and from CORBA CDR streams, carries it in an Any,
 * and builds its TypeCode. read and write walk the fields in one fixed order, which is also the
 * member order in type(), and both end with the nested property struct handled by
 * AlarmDataProperty_THelper. ProblemCause_THolder calls back into read, write and type, and insert
 * and extract go through that holder. type() builds the TypeCode once, caches it in _type, and
 * keys it on the repository id from id(). It builds under a lock that the other helpers shown here
 * share.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ProblemCause_THelper
{
  private static boolean _inited = false;
    private static boolean _initing = false;
    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, which can create
     * TypeCodes but cannot serve objects; every TypeCode built in type() comes from it.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  /**
   * Holds the struct TypeCode once type() has finished building it; while it is null, type() takes
   * the slow path that locks and builds.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Decodes the fields in exactly the order write emits them. CDR carries no field names or tags,
   * so a field's position in the stream is the only thing that ties bytes to it. A read or write
   * that gets out of step with the other shifts every later field. Unsigned IDL integers land in
   * signed Java types that keep the same bits.
   */
  public static com.talrivex.idl.almsvc.globaldefs.ProblemCause_T read (org.omg.CORBA.portable.InputStream istream)
  {
    com.talrivex.idl.almsvc.globaldefs.ProblemCause_T value = new com.talrivex.idl.almsvc.globaldefs.ProblemCause_T ();
    // An unsigned 64-bit id such as 2^63 + 5 arrives as the negative long -9223372036854775803,
    // because the bit pattern is kept as is.
    value.pc_id = istream.read_ulonglong ();
    value.current_alarm_id = istream.read_ulonglong ();
    value.event_type = istream.read_long ();
    value.event_subtype = istream.read_long ();
    value.ne_type_id = istream.read_ulong ();
    value.moc_id = istream.read_string ();
    value.moc = istream.read_string ();
    value.moi_id = istream.read_string ();
    value.moi = istream.read_string ();
    value.moi_short_name = istream.read_string ();
    value.probable_cause_id = istream.read_ulong ();
    value.specific_problem = istream.read_string ();
    value.severity = istream.read_short ();
    value.state = istream.read_ulong ();
    value.relate_state = istream.read_long ();
    value.compress_count = istream.read_long ();
    value.not_confirm = istream.read_boolean ();
    value.last_not_confirmTime = istream.read_string ();
    value.acked = istream.read_boolean ();
    value.is_attention = istream.read_boolean ();
    value.is_owned = istream.read_boolean ();
    value.owned_time = istream.read_string ();
    value.owned_by = istream.read_string ();
    value.last_update_time = istream.read_string ();
    value.discharge_time = istream.read_string ();
    value.man_clear_time = istream.read_string ();
    value.tt_id = istream.read_string ();
    value.tt_state = istream.read_ushort ();
    value.nms_name = istream.read_string ();
    value.autoForward = istream.read_boolean ();
    value.original_severity = istream.read_short ();
    value.inms_severity = istream.read_short ();
    value.AlarmDealer = istream.read_string ();
    value.PcCreateTime = istream.read_string ();
    // The nested property struct is read last, by its own helper, so its bytes must follow
    // PcCreateTime directly.
    value.property = com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.read (istream);
    return value;
  }

  /**
   * Encodes the fields in the same order read decodes them, which is also the order of members 0
   * to 34 in type(). A field added to the struct has to go in at the same position in all three
   * places.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.globaldefs.ProblemCause_T value)
  {
    ostream.write_ulonglong (value.pc_id);
    ostream.write_ulonglong (value.current_alarm_id);
    ostream.write_long (value.event_type);
    ostream.write_long (value.event_subtype);
    ostream.write_ulong (value.ne_type_id);
    ostream.write_string (value.moc_id);
    ostream.write_string (value.moc);
    ostream.write_string (value.moi_id);
    ostream.write_string (value.moi);
    ostream.write_string (value.moi_short_name);
    ostream.write_ulong (value.probable_cause_id);
    ostream.write_string (value.specific_problem);
    ostream.write_short (value.severity);
    ostream.write_ulong (value.state);
    ostream.write_long (value.relate_state);
    ostream.write_long (value.compress_count);
    ostream.write_boolean (value.not_confirm);
    ostream.write_string (value.last_not_confirmTime);
    ostream.write_boolean (value.acked);
    ostream.write_boolean (value.is_attention);
    ostream.write_boolean (value.is_owned);
    ostream.write_string (value.owned_time);
    ostream.write_string (value.owned_by);
    ostream.write_string (value.last_update_time);
    ostream.write_string (value.discharge_time);
    ostream.write_string (value.man_clear_time);
    ostream.write_string (value.tt_id);
    ostream.write_ushort (value.tt_state);
    ostream.write_string (value.nms_name);
    ostream.write_boolean (value.autoForward);
    ostream.write_short (value.original_severity);
    ostream.write_short (value.inms_severity);
    ostream.write_string (value.AlarmDealer);
    ostream.write_string (value.PcCreateTime);
    // The nested property struct goes last and is encoded by its own helper, mirroring read.
    com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.write (ostream, value.property);
  }

  /**
   * Stores the value by wrapping it in a ProblemCause_THolder, whose _type() supplies the Any's
   * TypeCode and whose _write does the marshalling.
   */
  public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.ProblemCause_T s)
  {
    any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.ProblemCause_THolder (s));
  }

  /**
   * Returns the struct held in an Any, by one of two routes chosen by the Any's runtime class.
   */
  public static com.talrivex.idl.almsvc.globaldefs.ProblemCause_T extract (org.omg.CORBA.Any any)
  {
    // A com.inprise.vbroker.CORBA.Any can hand its content straight to a Streamable, so a fresh
    // holder is filled through extract_Streamable and its value is returned. Any other Any is
    // decoded field by field from its input stream by read. The caller must therefore know the Any
    // holds a ProblemCause_T, because no TypeCodes are compared on that route.
    if ( any instanceof com.inprise.vbroker.CORBA.Any)
    {
      com.talrivex.idl.almsvc.globaldefs.ProblemCause_THolder extractedHolder = new com.talrivex.idl.almsvc.globaldefs.ProblemCause_THolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    }
    else
      return read(any.create_input_stream());
  }

  /**
   * True only while a thread is inside the block that assembles the members, so a re-entrant call
   * to type() on that thread can tell it is nested inside its own construction.
   */
  private static boolean _initializing = false;
  /**
   * Caches the org.omg.CORBA.TypeCode class object, which serves as the lock in type(). Every
   * helper shown here locks on that same class object, so TypeCode building across them runs one
   * thread at a time.
   */
  static Class typeCodeClass;

  /**
   * Builds the struct TypeCode on first use with double-checked locking, then returns the cached
   * object. The unsynchronized null test keeps the common path free of the lock. The test is
   * repeated inside the lock because another thread may have built _type while this one waited.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
        Class clazz = typeCodeClass;
        if (clazz == null) {
        // TypeCode belongs to the CORBA API, so a failure to load it is reported as a
        // NoClassDefFoundError rather than a checked exception.
        try { clazz = Class.forName("org.omg.CORBA.TypeCode"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        typeCodeClass = clazz;
        }
  synchronized (clazz)
    {
      if (_type == null)
      {
              // Java monitors are re-entrant, so if building a member TypeCode leads back into
              // this method on the same thread, it gets past the lock and finds the flag already
              // set. Returning a recursive TypeCode that refers to this struct by id() stops the
              // build from looping forever.
              if (_initializing) {
                return _orb().create_recursive_tc(id());
              }
              _initializing = true;
        {
        // Holds one StructMember per field, indexed 0 to 34 in the same order read and write use.
        // Each names its field and gives its TypeCode; the third argument, the IDL type
        // definition, is left null.
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [35];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        // Fields declared through a named IDL alias take their TypeCode from that alias's helper,
        // while fields of a bare IDL type take a primitive TypeCode from the ORB. A member's
        // TypeCode therefore records the alias name as well as the underlying kind.
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper.type ();
        _members0[0] = new org.omg.CORBA.StructMember (
                "pc_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.AlarmId_THelper.type ();
        _members0[1] = new org.omg.CORBA.StructMember (
                "current_alarm_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.EventType_THelper.type ();
        _members0[2] = new org.omg.CORBA.StructMember (
                "event_type",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.EventSubtype_THelper.type ();
        _members0[3] = new org.omg.CORBA.StructMember (
                "event_subtype",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.DeviceType_THelper.type ();
        _members0[4] = new org.omg.CORBA.StructMember (
                "ne_type_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.MOCId_THelper.type ();
        _members0[5] = new org.omg.CORBA.StructMember (
                "moc_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.MOCName_THelper.type ();
        _members0[6] = new org.omg.CORBA.StructMember (
                "moc",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.MOIId_THelper.type ();
        _members0[7] = new org.omg.CORBA.StructMember (
                "moi_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.MOIName_THelper.type ();
        _members0[8] = new org.omg.CORBA.StructMember (
                "moi",
                _tcOf_members0,
                null);
        // moi_short_name shares the MOIName_T TypeCode with moi, so TypeCode readers see both as
        // the same aliased type.
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.MOIName_THelper.type ();
        _members0[9] = new org.omg.CORBA.StructMember (
                "moi_short_name",
                _tcOf_members0,
                null);
        // probable_cause_id uses a bare unsigned long TypeCode rather than an alias, so its member
        // TypeCode carries no alias name.
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
        _members0[10] = new org.omg.CORBA.StructMember (
                "probable_cause_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[11] = new org.omg.CORBA.StructMember (
                "specific_problem",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type ();
        _members0[12] = new org.omg.CORBA.StructMember (
                "severity",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.AlarmState_THelper.type ();
        _members0[13] = new org.omg.CORBA.StructMember (
                "state",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.RelateState_THelper.type ();
        _members0[14] = new org.omg.CORBA.StructMember (
                "relate_state",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        _members0[15] = new org.omg.CORBA.StructMember (
                "compress_count",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[16] = new org.omg.CORBA.StructMember (
                "not_confirm",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Time_THelper.type ();
        _members0[17] = new org.omg.CORBA.StructMember (
                "last_not_confirmTime",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[18] = new org.omg.CORBA.StructMember (
                "acked",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[19] = new org.omg.CORBA.StructMember (
                "is_attention",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[20] = new org.omg.CORBA.StructMember (
                "is_owned",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Time_THelper.type ();
        _members0[21] = new org.omg.CORBA.StructMember (
                "owned_time",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[22] = new org.omg.CORBA.StructMember (
                "owned_by",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Time_THelper.type ();
        _members0[23] = new org.omg.CORBA.StructMember (
                "last_update_time",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Time_THelper.type ();
        _members0[24] = new org.omg.CORBA.StructMember (
                "discharge_time",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Time_THelper.type ();
        _members0[25] = new org.omg.CORBA.StructMember (
                "man_clear_time",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.TicketId_THelper.type ();
        _members0[26] = new org.omg.CORBA.StructMember (
                "tt_id",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.TTState_THelper.type ();
        _members0[27] = new org.omg.CORBA.StructMember (
                "tt_state",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[28] = new org.omg.CORBA.StructMember (
                "nms_name",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[29] = new org.omg.CORBA.StructMember (
                "autoForward",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type ();
        _members0[30] = new org.omg.CORBA.StructMember (
                "original_severity",
                _tcOf_members0,
                null);
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type ();
        _members0[31] = new org.omg.CORBA.StructMember (
                "inms_severity",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[32] = new org.omg.CORBA.StructMember (
                "AlarmDealer",
                _tcOf_members0,
                null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members0[33] = new org.omg.CORBA.StructMember (
                "PcCreateTime",
                _tcOf_members0,
                null);
        // The nested struct's TypeCode comes from its own helper. If that helper's construction
        // calls back into this type() on the same thread, the _initializing branch above answers
        // with a recursive TypeCode.
        _tcOf_members0 = com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.type ();
        _members0[34] = new org.omg.CORBA.StructMember (
                "property",
                _tcOf_members0,
                null);
          // The struct TypeCode carries the repository id from id(), which TypeCode comparisons
          // and the recursive TypeCode above both rely on.
          _type = _orb().create_struct_tc(com.talrivex.idl.almsvc.globaldefs.ProblemCause_THelper.id(), "ProblemCause_T", _members0);
        }
            // Cleared once _type holds the finished TypeCode; from then on the outer null test
            // returns the cache and the flag is not consulted.
            _initializing = false;
      }
    }
  }
  return _type;
  }

  /**
   * The repository id of this struct's IDL type; it is used as the TypeCode id and as the target
   * of the recursive TypeCode.
   */
  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCause_T:1.0";
  }

}
