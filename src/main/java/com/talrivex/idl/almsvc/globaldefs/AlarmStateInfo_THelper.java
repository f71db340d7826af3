/*
 * Marshals AlarmStateInfo_T as its three fields in declaration order: locator through
 * Locator_THelper, severity as a short, and need_flash through NeedFlash_THelper. read builds a
 * new instance field by field and write emits the fields in the same order, so the two must be
 * changed together. type() builds the struct TypeCode from the member helpers' TypeCodes, and uses
 * a flag to return a recursive TypeCode if building it re-enters type() on the same thread.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmStateInfo_THelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T read(org.omg.CORBA.portable.InputStream _input) {
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T value = new com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T();
        value.locator = com.talrivex.idl.almsvc.globaldefs.Locator_THelper.read(_input);
        value.severity = _input.read_short();
        value.need_flash = com.talrivex.idl.almsvc.globaldefs.NeedFlash_THelper.read(_input);
        return value;
    }

    /**
     * A null value throws NullPointerException on the first field access. Null fields are passed
     * to the member helpers as they are.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T value) {
        com.talrivex.idl.almsvc.globaldefs.Locator_THelper.write(_output, value.locator);
        _output.write_short(value.severity);
        com.talrivex.idl.almsvc.globaldefs.NeedFlash_THelper.write(_output, value.need_flash);
    }

    /**
     * Stores a holder that wraps the value; the holder's _type supplies this struct TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T value) {
        any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_THolder(value));
    }

    public static com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T value;
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmStateInfo_THolder valueHolder = new AlarmStateInfo_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(valueHolder);
            value = valueHolder.value;
        } else {
            value = read(any.create_input_stream());
        }
        return value;
    }

    /**
     * Set while the struct TypeCode is being assembled. Because the monitor is re-entrant, a
     * nested type() call from a member helper on the same thread sees the flag and gets a
     * recursive placeholder by id instead of recursing.
     */
    private static boolean _initializing = false;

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
                    // For example, if a member TypeCode referred back to AlarmStateInfo_T, its
                    // type() call would arrive here with the flag set and receive
                    // create_recursive_tc(id()).
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Member order here matches the field order that read and write use.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
                    _members0[0] = new org.omg.CORBA.StructMember("locator", com.talrivex.idl.almsvc.globaldefs.Locator_THelper.type(), null);
                    _members0[1] = new org.omg.CORBA.StructMember("severity", com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type(), null);
                    _members0[2] = new org.omg.CORBA.StructMember("need_flash", com.talrivex.idl.almsvc.globaldefs.NeedFlash_THelper.type(), null);
                    _type = _orb().create_struct_tc(id(), "AlarmStateInfo_T", _members0);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlarmStateInfo_T:1.0";
    }
}
