/*
 * Converts CircuitAlarmId_T values, an alias of the CORBA unsigned 64-bit integer held in a Java
 * long, to and from streams and Any values, and supplies the alias TypeCode, built once and then
 * reused.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;

public final class CircuitAlarmId_THelper {

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static long read(org.omg.CORBA.portable.InputStream str) {
        long result;
        // The wire type is unsigned but Java long is signed, so ids of 2^63 or more come back
        // negative; write sends the same bits back unchanged.
        result = str.read_ulonglong();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream str, long value) {
        str.write_ulonglong(value);
    }

    public static void insert(org.omg.CORBA.Any any, long value) {
        // The alias TypeCode is set first so the Any reports CircuitAlarmId_T rather than a bare
        // unsigned long long.
        any.type(type());
        any.insert_ulonglong(value);
    }

    public static long extract(org.omg.CORBA.Any any) {
        long value;
        value = any.extract_ulonglong();
        return value;
    }
    private static TypeCode cachedType;

    public static org.omg.CORBA.TypeCode type() {
        if (cachedType == null) {
            Class clazz = (org.omg.CORBA.TypeCode.class);
            synchronized (clazz) {
                if (cachedType == null) {
                    {
                        org.omg.CORBA.TypeCode tmp = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        cachedType = orb().create_alias_tc(id(), "CircuitAlarmId_T", tmp);
                    }
                }
            }
        }
        return cachedType;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarmId_T:1.0";
    }
}
