/*
 * Marshals arrays of AckRequest_T for CORBA. read and write move a long element count followed by
 * each element through AckRequest_THelper. insert and extract carry the whole array inside an Any
 * by way of AckRequestList_THolder. type builds, on first use, an alias TypeCode named by id over
 * an unbounded sequence of the element TypeCode, and every later call shares that cached object.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AckRequestList_THelper {
    private static TypeCode cachedType = null;
    private static boolean initializing;

    private static ORB orb() {
        return ORB.init();
    }

    public static AckRequest_T[] read(org.omg.CORBA.portable.InputStream input) {
        // The count comes first on the wire; for example a count of 3 allocates three slots,
        // filled in stream order by three element reads.
        int i0Len = input.read_long();
        AckRequest_T[] result;
        int i0;
        if (i0Len != 0) {
            result = new AckRequest_T[i0Len];
            for (i0 = 0; i0 < i0Len; ++i0) {
                result[i0] = AckRequest_THelper.read(input);
            }
        } else {
            // A zero count returns the shared EMPTY_LIST rather than a new array, so separate
            // reads of empty lists hand back the same instance.
            result = EMPTY_LIST;
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, AckRequest_T[] value) {
        if (value != null) {
            output.write_long(value.length);
            for (int i0 = 0; i0 < value.length; ++i0) {
                // A null element raises BAD_PARAM, but the count and any earlier elements are
                // already in the stream by then.
                if (value[i0] != null) {
                    AckRequest_THelper.write(output, value[i0]);
                } else {
                    throw new BAD_PARAM("Invalid array length");
                }
            }
        } else {
            // A null array is rejected before anything reaches the stream.
            throw new BAD_PARAM("Null parameter");
        }
    }

    public static void insert(org.omg.CORBA.Any any, AckRequest_T[] value) {
        // The type is set before the holder goes in, so the Any carries the alias TypeCode.
        any.type(type());
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.AckRequestList_THolder(value));
    }

    public static AckRequest_T[] extract(org.omg.CORBA.Any any) {
        AckRequest_T[] result;
        // A VisiBroker Any can hand its contents straight to a holder; any other Any is decoded
        // from its own input stream with read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            com.talrivex.idl.almsvc.session.AckRequestList_THolder h = new com.talrivex.idl.almsvc.session.AckRequestList_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(h);
            result = h.value;
        } else {
            result = read(any.create_input_stream());
        }
        return result;
    }

    public static TypeCode type() {
        if (cachedType == null) {
            // The TypeCode class object serves as the lock for lazy type creation.
            Class lock;
            if (typeCodeClass == null) {
                try {
                    typeCodeClass = lock = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            } else {
                lock = typeCodeClass;
            }

            synchronized (lock) {
                if (cachedType == null) {
                    // A bound of 0 makes the sequence unbounded, and the element TypeCode comes
                    // from the struct helper.
                    org.omg.CORBA.TypeCode _tc = orb().create_sequence_tc(0, AckRequest_THelper.type());
                    cachedType = orb().create_alias_tc(id(), "AckRequestList_T", _tc);
                }
            }
        }

        return cachedType;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/AckRequestList_T:1.0";
    }

    public static final AckRequest_T[] EMPTY_LIST = new AckRequest_T[0];
    static Class typeCodeClass;
}
