/*
 * Converts CreateRootAlarmRequest_T values to and from CDR streams and CORBA Any values, and
 * supplies their TypeCode. read and write both encode super_pc through RootAlarmSuperPC_THelper,
 * then sub_pcs through ProblemCauseIdList_THelper. The member order in read, write and type must
 * therefore stay in step. insert and extract go through CreateRootAlarmRequest_THolder.
 */
package com.talrivex.idl.almsvc.session;

public final class CreateRootAlarmRequest_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;

    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T read(org.omg.CORBA.portable.InputStream _is)
    {
        com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T _result = new com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T();
        // How each member is decoded, including how the id list's length is read, is left to the
        // member helpers; this method only fixes their order.
        _result.super_pc = com.talrivex.idl.almsvc.session.RootAlarmSuperPC_THelper.read(_is);
        _result.sub_pcs = com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.read(_is);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T _s)
    {
        com.talrivex.idl.almsvc.session.RootAlarmSuperPC_THelper.write(_os, _s.super_pc);
        com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.write(_os, _s.sub_pcs);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T s)
    {
        // The Any takes its TypeCode from the holder's _type, which calls type() in this helper.
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_THolder(s));
    }

    public static com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T extract(org.omg.CORBA.Any any)
    {
        com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T result;
        // For the broker's own Any, the holder receives the stored value; otherwise the Any's
        // contents are read again from a stream, which produces a new object.
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_THolder extractHolder = new com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_THolder();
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

    /**
     * Lazily builds the struct TypeCode. The unlocked first check makes later calls cheap, and the
     * locked second check stops two threads from both building it.
     */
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
            synchronized(_cls)
            {
                if (cachedType == null)
                {
                    // Guards recursion: if building a member's TypeCode leads back to this struct
                    // on the same thread, a recursive TypeCode referring to id() is returned
                    // instead of looping.
                    if (initializing)
                        return orb().create_recursive_tc(id());
                    initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("super_pc",com.talrivex.idl.almsvc.session.RootAlarmSuperPC_THelper.type(),null);
                    _members[1] = new org.omg.CORBA.StructMember("sub_pcs",com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.type(),null);
                    cachedType = orb().create_struct_tc(id(), "CreateRootAlarmRequest_T", _members);
                    // Cleared only after cachedType is set, so later callers take the cached path.
                    initializing = false;
                }
            }
        }
        return cachedType;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/CreateRootAlarmRequest_T:1.0";
    }

    static Class typeClass;

}
