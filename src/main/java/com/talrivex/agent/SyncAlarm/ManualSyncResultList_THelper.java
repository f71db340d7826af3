/*
 * Marshals ManualSyncResult_T arrays as a counted sequence: a long count, then each element
 * written by ManualSyncResult_THelper. For example, three results go out as 3 followed by the
 * three structs. Arrays pass into and out of an Any through ManualSyncResultList_THolder. type()
 * builds an alias TypeCode over an unbounded sequence once, then reuses it.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ManualSyncResultList_THelper {

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Shared by every read of a zero count, so empty results are one and the same array.
     */
    public final static ManualSyncResult_T[] EMPTY_LIST = new ManualSyncResult_T[0];

    public static ManualSyncResult_T[] read(InputStream i) {
        ManualSyncResult_T[] result;
        int len = i.read_long();
        if (len != 0)
        {
            // Elements are decoded in wire order, each starting where the previous one ended.
            result = new ManualSyncResult_T[len];
            for (int j = 0; j < len; j++)
                result[j] = ManualSyncResult_THelper.read(i);
        } else {
            result = EMPTY_LIST;
        }
        return result;
    }

    public static void write(OutputStream o, ManualSyncResult_T[] s) {
        // The null array check comes first, but null elements are caught only inside the loop,
        // after the count and all earlier elements are already written.
        if (s == null)
            throw new BAD_PARAM("Null parameter");
        o.write_long(s.length);
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null)
                throw new BAD_PARAM("Invalid array length");
            ManualSyncResult_THelper.write(o, s[i]);
        }
    }

    public static void insert(Any a, ManualSyncResult_T[] s) {
        // The alias TypeCode is set on the Any before the streamable holder is inserted.
        a.type(type());
        a.insert_Streamable(new ManualSyncResultList_THolder(s));
    }

    public static ManualSyncResult_T[] extract(Any a) {
        ManualSyncResult_T[] extractResult;
        // The ORB-specific Any subclass returns the array through a holder. Other Any types are
        // decoded by reading their input stream.
        if(a instanceof com.inprise.vbroker.CORBA.Any)
        {
            ManualSyncResultList_THolder extractHold = new ManualSyncResultList_THolder();
            ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(extractHold);
            extractResult = extractHold.value;
        } else
        {
            extractResult = read(a.create_input_stream());
        }
        return extractResult;
    }

    private static TypeCode _type;

    public static TypeCode type() {
        if (_type == null)
        {
            Class lockClass = classCache;
            if (lockClass == null)
            {
                try
                {
                    lockClass = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                classCache = lockClass;
            }
            // Double-checked locking on the TypeCode Class object, which the other helpers also
            // lock on. Once _type is set, callers return without taking the lock.
            synchronized(lockClass)
            {
                if (_type == null)
                {
                    // Building this TypeCode first builds, or reuses, the element TypeCode from
                    // ManualSyncResult_THelper.
                    TypeCode tmptype = _orb().create_sequence_tc(0, ManualSyncResult_THelper.type());
                    _type = _orb().create_alias_tc(id(), "ManualSyncResultList_T", tmptype);
                }
            }
        }
        return _type;
    }

    static Class classCache;

    public static String id() {
        return "IDL:com/talrivex/agent/SyncAlarm/ManualSyncResultList_T:1.0";
    }

    private static boolean _initializing;

}
