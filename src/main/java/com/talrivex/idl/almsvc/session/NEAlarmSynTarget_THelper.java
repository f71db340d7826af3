/*
 * Marshals NEAlarmSynTarget_T as a ulong followed by a string, moves it into and out of Anys
 * through NEAlarmSynTarget_THolder, and builds and caches its struct TypeCode. read, write and the
 * type code handle the fields in the same order, so a field change has to be made in all three
 * places.
 */
package com.talrivex.idl.almsvc.session;

public final class NEAlarmSynTarget_THelper {
    private static boolean inited = false;

    private static boolean initing = false;

    /**
     * Returns the singleton ORB from the no-argument init(), used only to make type codes.
     */
    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public NEAlarmSynTarget_THelper() {
    }

    /**
     * Fills a fresh struct field by field from the stream, in declaration order.
     */
    public static com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T read(org.omg.CORBA.portable.InputStream input) {
        com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T result = new com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T();
        // The unsigned 32-bit value lands in a signed int, so 4294967295 on the wire reads as -1;
        // write_ulong sends the same bits back.
        result.dev_type = input.read_ulong();
        result.ne_name = input.read_string();
        return result;
    }

    /**
     * Writes the fields in the order read() consumes them.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output,
            com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T value) {
        output.write_ulong(value.dev_type);
        output.write_string(value.ne_name);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T value) {
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THolder(value));
    }

    /**
     * Uses a holder for the com.inprise.vbroker Any subtype; any other Any has its input stream
     * decoded by read().
     */
    public static com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T value;
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THolder holder =
                    new com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
            value = holder.value;
        } else {
            value = read(any.create_input_stream());
        }
        return value;
    }

    private static org.omg.CORBA.TypeCode typeCode;

    private static boolean initializing;

    // Class object used as the lock while building the type code
    static Class typeClass;

    /**
     * Builds the type code once under the lock; a nested call on the building thread gets a
     * recursive reference by id.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            Class c = typeClass;
            if (c == null) try {
                typeClass = c = Class.forName("org.omg.CORBA.TypeCode");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            synchronized (c) {
                if (typeCode == null) {
                    if (initializing) return orb().create_recursive_tc(id());
                    initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
                    // dev_type is declared with DeviceType_THelper's type code, even though the
                    // Java field is a plain int.
                    members[0] =
                            new org.omg.CORBA.StructMember("dev_type",
                                    com.talrivex.idl.almsvc.globaldefs.DeviceType_THelper.type(), null);
                    members[1] =
                            new org.omg.CORBA.StructMember("ne_name",
                                    orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    typeCode = orb().create_struct_tc(id(), "NEAlarmSynTarget_T", members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/NEAlarmSynTarget_T:1.0";
    }

}
