/*
 * Converts EMSAlarmSynTarget_T values between CDR streams, CORBA Any values and a struct TypeCode.
 * read and write handle dev_type as an unsigned long, then ems_name as a string. type describes
 * dev_type with DeviceType_THelper's TypeCode, so that TypeCode and the wire form must agree.
 * insert and extract go through EMSAlarmSynTarget_THolder, and the TypeCode is built once and
 * cached.
 */
package com.talrivex.idl.almsvc.session;

public final class EMSAlarmSynTarget_THelper
{
    private static boolean inited = false;
    private static boolean initing = false;

    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T read(org.omg.CORBA.portable.InputStream _is)
    {
        com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T _result = new com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T();
        // read_ulong fills a Java int bit for bit, so a wire value of 4294967295 arrives as -1.
        _result.dev_type = _is.read_ulong();
        _result.ems_name = _is.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T _s)
    {
        // write_ulong sends the int's bits unchanged, so -1 goes out as 4294967295, the inverse of
        // read.
        _os.write_ulong(_s.dev_type);
        _os.write_string(_s.ems_name);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T s)
    {
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THolder(s));
    }

    public static com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T extract(org.omg.CORBA.Any any)
    {
        com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T result;
        // Uses the broker's direct path when it can; otherwise it decodes through read, which
        // needs the Any to hold this struct's encoding.
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THolder extractHolder = new com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THolder();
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
            // Locks the shared TypeCode Class object, then checks cachedType again, so only one
            // thread builds the TypeCode.
            synchronized(_cls)
            {
                if (cachedType == null)
                {
                    // Reached only on a nested call from the same thread while the members are
                    // being built; the recursive TypeCode refers to this struct by id.
                    if (initializing)
                        return orb().create_recursive_tc(id());
                    initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("dev_type",com.talrivex.idl.almsvc.globaldefs.DeviceType_THelper.type(),null);
                    _members[1] = new org.omg.CORBA.StructMember("ems_name",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    cachedType = orb().create_struct_tc(id(), "EMSAlarmSynTarget_T", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }

    public static String id()
    {
        // Repository id recorded in the struct TypeCode, and used by the recursive TypeCode to
        // name this struct.
        return "IDL:com/talrivex/idl/almsvc/session/EMSAlarmSynTarget_T:1.0";
    }

    static Class typeClass;

}
