/*
 * Marshals the DeviceType_T alias, an unsigned 32-bit code held in a Java int, to and from streams
 * and Any values, and supplies its TypeCode. Values keep their bit pattern, so a wire value of
 * 4294967295 reads back as -1, and writing -1 sends 4294967295. type() builds the alias lazily on
 * top of the primitive ulong TypeCode. DeviceTypeList_THelper uses this TypeCode as its element
 * type.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of alias "DeviceType_T"
 */

public final class DeviceType_THelper
{
    private static TypeCode _type;
    private static boolean _initializing;


    private static ORB _orb()
    {
        return ORB.init();
    }

    public static int read(InputStream _input)
    {
        int _vis_result;
        _vis_result = _input.read_ulong();
        int _vis_value = (int)_vis_result;
        return _vis_value;
    }

    public static void write(OutputStream _output, int _vis_value)
    {
        _output.write_ulong(_vis_value);
    }

    public static void insert(Any any, int _vis_value)
    {
        any.type(type());
        any.insert_ulong((int)_vis_value);
    }

    public static int extract(Any any)
    {
        int _vis_value;
        _vis_value = (int)any.extract_ulong();
        return _vis_value;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            Class clazz = typeClass;
            if (clazz == null)
            {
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
            // Uses the same double-checked locking on the cached TypeCode class as the other
            // helpers; the inner null test keeps a second thread from rebuilding the TypeCode.
            synchronized(clazz)
            {
                if (_type == null)
                {
                    TypeCode __tc = _orb().get_primitive_tc(TCKind.tk_ulong);
                    _type = _orb().create_alias_tc(id(),"DeviceType_T",__tc);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DeviceType_T:1.0";
    }
    static Class typeClass;
}
