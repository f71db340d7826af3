/*
 * Marshals a sequence of AlarmStateInfo_T as a long element count followed by each element in
 * order, handing each element to AlarmStateInfo_THelper. read returns the shared EMPTY_LIST for a
 * zero count, and write rejects a null array or a null element with BAD_PARAM. The TypeCode is an
 * alias over an unbounded sequence of the element TypeCode, and insert and extract move the array
 * through AlarmStateInfoList_THolder.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmStateInfoList_THelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Shared zero-length result for empty sequences, so an empty read allocates nothing; a
     * zero-length array has no elements to alter.
     */
    public static final com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] EMPTY_LIST = new com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[0];

    /**
     * The count is read as a signed long; for example a count of 2 reads two structs in turn,
     * while 0 returns EMPTY_LIST without reading further.
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] read(org.omg.CORBA.portable.InputStream _input) {
        int vsize0 = _input.read_long();
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] value;
        if (vsize0 != 0) {
            value = new com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[vsize0];
            for(int _o0 = 0; _o0 < vsize0; _o0++) {
                value[_o0] = AlarmStateInfo_THelper.read(_input);
            }
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Writes the length first, then each element in index order, matching what read expects.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] value) {
        if (value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        }
        _output.write_long(value.length);
        for(int _o0 = 0; _o0 < value.length; _o0++) {
            if (value[_o0] == null) {
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            }
            AlarmStateInfo_THelper.write(_output, value[_o0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] value) {
        any.type(type());
        any.insert_Streamable(new AlarmStateInfoList_THolder(value));
    }

    /**
     * The com.inprise.vbroker Any fills a holder directly. Other Any implementations are decoded
     * from their input stream through read.
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] value;
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmStateInfoList_THolder list = new AlarmStateInfoList_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(list);
            value = list.value;
        } else {
            value = read(any.create_input_stream());
        }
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
                    // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
                    // AlarmStateInfo_THelper.type(), which is built first if needed.
                    org.omg.CORBA.TypeCode _origType0 = _orb().create_sequence_tc(0, AlarmStateInfo_THelper.type());
                    _type = _orb().create_alias_tc(id(), "AlarmStateInfoList_T", _origType0);

                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlarmStateInfoList_T:1.0";
    }
}
