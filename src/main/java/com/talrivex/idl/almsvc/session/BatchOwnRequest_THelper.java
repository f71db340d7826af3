/*
 * Converts BatchOwnRequest_T values to and from CORBA streams and Any values, and builds their
 * struct TypeCode. A value is encoded as a locator list, via HomogenousLocatorList_THelper,
 * followed by the owner string. read, write and the member list in type() must keep this order.
 * insert and extract pass through BatchOwnRequest_THolder, whose _type() calls type().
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
 * Helper class for : BatchOwnRequest_T
 *
 */
final public class BatchOwnRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static org.omg.CORBA.TypeCode typeCode;

    private static ORB orb()
    {
        // ORB.init() with no arguments yields the singleton ORB, used here only to create
        // TypeCodes.
        return ORB.init();
    }

    public static BatchOwnRequest_T read(InputStream _is)
    {
        BatchOwnRequest_T _result = new BatchOwnRequest_T();
        // Locators are read before owner, matching the order used by write and the members
        // declared in type().
        _result.locators = HomogenousLocatorList_THelper.read(_is);
        _result.owner = _is.read_string();
        return _result;
    }

    public static void write(OutputStream _os, BatchOwnRequest_T _s)
    {
        // A null struct throws NullPointerException before anything is written; the list itself is
        // encoded by its own helper.
        HomogenousLocatorList_THelper.write(_os, _s.locators);
        _os.write_string(_s.owner);
    }

    public static void insert(Any _a, BatchOwnRequest_T _s)
    {
        _a.insert_Streamable(new BatchOwnRequest_THolder(_s));
    }

    public static BatchOwnRequest_T extract(Any _a)
    {
        BatchOwnRequest_T value;
        // The broker's Any subclass streams straight into a holder; any other Any is decoded by
        // replaying its content stream through read.
        if ( _a instanceof com.inprise.vbroker.CORBA.Any)
        {
            BatchOwnRequest_THolder _holder = new BatchOwnRequest_THolder();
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
        // The TypeCode is built once and cached; the second null check inside the lock prevents a
        // duplicate build when two threads arrive together.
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
                    // initializing is true only while this thread is still building, so a
                    // re-entrant call gets a recursive reference by id instead of looping.
                    if (initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;

                    StructMember[] _members = null;
                    _members = new StructMember[2];
                    // Reusing the list helper's TypeCode may run that helper's own lazy
                    // construction while this lock is held.
                    _members[0] = new StructMember("locators", HomogenousLocatorList_THelper.type(), null);
                    _members[1] = new StructMember("owner", orb().get_primitive_tc(TCKind.tk_string), null);

                    typeCode = orb().create_struct_tc(id(), "BatchOwnRequest_T", _members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/BatchOwnRequest_T:1.0";
    }
}
