/*
 * Marshals the CustomerId_T alias, an unsigned 32-bit value carried in a Java int, and builds its
 * alias TypeCode over tk_ulong on first use.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CustomerId_THelper
{
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Values above 2147483647 come back negative; for example, 4294967295 reads as -1, and write
     * sends the same bits back unchanged.
     */
    public static int read(org.omg.CORBA.portable.InputStream __is)
    {
        int __result = 0;
        __result = __is.read_ulong();
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, int __val)
    {
        __os.write_ulong(__val);
    }

    /**
     * The value is encoded into a scratch stream and then read into the Any under this alias
     * TypeCode, so the Any's type and contents come from one encoded copy.
     */
    public static void insert(org.omg.CORBA.Any __a, int __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __a.create_output_stream();
        __a.type(type());
        write(__os, __val);
        __a.read_value(__os.create_input_stream(), type());
    }

    public static int extract(org.omg.CORBA.Any __a)
    {
        int __result = 0;
        // Reads the Any's contents as a plain ulong.
        __result = __a.extract_ulong();
        return __result;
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
                    __td = _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_ulong);
                    _type = _orb().create_alias_tc(CustomerId_THelper.id(),
                            "CustomerId_T", __td);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerId_T:1.0";
    }

    static Class class$0;
}
