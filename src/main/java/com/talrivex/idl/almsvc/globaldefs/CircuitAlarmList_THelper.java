/*
 * Marshals CircuitAlarmList_T, a sequence of CircuitAlarm_T structs, as a 32-bit count followed by
 * each element through CircuitAlarm_THelper. Inserting into an Any goes through
 * CircuitAlarmList_THolder, and extraction either uses that holder or re-reads the sequence from
 * the Any's stream. The sequence TypeCode is built lazily under a lock on TypeCode.class.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class CircuitAlarmList_THelper {

    public static com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T[] read(org.omg.CORBA.portable.InputStream str) {
        com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T result[] = null;
        // The count is read as a signed 32-bit value; for example 3 leads to three struct reads in
        // order, while a negative count fails at array creation.
        int _l1 = str.read_long();
        if (_l1 != 0) {
            result = new com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T[_l1];
            for (int _i1 = 0; _i1 < _l1; _i1++) {
                result[_i1] = com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_THelper.read(str);
            }
        } else {
            // An empty sequence returns the shared zero-length EMPTY_LIST rather than a new array,
            // so callers may get the same instance each time.
            result = EMPTY_LIST;
        }
        return result;
    }
    public final static com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T EMPTY_LIST[] = new com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T[0];

    public static void write(org.omg.CORBA.portable.OutputStream str, com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value[]) {
        if (value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        }
        str.write_long(value.length);
        for (int _i1 = 0; _i1 < value.length; _i1++) {
            // A null element raises BAD_PARAM after the count and any earlier elements are already
            // written, leaving the stream partly filled.
            if (value[_i1] == null) {
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            }
            com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_THelper.write(str, value[_i1]);
        }
    }

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value[]) {
        any.type(type());
        CircuitAlarmList_THolder holder = new CircuitAlarmList_THolder(value);
        any.insert_Streamable(holder);

    }

    public static com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T[] extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value[];
        // The ORB-specific Any hands the value back through the holder; any other Any is decoded
        // from its input stream with read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            CircuitAlarmList_THolder holder = null;
            holder = new CircuitAlarmList_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
            value = holder.value;

        } else {


            value = read(any.create_input_stream());


        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (cachedType == null) {
            Class clazz = (org.omg.CORBA.TypeCode.class);
            synchronized (clazz) {
                if (cachedType == null) {

                    {

                        // Bound 0 makes this an unbounded sequence of the struct TypeCode, which
                        // is then wrapped in the named alias.
                        org.omg.CORBA.TypeCode tmp = orb().create_sequence_tc(0, com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_THelper.type());
                        cachedType = orb().create_alias_tc(id(), "CircuitAlarmList_T", tmp);


                    }
                }
            }
        }
        return cachedType;
    }
    private static org.omg.CORBA.TypeCode cachedType;

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarmList_T:1.0";
    }
}
