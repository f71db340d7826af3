/*
 * Marshals the typedef RelateState_T, an alias of IDL long carried as a Java int. read and write
 * move a single 32-bit long, insert and extract carry it in an Any, and type() lazily builds an
 * alias TypeCode over tk_long named by id().
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Helper for the IDL typedef RelateState_T.
 **/
public final class RelateState_THelper {

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Class object used only as the lock in type().
     */
    static java.lang.Class typeCodeClass;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static int read(org.omg.CORBA.portable.InputStream _input) {
        int result;
        result = _input.read_long();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, int _vis_value) {
        _output.write_long(_vis_value);
    }

    public static void insert(org.omg.CORBA.Any any, int _vis_value) {
        // The alias TypeCode is set on the Any before the value is inserted.
        any.type(type());
        any.insert_long(_vis_value);
    }

    public static int extract(org.omg.CORBA.Any any) {
        int _vis_value;
        // extract_long raises BAD_OPERATION when the Any does not hold a long.
        _vis_value = any.extract_long();
        return _vis_value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            java.lang.Class cls = typeCodeClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("org.omg.CORBA.TypeCode");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                typeCodeClass = cls;
            }
            // Double-checked under the lock so the alias TypeCode is created once and then shared.
            synchronized (cls) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode _original_type = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _type = _orb().create_alias_tc(id(), "RelateState_T", _original_type);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateState_T:1.0";
    }
}
