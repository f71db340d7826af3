/*
 * Converts BatchClearRequest_T values to and from CORBA streams and Any values, and builds their
 * struct TypeCode. Each value is a locator list, encoded by HomogenousLocatorList_THelper,
 * followed by the clearperson string. read, write and the member list in type() keep that order,
 * and changing one without the others breaks the wire format. insert and extract go through
 * BatchClearRequest_THolder.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_THelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : BatchClearRequest_T
 *
 */
final public class BatchClearRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static org.omg.CORBA.TypeCode typeCode;

    private static ORB orb()
    {
        // ORB.init() with no arguments yields the singleton ORB, used here only as a TypeCode
        // factory.
        return ORB.init();
    }

    public static BatchClearRequest_T read(InputStream _is)
    {
        BatchClearRequest_T _result = new BatchClearRequest_T();
        // Locators come first on the wire and clearperson second, matching write and the members
        // declared in type().
        _result.locators = HomogenousLocatorList_THelper.read(_is);
        _result.clearperson = _is.read_string();
        return _result;
    }

    public static void write(OutputStream _os, BatchClearRequest_T _s)
    {
        // The list is written by its own helper, so how a null or empty list is handled is decided
        // there.
        HomogenousLocatorList_THelper.write(_os, _s.locators);
        _os.write_string(_s.clearperson);
    }

    public static void insert(Any _a, BatchClearRequest_T _s)
    {
        _a.insert_Streamable(new BatchClearRequest_THolder(_s));
    }

    public static BatchClearRequest_T extract(Any _a)
    {
        BatchClearRequest_T value;
        // The broker's Any subclass streams straight into a holder; any other Any is decoded by
        // running its content stream through read.
        if ( _a instanceof com.inprise.vbroker.CORBA.Any)
        {
            BatchClearRequest_THolder _holder = new BatchClearRequest_THolder();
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
        // The TypeCode is built once and cached; the double null check around the lock keeps later
        // calls lock-free while still preventing a duplicate build.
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
            synchronized (c) {
                if (typeCode == null)
                {
                    // True only when this thread re-enters while building, in which case a
                    // recursive reference by id stands in for the unfinished struct.
                    if (initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;

                    StructMember[] _members = null;
                    _members = new StructMember[2];
                    // The locators member reuses the list helper's TypeCode, so building this one
                    // may trigger that helper's own lazy construction while this lock is held.
                    _members[0] = new StructMember("locators", HomogenousLocatorList_THelper.type(), null);
                    _members[1] = new StructMember("clearperson", orb().get_primitive_tc(TCKind.tk_string), null);

                    typeCode = orb().create_struct_tc(id(), "BatchClearRequest_T", _members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/BatchClearRequest_T:1.0";
    }
}
