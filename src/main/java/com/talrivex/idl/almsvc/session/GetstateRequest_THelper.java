/*
 * Converts GetstateRequest_T, whose only member is locator, to and from CDR streams and CORBA Any
 * values, and supplies its TypeCode. read and write leave the whole encoding to Locator_THelper,
 * so this struct has the same wire form as a lone locator. insert and extract go through
 * GetstateRequest_THolder. GetstateRequestList_THelper calls read, write and type here for each
 * element.
 */
package com.talrivex.idl.almsvc.session;

public final class GetstateRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;

    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static com.talrivex.idl.almsvc.session.GetstateRequest_T read(org.omg.CORBA.portable.InputStream _is)
    {
        com.talrivex.idl.almsvc.session.GetstateRequest_T _result = new com.talrivex.idl.almsvc.session.GetstateRequest_T();
        // Builds a fresh object on every call, so each list element decoded by
        // GetstateRequestList_THelper gets its own instance.
        _result.locator = com.talrivex.idl.almsvc.globaldefs.Locator_THelper.read(_is);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.talrivex.idl.almsvc.session.GetstateRequest_T _s)
    {
        com.talrivex.idl.almsvc.globaldefs.Locator_THelper.write(_os, _s.locator);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.GetstateRequest_T s)
    {
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.GetstateRequest_THolder(s));
    }

    public static com.talrivex.idl.almsvc.session.GetstateRequest_T extract(org.omg.CORBA.Any any)
    {
        com.talrivex.idl.almsvc.session.GetstateRequest_T result;
        // The broker's own Any fills the holder with its stored value; for any other Any, the
        // value is decoded again through read.
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            com.talrivex.idl.almsvc.session.GetstateRequest_THolder extractHolder = new com.talrivex.idl.almsvc.session.GetstateRequest_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( extractHolder );
            result = extractHolder.value;
        }
        else
        {
            result = read(any.create_input_stream());
        }

        return result;
    }

    private static org.omg.CORBA.TypeCode cachedType;

    private static boolean initializing = false;

    public static org.omg.CORBA.TypeCode type()
    {
        if (cachedType == null)
        {
            // typeClass is set on the first call, so later calls skip Class.forName; a missing
            // class surfaces as NoClassDefFoundError.
            Class _cls = typeClass;
            if (_cls == null)
            {
                try
                {
                    _cls = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = _cls;
            }
            synchronized(_cls)
            {
                if (cachedType == null)
                {
                    // A nested type() call from this thread during member construction gets a
                    // recursive TypeCode naming this struct by id, rather than starting a second
                    // build.
                    if (initializing)
                        return orb().create_recursive_tc(id());
                    initializing = true;
                    // One member, matching what read and write put on the wire.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
                    _members[0] = new org.omg.CORBA.StructMember("locator",com.talrivex.idl.almsvc.globaldefs.Locator_THelper.type(),null);
                    cachedType = orb().create_struct_tc(id(), "GetstateRequest_T", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/GetstateRequest_T:1.0";
    }

    static Class typeClass;

}
