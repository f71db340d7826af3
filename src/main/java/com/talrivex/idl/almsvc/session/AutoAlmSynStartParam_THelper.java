/*
 * Converts AutoAlmSynStartParam_T values to and from CORBA streams and Any values, and builds
 * their struct TypeCode. read and write move the two fields in one fixed order: period as a 32-bit
 * unsigned value, then start_time as a 64-bit unsigned value. type() describes the members in that
 * same order, and all three must stay aligned or a peer will misread the bytes. insert and extract
 * reach the stream code through AutoAlmSynStartParam_THolder, whose _type() calls back into
 * type().
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : AutoAlmSynStartParam_T
 *
 */
final public class AutoAlmSynStartParam_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static org.omg.CORBA.TypeCode typeCode;

    /**
     * Argument-free ORB.init() returns the process-wide singleton ORB, which is used here only as
     * a TypeCode factory.
     */
    private static ORB orb()
    {
        return ORB.init();
    }

    public static AutoAlmSynStartParam_T read(InputStream _is)
    {
        AutoAlmSynStartParam_T _result = new AutoAlmSynStartParam_T();
        // A CORBA unsigned long arrives in a Java int, so the wire value 4294967295 reads as -1;
        // this field order must match write.
        _result.period = _is.read_ulong();
        _result.start_time = _is.read_ulonglong();
        return _result;
    }

    public static void write(OutputStream _os, AutoAlmSynStartParam_T _s)
    {
        // A null struct fails with NullPointerException on the first field access, before anything
        // is written.
        _os.write_ulong(_s.period);
        _os.write_ulonglong(_s.start_time);
    }

    public static void insert(Any _a, AutoAlmSynStartParam_T _s)
    {
        _a.insert_Streamable(new AutoAlmSynStartParam_THolder(_s));
    }

    public static AutoAlmSynStartParam_T extract(Any _a)
    {
        AutoAlmSynStartParam_T value;
        // The broker's own Any subclass can hand its content straight to a holder; any other Any
        // is decoded by replaying its content stream through read.
        if ( _a instanceof com.inprise.vbroker.CORBA.Any)
        {
            AutoAlmSynStartParam_THolder _holder = new AutoAlmSynStartParam_THolder();
            ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(_holder);
            value = _holder.value;
        }
        else
        {
            value = read(_a.create_input_stream());
        }
        return value;
    }

    private static boolean initializing;
    static Class typeClass;
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built once and cached in typeCode; the unlocked null check keeps later
        // calls lock-free, and the second check inside the lock stops two threads from building it
        // twice.
        if (typeCode == null)
        {
            Class c = typeClass;
            if (c == null) {
                try {
                    c = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                typeClass = c;
            }
            // The lock is the TypeCode Class object, which is one shared monitor for every helper
            // that resolves it this way.
            synchronized (c) {
                if (typeCode == null)
                {
                    // initializing is true only while this thread is still building the struct, so
                    // a nested request for the same id gets a recursive placeholder instead of
                    // looping.
                    if (initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;

                    StructMember[] _members = null;
                    _members = new StructMember[2];
                    _members[0] = new StructMember("period", orb().get_primitive_tc(TCKind.tk_ulong), null);
                    _members[1] = new StructMember("start_time", orb().get_primitive_tc(TCKind.tk_ulonglong), null);

                    typeCode = orb().create_struct_tc(id(), "AutoAlmSynStartParam_T", _members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynStartParam_T:1.0";
    }
}
