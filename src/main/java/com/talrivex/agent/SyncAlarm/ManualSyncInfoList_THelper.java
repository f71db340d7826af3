/*
 * Marshals ManualSyncInfo_T arrays as a counted sequence: a long element count, then each element
 * encoded by ManualSyncInfo_THelper in array order. insert and extract move whole arrays into and
 * out of an Any through ManualSyncInfoList_THolder. type() lazily builds an alias TypeCode over an
 * unbounded sequence of the element TypeCode.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ManualSyncInfoList_THelper {

    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, so every call here
     * reaches the same instance.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * read returns this one shared array for a zero count, so every empty result is the same
     * instance.
     */
    public final static ManualSyncInfo_T[] EMPTY_LIST = new ManualSyncInfo_T[0];

    public static ManualSyncInfo_T[] read(InputStream i) {
        ManualSyncInfo_T[] result;
        int len = i.read_long();
        if (len != 0)
        {
            result = new ManualSyncInfo_T[len];
            for (int j = 0; j < len; j++)
                result[j] = ManualSyncInfo_THelper.read(i);
        } else {
            result = EMPTY_LIST;
        }
        return result;
    }

    public static void write(OutputStream o, ManualSyncInfo_T[] s) {
        // The count goes out before any element is checked. With a null third element, BAD_PARAM
        // is thrown only after the count and the first two elements are already in the stream.
        if (s == null)
            throw new BAD_PARAM("Null parameter");
        o.write_long(s.length);
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null)
                throw new BAD_PARAM("Invalid array length");
            ManualSyncInfo_THelper.write(o, s[i]);
        }
    }

    public static void insert(Any a, ManualSyncInfo_T[] s) {
        a.type(type());
        a.insert_Streamable(new ManualSyncInfoList_THolder(s));
    }

    public static ManualSyncInfo_T[] extract(Any a) {
        ManualSyncInfo_T[] extractResult;
        // The ORB-specific Any subclass hands the value back through a holder. Any other Any is
        // decoded by running read over its own input stream.
        if(a instanceof com.inprise.vbroker.CORBA.Any)
        {
            ManualSyncInfoList_THolder extractHold = new ManualSyncInfoList_THolder();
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
            // Every helper locks on the same TypeCode Class object. The second null check lets
            // only the first thread build _type, and callers skip the lock entirely once it is
            // set.
            synchronized(lockClass)
            {
                if (_type == null)
                {
                    // Bound 0 makes the sequence unbounded. The alias then attaches this type's
                    // repository id and name to it.
                    TypeCode tmptype = _orb().create_sequence_tc(0, ManualSyncInfo_THelper.type());
                    _type = _orb().create_alias_tc(id(), "ManualSyncInfoList_T", tmptype);
                }
            }
        }
        return _type;
    }

    static Class classCache;

    public static String id() {
        return "IDL:com/talrivex/agent/SyncAlarm/ManualSyncInfoList_T:1.0";
    }

    private static boolean _initializing;

}
