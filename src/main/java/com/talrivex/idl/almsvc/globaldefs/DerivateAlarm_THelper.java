/*
 * Converts DerivateAlarm_T to and from CORBA streams and Any values, and describes it as a struct
 * TypeCode. read and write walk the seventeen fields in one fixed order, which is the wire layout,
 * and handle the nested property last through AlarmDataProperty_THelper. type() builds its
 * TypeCode once under a lock and caches it in a static field. The initing flag covers re-entry
 * while the member TypeCodes are being created.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class DerivateAlarm_THelper
{
    private static ORB orb()
    {
        return ORB.init();
    }

    private static boolean inited = false;
    /**
     * Set while type() builds the struct TypeCode. Java locks are re-entrant, so a nested type()
     * call on the same thread gets past the lock and is answered with a recursive TypeCode
     * reference instead of looping.
     */
    private static boolean initing = false;

    private static org.omg.CORBA.TypeCode _tc = null;
    private static boolean _tc_isInited = false;

    public static DerivateAlarm_T read(org.omg.CORBA.portable.InputStream in)
    {
        // Starts from the no-arg constructor and then overwrites every field. Fields are read in
        // exactly the order write emits them, so reordering either method alone shifts every later
        // field out of place.
        DerivateAlarm_T __result = new DerivateAlarm_T();
        // The unsigned 64-bit wire value is stored in a signed long, keeping its bit pattern.
        __result.id = in.read_ulonglong();
        __result.severity = in.read_short();
        __result.nType = in.read_short();
        __result.duration_second = in.read_longlong();
        __result.compress_count = in.read_long();
        __result.create_time = in.read_string();
        __result.update_time = in.read_string();
        __result.clear_time = in.read_string();
        __result.org_severity = in.read_short();
        __result.moi = in.read_string();
        __result.specific_problem = in.read_string();
        __result.person = in.read_string();
        // The unsigned 32-bit wire value is stored in a signed int.
        __result.ne_type_id = in.read_ulong();
        __result.acked = in.read_boolean();
        __result.acked_time = in.read_string();
        __result.nState = in.read_short();
        __result.property = AlarmDataProperty_THelper.read(in);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DerivateAlarm_T __val)
    {
        // __val is dereferenced on the first line, so a null struct throws NullPointerException
        // before anything reaches out.
        out.write_ulonglong(__val.id);
        out.write_short(__val.severity);
        out.write_short(__val.nType);
        out.write_longlong(__val.duration_second);
        out.write_long(__val.compress_count);
        out.write_string(__val.create_time);
        out.write_string(__val.update_time);
        out.write_string(__val.clear_time);
        out.write_short(__val.org_severity);
        out.write_string(__val.moi);
        out.write_string(__val.specific_problem);
        out.write_string(__val.person);
        out.write_ulong(__val.ne_type_id);
        out.write_boolean(__val.acked);
        out.write_string(__val.acked_time);
        out.write_short(__val.nState);
        AlarmDataProperty_THelper.write(out,__val.property);
    }

    public static void insert(org.omg.CORBA.Any any, DerivateAlarm_T val)
    {
        any.insert_Streamable(new DerivateAlarm_THolder(val));
    }

    public static DerivateAlarm_T extract(org.omg.CORBA.Any any)
    {
        // An Any of the com.inprise.vbroker subtype hands back the stored value through a holder.
        // Other Any values are decoded from a fresh input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            DerivateAlarm_THolder holder = new DerivateAlarm_THolder();            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        }
        return read(any.create_input_stream());

    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            synchronized(TypeCode.class) {
                if (_tc == null) {
                    // Reached only on a nested call during construction. It returns a recursive
                    // TypeCode that refers back to this struct's repository id.
                    if (initing) {
                        return orb().create_recursive_tc(DerivateAlarm_THelper.id());
                    }
                    initing = true;
                    // Member order matches read and write. Aliased members such as id, severity,
                    // the times, moi and ne_type_id take their TypeCodes from their own helpers,
                    // and the rest use primitive TypeCodes.
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[17];
                    _members[0] = new org.omg.CORBA.StructMember("id",DerivateAlarmId_THelper.type(),null);
                    _members[1] = new org.omg.CORBA.StructMember("severity",Severity_THelper.type(),null);
                    _members[2] = new org.omg.CORBA.StructMember("nType",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),null);
                    _members[3] = new org.omg.CORBA.StructMember("duration_second",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
                    _members[4] = new org.omg.CORBA.StructMember("compress_count",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
                    _members[5] = new org.omg.CORBA.StructMember("create_time",Time_THelper.type(),null);
                    _members[6] = new org.omg.CORBA.StructMember("update_time",Time_THelper.type(),null);
                    _members[7] = new org.omg.CORBA.StructMember("clear_time",Time_THelper.type(),null);
                    _members[8] = new org.omg.CORBA.StructMember("org_severity",Severity_THelper.type(),null);
                    _members[9] = new org.omg.CORBA.StructMember("moi",MOIName_THelper.type(),null);
                    _members[10] = new org.omg.CORBA.StructMember("specific_problem",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    _members[11] = new org.omg.CORBA.StructMember("person",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    _members[12] = new org.omg.CORBA.StructMember("ne_type_id",DeviceType_THelper.type(),null);
                    _members[13] = new org.omg.CORBA.StructMember("acked",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
                    _members[14] = new org.omg.CORBA.StructMember("acked_time",Time_THelper.type(),null);
                    _members[15] = new org.omg.CORBA.StructMember("nState",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),null);
                    _members[16] = new org.omg.CORBA.StructMember("property",AlarmDataProperty_THelper.type(),null);
                    _tc = orb().create_struct_tc(DerivateAlarm_THelper.id(),"DerivateAlarm_T",_members);
                    initing = false;
                }
            }
        }
        return _tc;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarm_T:1.0";
    }
}
