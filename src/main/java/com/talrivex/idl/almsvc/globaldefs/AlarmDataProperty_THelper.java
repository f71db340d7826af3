/*
 * Converts AlarmDataProperty_T to and from CORBA streams and Any values, encoding it as a 32-bit
 * long that holds the ordinal. read and extract go through from_int, so an out-of-range ordinal
 * fails with BAD_PARAM. type() builds one enum TypeCode on first use, and insert, extract and the
 * holder share it; id() supplies its repository id.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmDataProperty_THelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Reads a long ordinal and returns the shared constant for it; for example 1 on the stream
     * yields PROPERTY_UNCHANGED.
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T read(org.omg.CORBA.portable.InputStream _input) {
        return (com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T) com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T.from_int(_input.read_long());
    }

    /**
     * A null value is rejected with BAD_PARAM before anything is written, so the stream is left
     * untouched.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T value) {
        if (value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        _output.write_long(value.value());
    }

    /**
     * The com.inprise.vbroker Any takes the ordinal directly. Any other Any gets the value written
     * to a scratch stream and read back under this type's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T value) {
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            ((com.inprise.vbroker.CORBA.Any) any).insert_enum(value.value(), type());
        } else {
            org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
            write(_output, value);
            any.read_value(_output.create_input_stream(), type());
        }
    }

    public static com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T extract(org.omg.CORBA.Any any) {
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            return com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T.from_int(((com.inprise.vbroker.CORBA.Any) any).extract_enum(type()));
        } else {
            return read(any.create_input_stream());
        }
    }

    /**
     * Caches the TypeCode class, whose monitor guards the one-time creation in type().
     */
    static Class typeClass;

    /**
     * Double-checked lazy creation: the unlocked null check skips locking once the TypeCode
     * exists, and the second check inside the lock stops two threads from both creating it.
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
                    // Member order must match the ordinals, because enum TypeCodes identify
                    // members by position; index 0 is PROPERTY_NEW.
                    String[] _members0 = new String[3];
                    _members0[0] = "PROPERTY_NEW";
                    _members0[1] = "PROPERTY_UNCHANGED";
                    _members0[2] = "PROPERTY_CHANGED";
                    _type = _orb().create_enum_tc(id(), "AlarmDataProperty_T", _members0);

                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlarmDataProperty_T:1.0";
    }
}
