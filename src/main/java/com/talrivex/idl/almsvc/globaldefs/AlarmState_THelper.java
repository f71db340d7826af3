/*
 * Marshals an alarm state as an IDL unsigned 32-bit integer held in a Java int, and describes it
 * with an alias TypeCode over ulong that type() builds on first use. insert sets that alias
 * TypeCode on the Any before storing the value.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmState_THelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Values of 2^31 and above arrive as negative ints; for example 4294967295 reads as -1, and
     * Integer.toUnsignedLong recovers the unsigned value.
     */
    public static int read(org.omg.CORBA.portable.InputStream _input) {
        int value = _input.read_ulong();
        return value;
    }

    /**
     * The int's bits are written unchanged, so -1 goes out as 4294967295.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, int value) {
        _output.write_ulong(value);
    }

    public static void insert(org.omg.CORBA.Any any, int value) {
        any.type(type());
        any.insert_ulong(value);
    }

    public static int extract(org.omg.CORBA.Any any) {
        int value = any.extract_ulong();
        return value;
    }

    static Class typeClass;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            Class clazz = typeClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException cnf) {
                    throw new java.lang.NoClassDefFoundError(cnf.getMessage());
                }
                typeClass = clazz;
            }
            synchronized (clazz) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode _origType0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _type = _orb().create_alias_tc(id(), "AlarmState_T", _origType0);

                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlarmState_T:1.0";
    }
}
