/*
 * Marshals AutoAlmSynOperationType_T as a 32-bit CORBA long holding its code and builds its enum
 * TypeCode. The TypeCode lists START then STOP, and an enum TypeCode numbers members by position,
 * so that order must match the codes 0 and 1. read goes through from_int, so an unknown code on
 * the wire raises BAD_PARAM.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AutoAlmSynOperationType_THelper
{

    private static TypeCode _type;
    private static ORB _orb()
    {
        return  ORB.init();
    }
    public static AutoAlmSynOperationType_T read(InputStream _input)
    {
        return AutoAlmSynOperationType_T.from_int(_input.read_long());
    }
    public static void write(OutputStream _output, AutoAlmSynOperationType_T value)
    {
        // A null value is refused with BAD_PARAM before anything reaches the stream.
        if (value == null) {
            throw new BAD_PARAM("Invalid array length");
        }
        _output.write_long(value.value());
    }
    public static void insert(Any any, AutoAlmSynOperationType_T value)
    {
        // The ORB-specific Any takes the code and TypeCode directly; for any other Any the value
        // is written to a scratch stream and read back in under the enum TypeCode, so STOP is
        // stored as the long 1.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            ((com.inprise.vbroker.CORBA.Any)any).insert_enum(value.value(), AutoAlmSynOperationType_THelper.type());
        else {
            OutputStream output = any.create_output_stream();
            AutoAlmSynOperationType_THelper.write(output, value);
            any.read_value(output.create_input_stream(),
                           AutoAlmSynOperationType_THelper.type());
        }
    }
    public static AutoAlmSynOperationType_T extract(Any any)
    {
        AutoAlmSynOperationType_T value;
        // Mirrors insert: the ORB-specific Any hands back the raw code, which from_int turns into
        // START or STOP.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            value =
                    AutoAlmSynOperationType_T.from_int(((com.inprise.vbroker.CORBA.Any) any).extract_enum(AutoAlmSynOperationType_THelper.type()));
        else
            value = AutoAlmSynOperationType_THelper.read(any.create_input_stream());
        
        return value;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            Class cls = typeClass;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = cls;
            }
            // Same shared lock and double check as the other helpers; there is no recursion check,
            // because building this TypeCode calls no other helper's type().
            synchronized (cls)
            {
                if (_type == null)
                {
                    String [] _members;
                    _members = new String[2];
                    _members[0] = "START";
                    _members[1] = "STOP";
    
                    _type = _orb().create_enum_tc(AutoAlmSynOperationType_THelper.id(), "AutoAlmSynOperationType_T", _members);
                }
            }
        }
        return _type;
    }
    private static boolean _initializing;
    static Class typeClass;
    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynOperationType_T:1.0";
    }
}
