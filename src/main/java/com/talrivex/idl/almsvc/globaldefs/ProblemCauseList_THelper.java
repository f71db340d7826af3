/*
 * Marshals ProblemCause_T arrays for CORBA. read and write stream the element count, then each
 * element through ProblemCause_THelper. insert and extract move an array into or out of an Any by
 * way of ProblemCauseList_THolder. type lazily builds the alias TypeCode named by id.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public final class ProblemCauseList_THelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static ProblemCause_T[] read(org.omg.CORBA.portable.InputStream input)
    {
        ProblemCause_T[] result;
        // A zero count returns the shared EMPTY_LIST instead of a new array; a negative count
        // makes the allocation throw NegativeArraySizeException.
        int _len0 = input.read_long();
        if(_len0 != 0)
        {
            result = new ProblemCause_T[_len0];
            for(int i = 0; i < _len0; i++)
                result[i] = ProblemCause_THelper.read(input);
        } else
        {
            result = EMPTY_LIST;
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, ProblemCause_T value[])
    {
        // A null array or any null element is rejected with BAD_PARAM; a null element found
        // partway leaves the count and earlier elements already written.
        if(value == null)
            throw new BAD_PARAM("Null parameter");
        output.write_long(value.length);
        for(int i = 0; i < value.length; i++)
        {
            if(value[i] == null)
                throw new BAD_PARAM("Invalid array length");
            ProblemCause_THelper.write(output, value[i]);
        }

    }

    public static void insert(org.omg.CORBA.Any any, ProblemCause_T value[])
    {
        any.type(type());
        any.insert_Streamable(new ProblemCauseList_THolder(value));
    }

    public static ProblemCause_T[] extract(org.omg.CORBA.Any any)
    {
        ProblemCause_T value[] = null;
        // A com.inprise.vbroker Any hands its value to the holder directly; any other Any is
        // decoded by running read over its input stream.
        if((Object)any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ProblemCauseList_THolder holder = new ProblemCauseList_THolder();
            ((com.inprise.vbroker.CORBA.Any)(Object)any).extract_Streamable(holder);
            value = holder.value;
        } else
        {
            value = read(any.create_input_stream());
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The unsynchronized test skips locking once the TypeCode exists. The second test, inside
        // the lock on the TypeCode class object, stops two first callers from both building it.
        if(_type == null)
        {
            Class clazz = typeClass;
            if(clazz == null)
            {
                try
                {
                    clazz = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = clazz;
            }
            synchronized(clazz)
            {
                if(_type == null)
                {
                    // A bound of 0 makes this an unbounded sequence TypeCode, which the alias then
                    // names with the repository id.
                    org.omg.CORBA.TypeCode _tmp0 = _orb().create_sequence_tc(0, ProblemCause_THelper.type());
                    _type = _orb().create_alias_tc(id(), "ProblemCauseList_T", _tmp0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseList_T:1.0";
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class typeClass;
    public static final ProblemCause_T EMPTY_LIST[] = new ProblemCause_T[0];

}
