/*
 * Converts CustomerAlarm_T values to and from CORBA streams and Any values, and builds the struct
 * TypeCode that describes them. read and write walk the twelve fields in one fixed order and hand
 * the nested property field to AlarmDataProperty_THelper. That order must match the member list in
 * type(), because the wire layout is defined purely by position. type() builds its TypeCode once
 * and caches it in a static field shared by all callers. insert and extract go through
 * CustomerAlarm_THolder, which calls back into read, write and type().
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CustomerAlarm_THelper
{
    /**
     * Set only while type() is assembling the member list, so a re-entrant call on the same thread
     * can tell that the struct is still being built.
     */
    private static boolean __active = false;

    private static boolean __initializing = false;

    /**
     * Cached struct TypeCode; null until the first type() call finishes building it.
     */
    private static TypeCode _type = null;

    /**
     * Uses the singleton ORB from the no-argument ORB.init() only as a TypeCode factory; it is
     * fetched again on each call rather than stored.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Reads the fields in exactly the order write emits them; any mismatch corrupts every field
     * after it. Unsigned CORBA values land in signed Java types, so a customer_id of 4294967295 on
     * the wire reads back as -1.
     */
    public static CustomerAlarm_T read(org.omg.CORBA.portable.InputStream __is)
    {
        CustomerAlarm_T __result = new CustomerAlarm_T();
        __result.id = __is.read_ulonglong();
        __result.customer_id = __is.read_ulong();
        __result.severity = __is.read_short();
        __result.customer_alm_severity = __is.read_short();
        __result.up_time = __is.read_string();
        __result.discharge_time = __is.read_string();
        __result.last_update_time = __is.read_string();
        __result.remark = __is.read_string();
        __result.needDeal = __is.read_boolean();
        __result.userName = __is.read_string();
        __result.userLevel = __is.read_long();
        // The nested struct is decoded last and consumes whatever bytes its own helper expects.
        __result.property = AlarmDataProperty_THelper.read(__is);
        return __result;
    }

    /**
     * Mirrors read field for field. __val must be non-null: the first step dereferences it, so a
     * null value throws NullPointerException before anything is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream __os,
            CustomerAlarm_T __val)
    {
        __os.write_ulonglong(__val.id);
        __os.write_ulong(__val.customer_id);
        __os.write_short(__val.severity);
        __os.write_short(__val.customer_alm_severity);
        __os.write_string(__val.up_time);
        __os.write_string(__val.discharge_time);
        __os.write_string(__val.last_update_time);
        __os.write_string(__val.remark);
        __os.write_boolean(__val.needDeal);
        __os.write_string(__val.userName);
        __os.write_long(__val.userLevel);
        AlarmDataProperty_THelper.write(__os, __val.property);
    }

    public static void insert(org.omg.CORBA.Any __a, CustomerAlarm_T __val)
    {
        // Wrapping the value in the holder gives the Any a Streamable whose _write and _type both
        // lead back to this helper.
        __a.insert_Streamable(new CustomerAlarm_THolder(__val));
    }

    public static CustomerAlarm_T extract(org.omg.CORBA.Any __a)
    {
        CustomerAlarm_T __result = null;
        // With the vendor ORB's own Any, the value is pulled out through a holder; any other Any
        // is decoded by reading its contents as a stream with read.
        if ((Object) __a instanceof com.inprise.vbroker.CORBA.Any)
        {
            CustomerAlarm_THolder ___intf = new CustomerAlarm_THolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) __a).extract_Streamable(___intf);
            __result = ___intf.value;
        }
        else
        {
            __result = CustomerAlarm_THelper.read(__a.create_input_stream());
        }
        return __result;
    }

    /**
     * Double-checked lazy build: the unlocked null test skips locking once the TypeCode exists,
     * and the second test inside the lock stops two threads from both building it.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // The lock is the Class of org.omg.CORBA.TypeCode, looked up once and kept in class$0,
            // the same class the other helpers' type() methods lock on. Java monitors are
            // re-entrant, so the nested type() calls below, made while this lock is held, do not
            // deadlock.
            Class c = class$0;
            if (c == null)
            {
                try
                {
                    c = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = c;
            }
            synchronized (c)
            {
                if (_type == null)
                {
                    // A nested reference back to this type while it is being built
                    // gets a recursive type code.
                    if (__active)
                    {
                        return _orb().create_recursive_tc(id());
                    }
                    // Set before any member TypeCode is requested, because those requests are
                    // where a cycle back to this struct would re-enter.
                    __active = true;
                    // Members are listed in wire order; indexes 0 through 11 must match the order
                    // used by read and write.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // Aliased members take their TypeCode from the alias helpers, so id and
                    // customer_id appear as their alias types rather than as bare ulonglong and
                    // ulong.
                    _tcOf_members0 = CustomerAlarmId_THelper.type();
                    _members[0] = new org.omg.CORBA.StructMember("id",
                            _tcOf_members0, null);
                    org.omg.CORBA.TypeCode _tcOf_members1 = null;
                    _tcOf_members1 = CustomerId_THelper.type();
                    _members[1] = new org.omg.CORBA.StructMember("customer_id",
                            _tcOf_members1, null);
                    org.omg.CORBA.TypeCode _tcOf_members2 = null;
                    _tcOf_members2 = Severity_THelper.type();
                    _members[2] = new org.omg.CORBA.StructMember("severity",
                            _tcOf_members2, null);
                    org.omg.CORBA.TypeCode _tcOf_members3 = null;
                    _tcOf_members3 = Severity_THelper.type();
                    _members[3] = new org.omg.CORBA.StructMember(
                            "customer_alm_severity", _tcOf_members3, null);
                    org.omg.CORBA.TypeCode _tcOf_members4 = null;
                    _tcOf_members4 = Time_THelper.type();
                    _members[4] = new org.omg.CORBA.StructMember("up_time",
                            _tcOf_members4, null);
                    org.omg.CORBA.TypeCode _tcOf_members5 = null;
                    _tcOf_members5 = Time_THelper.type();
                    _members[5] = new org.omg.CORBA.StructMember(
                            "discharge_time", _tcOf_members5, null);
                    org.omg.CORBA.TypeCode _tcOf_members6 = null;
                    _tcOf_members6 = Time_THelper.type();
                    _members[6] = new org.omg.CORBA.StructMember(
                            "last_update_time", _tcOf_members6, null);
                    org.omg.CORBA.TypeCode _tcOf_members7 = null;
                    // Members without an alias use the ORB's primitive TypeCodes directly.
                    _tcOf_members7 = _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string);
                    _members[7] = new org.omg.CORBA.StructMember("remark",
                            _tcOf_members7, null);
                    org.omg.CORBA.TypeCode _tcOf_members8 = null;
                    _tcOf_members8 = _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean);
                    _members[8] = new org.omg.CORBA.StructMember("needDeal",
                            _tcOf_members8, null);
                    org.omg.CORBA.TypeCode _tcOf_members9 = null;
                    _tcOf_members9 = _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string);
                    _members[9] = new org.omg.CORBA.StructMember("userName",
                            _tcOf_members9, null);
                    org.omg.CORBA.TypeCode _tcOf_members10 = null;
                    _tcOf_members10 = _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long);
                    _members[10] = new org.omg.CORBA.StructMember("userLevel",
                            _tcOf_members10, null);
                    org.omg.CORBA.TypeCode _tcOf_members11 = null;
                    _tcOf_members11 = AlarmDataProperty_THelper.type();
                    _members[11] = new org.omg.CORBA.StructMember("property",
                            _tcOf_members11, null);
                    // Pairs the repository id from id() with the twelve members; once this is
                    // assigned, later calls return it without locking.
                    _type = _orb().create_struct_tc(CustomerAlarm_THelper.id(),
                            "CustomerAlarm_T", _members);
                    // Cleared only on the success path. If building a member throws, the flag
                    // stays set, and later calls on any thread return a recursive TypeCode instead
                    // of retrying.
                    __active = false;
                }
            }
        }
        return _type;
    }

    /**
     * Repository id used both as the struct TypeCode's id and for recursive references to it.
     */
    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarm_T:1.0";
    }

    static Class class$0;
}
