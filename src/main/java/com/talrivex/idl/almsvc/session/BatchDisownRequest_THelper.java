/*
 * Converts BatchDisownRequest_T values to and from CORBA streams and Any values, and builds their
 * struct TypeCode. The only member is a locator list, and both its encoding and its TypeCode come
 * from HomogenousLocatorList_THelper, so this helper adds no wire content of its own. insert and
 * extract go through BatchDisownRequest_THolder, whose _type() calls type().
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_THelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : BatchDisownRequest_T
 *
 */
final public class BatchDisownRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static org.omg.CORBA.TypeCode typeCode;

    private static ORB orb()
    {
        // ORB.init() without arguments returns the singleton ORB, which serves only to create
        // TypeCodes here.
        return ORB.init();
    }

    public static BatchDisownRequest_T read(InputStream _is)
    {
        BatchDisownRequest_T _result = new BatchDisownRequest_T();
        // The struct's whole wire form is the list encoding, so reading it consumes exactly what
        // the list helper reads.
        _result.locators = HomogenousLocatorList_THelper.read(_is);
        return _result;
    }

    public static void write(OutputStream _os, BatchDisownRequest_T _s)
    {
        // A null struct throws NullPointerException here; a null list inside it is left to the
        // list helper.
        HomogenousLocatorList_THelper.write(_os, _s.locators);
    }

    public static void insert(Any _a, BatchDisownRequest_T _s)
    {
        _a.insert_Streamable(new BatchDisownRequest_THolder(_s));
    }

    public static BatchDisownRequest_T extract(Any _a)
    {
        BatchDisownRequest_T value;
        // The broker's Any subclass fills a fresh holder directly; other Any implementations are
        // decoded by feeding their stream to read.
        if ( _a instanceof com.inprise.vbroker.CORBA.Any)
        {
            BatchDisownRequest_THolder _holder = new BatchDisownRequest_THolder();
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
        // The TypeCode is built lazily and cached; the inner null check under the lock stops two
        // threads from both building it.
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
                    // Reached only when this thread re-enters while still building, and answered
                    // with a recursive reference by id.
                    if (initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;

                    StructMember[] _members = null;
                    _members = new StructMember[1];
                    // Reusing the list helper's TypeCode may start that helper's own lazy
                    // construction while this lock is held.
                    _members[0] = new StructMember("locators", HomogenousLocatorList_THelper.type(), null);

                    typeCode = orb().create_struct_tc(id(), "BatchDisownRequest_T", _members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/BatchDisownRequest_T:1.0";
    }
}
