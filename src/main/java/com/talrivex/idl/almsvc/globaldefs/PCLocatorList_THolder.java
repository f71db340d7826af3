/*
 * Streamable wrapper that lets a PCLocator_T array travel as an out or inout argument or inside an
 * Any. Its _read, _write and _type all forward to PCLocatorList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PCLocatorList_THolder
    implements Streamable
{

    /**
     * Public and possibly null; _write with a null value makes the helper throw BAD_PARAM.
     */
    public com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] value;

		
    public PCLocatorList_THolder ()
    {
    }


    public PCLocatorList_THolder (com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] value)
    {
        this.value = value;
    }


    public void _read (InputStream i)
    {
        value = com.talrivex.idl.almsvc.globaldefs.PCLocatorList_THelper.read(i);
    }


    public void _write (OutputStream o)
    {
        com.talrivex.idl.almsvc.globaldefs.PCLocatorList_THelper.write(o, value);
    }


    public TypeCode _type ()
    {
        return com.talrivex.idl.almsvc.globaldefs.PCLocatorList_THelper.type();
    }


} // class PCLocatorList_THolder
