/*
 * Converts ClearRequest_T values to and from CDR streams and CORBA Any values, and describes them
 * with a TypeCode. read and write walk the members in one fixed order, locator through
 * Locator_THelper and then clearperson as a string, so the two methods must change together.
 * insert and extract go through ClearRequest_THolder. type builds a struct TypeCode once and
 * caches it in a static field.
 */
package com.talrivex.idl.almsvc.session;

public final class ClearRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;

    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Members are read in declaration order, so the stream must hold exactly what write, or an
     * equivalent encoder, put there.
     */
    public static com.talrivex.idl.almsvc.session.ClearRequest_T read(org.omg.CORBA.portable.InputStream _is)
    {
        com.talrivex.idl.almsvc.session.ClearRequest_T _result = new com.talrivex.idl.almsvc.session.ClearRequest_T();
        _result.locator = com.talrivex.idl.almsvc.globaldefs.Locator_THelper.read(_is);
        _result.clearperson = _is.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.talrivex.idl.almsvc.session.ClearRequest_T _s)
    {
        com.talrivex.idl.almsvc.globaldefs.Locator_THelper.write(_os, _s.locator);
        _os.write_string(_s.clearperson);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.ClearRequest_T s)
    {
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.ClearRequest_THolder(s));
    }

    public static com.talrivex.idl.almsvc.session.ClearRequest_T extract(org.omg.CORBA.Any any)
    {
        com.talrivex.idl.almsvc.session.ClearRequest_T result;
        // The broker's own Any can copy its stored Streamable straight into a fresh holder; any
        // other Any is decoded from its input stream through read.
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            com.talrivex.idl.almsvc.session.ClearRequest_THolder extractHolder = new com.talrivex.idl.almsvc.session.ClearRequest_THolder();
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
            // Class.forName returns one shared Class object, so every helper of this form locks
            // the same monitor; the monitor is reentrant, so a nested type() call from this thread
            // can still enter.
            synchronized(_cls)
            {
                if (cachedType == null)
                {
                    // True only when a member's type() calls back here during construction; a
                    // recursive TypeCode keyed by id stands in for the unfinished struct.
                    if (initializing)
                        return orb().create_recursive_tc(id());
                    initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("locator",com.talrivex.idl.almsvc.globaldefs.Locator_THelper.type(),null);
                    _members[1] = new org.omg.CORBA.StructMember("clearperson",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    cachedType = orb().create_struct_tc(id(), "ClearRequest_T", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/ClearRequest_T:1.0";
    }

    static Class typeClass;

}
