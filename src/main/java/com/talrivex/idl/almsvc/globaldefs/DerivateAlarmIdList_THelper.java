/*
 * Marshals DerivateAlarmIdList_T, a counted sequence of unsigned 64-bit alarm ids held as long[].
 * Its TypeCode is built as an alias of an unbounded sequence of DerivateAlarmId_T. Any values
 * carry it through DerivateAlarmIdList_THolder.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class DerivateAlarmIdList_THelper
{

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static long[] read(org.omg.CORBA.portable.InputStream is)
    {
        long[] v = null;
        // The count comes first; for a count of 3, the next three ulonglongs fill a new long[3].
        int bound0 = is.read_long();
        // A zero count returns the shared EMPTY_LIST instead of a new array; a negative count
        // makes the allocation throw NegativeArraySizeException.
        if (bound0 != 0)
        {
            v = new long[bound0];
            is.read_ulonglong_array(v, 0, bound0);
        }
        else
            v = DerivateAlarmIdList_THelper.EMPTY_LIST;
        return v;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os,
            long[] value)
    {
        // Null is refused with BAD_PARAM; an empty array writes just a zero count, which read maps
        // back to EMPTY_LIST.
        if (value == null)
        {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        }
        os.write_long(value.length);
        os.write_ulonglong_array(value, 0, value.length);
    }

    public static void insert(org.omg.CORBA.Any a, long[] value)
    {
        // The alias TypeCode is set on the Any before the holder goes in.
        a.type(type());
        a.insert_Streamable(new DerivateAlarmIdList_THolder(value));
    }

    public static long[] extract(org.omg.CORBA.Any a)
    {
        long[] value = null;
        // Same two extraction routes as the struct helper: through a holder for the vendor ORB's
        // Any, otherwise by reading a stream created from the Any.
        if ((Object) a instanceof com.inprise.vbroker.CORBA.Any)
        {
            DerivateAlarmIdList_THolder ___intf =
                    new DerivateAlarmIdList_THolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) a).extract_Streamable(___intf);
            value = ___intf.value;
        }
        else
        {
            value = DerivateAlarmIdList_THelper.read(a.create_input_stream());
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            Class c = class$0;
            if (c == null)
            {
                try
                {
                    c = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = c;
            }
            synchronized (c)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode __td = null;
                    // Bound 0 means the sequence has no upper length limit.
                    __td = _orb().create_sequence_tc(0,
                            DerivateAlarmId_THelper.type());
                    _type = _orb().create_alias_tc(DerivateAlarmIdList_THelper
                            .id(), "DerivateAlarmIdList_T", __td);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmIdList_T:1.0";
    }

    public static final long[] EMPTY_LIST =
    { };

    static Class class$0;
}
