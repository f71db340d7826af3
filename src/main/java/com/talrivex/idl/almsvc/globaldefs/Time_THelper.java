/*
 * Maps the CORBA alias Time_T, a string under its own repository id, to and from Any values and
 * portable streams, and builds its TypeCode on first use.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The helper class for Time_T
 */
public final class Time_THelper
{
    /**
     * Starts null and is filled once by type(), which then returns it on every later call.
     */
    private static TypeCode cachedType;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(Any any, String value)
    {
        // Sets the Any's type to the Time_T alias TypeCode before storing the string value.
        any.type(type());
        any.insert_string(value);
    }

    public static String extract(Any any)
    {
        String value = any.extract_string();
        return value;
    }

    public static String read(InputStream input)
    {
        String result = input.read_string();
        return result;
    }

    public static void write(OutputStream output, String value)
    {
        output.write_string(value);
    }


    public static TypeCode type()
    {
        if (cachedType == null)
        {
            // Holds the Class object that serves as the lock below, loaded once and kept in
            // typeClass.
            Class cls = typeClass;
            if (cls == null)
                try
                {
                    cls = typeClass = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            // A second null check inside the lock means concurrent first callers create the alias
            // TypeCode only once.
            synchronized (cls)
            {
                if (cachedType == null)
                {
                    TypeCode originalType = _orb().get_primitive_tc(TCKind.tk_string);
                    // Wraps the primitive string TypeCode in an alias named Time_T that carries
                    // id() as its repository id.
                    cachedType = _orb().create_alias_tc(id(), "Time_T", originalType);
                }
            }
        }
        return cachedType;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/Time_T:1.0";
    }

    static Class typeClass;

    static private boolean initializing = false;

}
