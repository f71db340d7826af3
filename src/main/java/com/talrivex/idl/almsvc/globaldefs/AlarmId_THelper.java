/*
 * Marshals an alarm identifier as an IDL unsigned 64-bit integer held in a Java long, and
 * describes it with an alias TypeCode over ulonglong. insert sets that alias TypeCode on the Any
 * before storing the value, and extract reads the ulonglong back.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmId_THelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Java has no unsigned long, so values at or above 2^63 come back negative; for example the
     * largest unsigned 64-bit value reads as -1.
     */
    public static long read(org.omg.CORBA.portable.InputStream _input) {
        long value = _input.read_ulonglong();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, long value) {
        _output.write_ulonglong(value);
    }

    public static void insert(org.omg.CORBA.Any any, long value) {
        any.type(type());
        any.insert_ulonglong(value);
    }

    public static long extract(org.omg.CORBA.Any any) {
        long value = any.extract_ulonglong();
        return value;
    }

    static Class typeClass;

    /**
     * Builds the alias once, under the lock on the TypeCode class. The alias carries this type's
     * repository id and name, while the underlying kind stays ulonglong.
     */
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
                    org.omg.CORBA.TypeCode _origType0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _type = _orb().create_alias_tc(id(), "AlarmId_T", _origType0);

                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlarmId_T:1.0";
    }

}
