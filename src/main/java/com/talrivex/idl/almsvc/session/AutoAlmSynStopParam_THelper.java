/*
 * Converts AutoAlmSynStopParam_T values to and from CORBA streams and Any values, and builds their
 * struct TypeCode. The single stop_time field travels as a 64-bit unsigned value, and type()
 * declares it with the matching primitive kind. insert and extract go through
 * AutoAlmSynStopParam_THolder, whose _type() calls back into type().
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
 * Helper class for : AutoAlmSynStopParam_T
 *
 */
final public class AutoAlmSynStopParam_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static org.omg.CORBA.TypeCode typeCode;

    private static ORB orb()
    {
        // Argument-free ORB.init() returns the singleton ORB, which serves only to create
        // TypeCodes here.
        return ORB.init();
    }

    public static AutoAlmSynStopParam_T read(InputStream _is)
    {
        AutoAlmSynStopParam_T _result = new AutoAlmSynStopParam_T();
        // A 64-bit unsigned wire value lands in a signed Java long, so 18446744073709551615 reads
        // as -1.
        _result.stop_time = _is.read_ulonglong();
        return _result;
    }

    public static void write(OutputStream _os, AutoAlmSynStopParam_T _s)
    {
        // A null struct fails here with NullPointerException before any bytes are written.
        _os.write_ulonglong(_s.stop_time);
    }

    public static void insert(Any _a, AutoAlmSynStopParam_T _s)
    {
        _a.insert_Streamable(new AutoAlmSynStopParam_THolder(_s));
    }

    public static AutoAlmSynStopParam_T extract(Any _a)
    {
        AutoAlmSynStopParam_T value;
        // The broker's Any subclass fills a fresh holder directly; other Any implementations are
        // decoded by feeding their content stream to read.
        if ( _a instanceof com.inprise.vbroker.CORBA.Any)
        {
            AutoAlmSynStopParam_THolder _holder = new AutoAlmSynStopParam_THolder();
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
        // Lazy, cached construction: the outer check skips locking once typeCode is set, and the
        // inner check stops a second thread from rebuilding it.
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
            // Every helper that looks up the TypeCode class this way locks on the same Class
            // object.
            synchronized (c) {
                if (typeCode == null)
                {
                    // This branch is reached only by the same thread re-entering during
                    // construction, and it answers with a recursive reference by id.
                    if (initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;

                    StructMember[] _members = null;
                    _members = new StructMember[1];
                    _members[0] = new StructMember("stop_time", orb().get_primitive_tc(TCKind.tk_ulonglong), null);

                    typeCode = orb().create_struct_tc(id(), "AutoAlmSynStopParam_T", _members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynStopParam_T:1.0";
    }
}
