/*
 * Mutable container for a DeviceTypeList_T array, letting it travel as an out or inout argument or
 * go into an Any; reading, writing and the TypeCode all go through DeviceTypeList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL definition of alias "DeviceTypeList_T"
 */

public final class DeviceTypeList_THolder
    implements Streamable
{
    public DeviceTypeList_THolder()
    {
    }

    public DeviceTypeList_THolder(int[] _vis_value)
    {
        value = _vis_value;
    }

    /**
     * Stays null after the no-argument constructor until it is set; writing while it is still null
     * makes the helper throw BAD_PARAM.
     */
    public int[] value;

    public void _read(InputStream input)
    {
        value = DeviceTypeList_THelper.read(input);
    }

    public void _write(OutputStream output)
    {
        DeviceTypeList_THelper.write(output,value);
    }

    public TypeCode _type()
    {
        return DeviceTypeList_THelper.type();
    }
}
