/*
 * Marshals the DeviceTypeList_T sequence, held in Java as an int[] of device type codes, to and
 * from CORBA streams and Any values, and builds its TypeCode lazily. read and write use a signed
 * length prefix followed by the elements as ulongs, so {5, 7} is written as 2, 5, 7.
 * DeviceTypeList_THolder carries the same array through Any values and out parameters. type()
 * builds on DeviceType_THelper.type() for the element type.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of alias "DeviceTypeList_T"
 */

public final class DeviceTypeList_THelper
{
    private static TypeCode _type;
    private static boolean _initializing;


    private static ORB _orb()
    {
        return ORB.init();
    }

    public static int[] read(InputStream _input)
    {
        int _vis_result[];
        int length = _input.read_long();
        // A zero length returns the shared EMPTY_LIST instead of a new array. A negative length
        // makes the array allocation throw NegativeArraySizeException.
        if (length != 0)
        {
            _vis_result = new int[length];
            _input.read_ulong_array(_vis_result,0,length);
        }
        else
        {
            _vis_result = EMPTY_LIST;
        }
        int _vis_value[] = _vis_result;
        return _vis_value;
    }

    public static void write(OutputStream _output, int _vis_value[])
    {
        // Null is refused with BAD_PARAM, because a sequence needs a length to write.
        if (_vis_value == null)
            throw new BAD_PARAM("Null parameter");
        _output.write_long(_vis_value.length);
        _output.write_ulong_array(_vis_value,0,_vis_value.length);
    }

    public static void insert(Any any, int _vis_value[])
    {
        any.type(type());
        any.insert_Streamable(new DeviceTypeList_THolder(_vis_value));
    }

    public static int[] extract(Any any)
    {
        int _vis_value[];
        // For the com.inprise.vbroker.CORBA.Any subclass the array is pulled out through a holder.
        // Any other Any is decoded by running read over its input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            DeviceTypeList_THolder _vis_holder = new DeviceTypeList_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(_vis_holder);
            _vis_value = _vis_holder.value;
        }
        else
        {
            _vis_value = DeviceTypeList_THelper.read(any.create_input_stream());
        }
        return _vis_value;
    }

    public static TypeCode type()
    {
        // Double-checked lazy initialisation: this unsynchronised test skips locking once the
        // TypeCode exists, and the second test inside the lock stops two threads from both
        // building it.
        if (_type == null)
        {
            Class clazz = typeClass;
            if (clazz == null)
            {
                // The lock object is the TypeCode Class, looked up once and cached in typeClass. A
                // failed lookup is turned into NoClassDefFoundError.
                try
                {
                    clazz = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                typeClass = clazz;
            }
            synchronized(clazz)
            {
                if (_type == null)
                {
                    // A bound of 0 makes this an unbounded sequence. The alias then gives it the
                    // DeviceTypeList_T name and repository id.
                    TypeCode __tc = _orb().create_sequence_tc(0,DeviceType_THelper.type());
                    _type = _orb().create_alias_tc(id(),"DeviceTypeList_T",__tc);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DeviceTypeList_T:1.0";
    }
    /**
     * Zero-length array that read returns for every empty sequence.
     */
    public static final int[] EMPTY_LIST = new int[] {
    };
    static Class typeClass;
}
