/*
 * Marshals arrays of DerivateAlarm_T as a CORBA sequence. read and write put a 32-bit element
 * count on the stream, followed by each element through DerivateAlarm_THelper. insert and extract
 * move the array in and out of an Any through DerivateAlarmList_THolder. type() builds an alias
 * TypeCode over an unbounded sequence of the element TypeCode once, and caches it in a static
 * field shared by every caller.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class DerivateAlarmList_THelper
{
    private static ORB orb()
    {
        return ORB.init();
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    private static boolean _tc_isInited = false;

    public static DerivateAlarm_T[] read(org.omg.CORBA.portable.InputStream in)
    {
        DerivateAlarm_T[] __result = null;
        // The count is a signed 32-bit value. Zero returns the shared EMPTY_LIST, so every empty
        // result is the same array object. A negative count makes the Java array allocation throw
        // NegativeArraySizeException.
        int length = in.read_long();
        if (length == 0) {
            __result = EMPTY_LIST;
        } else {
            __result = new DerivateAlarm_T[length];
            for (int i = 0; i < length; i++) {
                __result[i] = DerivateAlarm_THelper.read(in);
            }
        }
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DerivateAlarm_T[] __val)
    {
        if (__val == null) {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        }
        // The count goes out first, mirroring read. A null element raises BAD_PARAM partway
        // through, after the count and any earlier elements have already been written to out.
        out.write_long(__val.length);
        for (int i = 0; i < __val.length; i++) {
            if (__val[i] == null) {
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            }
            DerivateAlarm_THelper.write(out, __val[i]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, DerivateAlarm_T[] val)
    {
        any.type(type());
        any.insert_Streamable(new DerivateAlarmList_THolder(val));
    }

    public static DerivateAlarm_T[] extract(org.omg.CORBA.Any any)
    {
        // An Any of the com.inprise.vbroker subtype returns the stored value directly through a
        // holder. Any other Any is decoded by running read() over a fresh input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            DerivateAlarmList_THolder holder = new DerivateAlarmList_THolder();            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        }
        return read(any.create_input_stream());

    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Lazy init with a second check inside the lock on TypeCode.class, so concurrent first
        // calls build the TypeCode only once. A bound of 0 in create_sequence_tc means the
        // sequence is unbounded.
        if (_tc == null) {
            synchronized(TypeCode.class) {
                if (_tc == null) {
                    org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0,DerivateAlarm_THelper.type());
                    _tc = orb().create_alias_tc(DerivateAlarmList_THelper.id(),"DerivateAlarmList_T",_original_type);
                }
            }
        }
        return _tc;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmList_T:1.0";
    }

    /**
     * A shared zero-length array that read returns for every empty sequence.
     */
    public static final DerivateAlarm_T[] EMPTY_LIST = new DerivateAlarm_T[0];
}
