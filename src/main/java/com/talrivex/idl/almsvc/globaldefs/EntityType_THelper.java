/*
 * Marshals EntityType_T as its signed 32-bit code on streams and inside Any values, and builds the
 * enum TypeCode lazily. Reading goes through EntityType_T.from_int, so an unknown code arriving on
 * the wire raises BAD_PARAM. insert and extract take a direct enum path for the
 * com.inprise.vbroker.CORBA.Any subclass. For any other Any they round-trip the value through a
 * stream using write and read.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of enum "EntityType_T"
 */

public final class EntityType_THelper
{
    private static TypeCode _type;
    private static boolean _initializing;


    private static ORB _orb()
    {
        return ORB.init();
    }

    public static EntityType_T read(InputStream _input)
    {
        EntityType_T _vis_result;
        int enumValue = _input.read_long();
        _vis_result = EntityType_T.from_int(enumValue);
        EntityType_T _vis_value = _vis_result;
        return _vis_value;
    }

    public static void write(OutputStream _output, EntityType_T _vis_value)
    {
        // A null value is refused with BAD_PARAM before anything is written.
        if (_vis_value == null)
            throw new BAD_PARAM("Invalid array length");
        _output.write_long(_vis_value.value());
    }

    public static void insert(Any any, EntityType_T _vis_value)
    {
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            ((com.inprise.vbroker.CORBA.Any) any).insert_enum( _vis_value.value(), EntityType_THelper.type());
        else
        {
            // Generic path: the code is written to a scratch stream created from the Any, then
            // read back into the Any together with the enum TypeCode, so the Any ends up holding
            // both the type and the value.
            OutputStream _out = any.create_output_stream();
            EntityType_THelper.write(_out, _vis_value);
            any.read_value(_out.create_input_stream(), EntityType_THelper.type());
        }
    }

    public static EntityType_T extract(Any any)
    {
        EntityType_T _vis_value;
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            _vis_value = EntityType_T.from_int(((com.inprise.vbroker.CORBA.Any) any).extract_enum(EntityType_THelper.type()));
        else
        {
            InputStream _in = any.create_input_stream();
            _vis_value = EntityType_THelper.read(_in);
        }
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
            // Double-checked locking on the cached TypeCode class object; the inner null test
            // keeps two threads from each creating the TypeCode.
            synchronized(clazz)
            {
                if (_type == null)
                {
                    // Labels must be listed in code order, otherwise the TypeCode would name the
                    // wrong member for a code. Position 0 is GOI_ENTITY because _GOI_ENTITY is 0,
                    // and positions 1 and 2 match in the same way.
                    String __labels[] = new String[3];
                    __labels[0] = "GOI_ENTITY";
                    __labels[1] = "MOI_ENTITY";
                    __labels[2] = "PC_ENTITY";
                    _type = _orb().create_enum_tc(id(),"EntityType_T",__labels);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/EntityType_T:1.0";
    }
    static Class typeClass;
}
