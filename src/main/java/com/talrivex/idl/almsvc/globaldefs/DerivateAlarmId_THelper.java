/*
 * Marshals the DerivateAlarmId_T alias, an unsigned 64-bit id carried in a Java long, and lazily
 * builds its alias TypeCode over tk_ulonglong.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class DerivateAlarmId_THelper
{
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Ids at or above 2^63 come back negative; for example, the largest unsigned value,
     * 18446744073709551615, reads as -1.
     */
    public static long read(org.omg.CORBA.portable.InputStream __is)
    {
        long __result = 0;
        __result = __is.read_ulonglong();
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, long __val)
    {
        __os.write_ulonglong(__val);
    }

    public static void insert(org.omg.CORBA.Any __a, long __val)
    {
        __a.type(type());
        __a.insert_ulonglong(__val);
    }

    public static long extract(org.omg.CORBA.Any __a)
    {
        long __result = 0;
        __result = __a.extract_ulonglong();
        return __result;
    }

    /**
     * Same double-checked, shared-lock lazy build as the other helpers; the alias wraps the
     * primitive tk_ulonglong TypeCode.
     */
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
                            org.omg.CORBA.TCKind.tk_ulonglong);
                    _type = _orb().create_alias_tc(
                            DerivateAlarmId_THelper.id(), "DerivateAlarmId_T",
                            __td);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmId_T:1.0";
    }

    static Class class$0;
}
