/*
 * Streamable wrapper carrying one PCLocator_T as an out or inout argument or as Any content. It
 * forwards _read, _write and _type to PCLocator_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PCLocator_THolder
    implements Streamable
{

    public com.talrivex.idl.almsvc.globaldefs.PCLocator_T value;

		
    public PCLocator_THolder ()
    {
    }


    public PCLocator_THolder (com.talrivex.idl.almsvc.globaldefs.PCLocator_T value)
    {
        this.value = value;
    }


    public void _read (InputStream i)
    {
        value = com.talrivex.idl.almsvc.globaldefs.PCLocator_THelper.read(i);
    }


    public void _write (OutputStream o)
    {
        // value must be set before writing, because the helper reads each of its fields directly.
        com.talrivex.idl.almsvc.globaldefs.PCLocator_THelper.write(o, value);
    }


    public TypeCode _type ()
    {
        return com.talrivex.idl.almsvc.globaldefs.PCLocator_THelper.type();
    }


} // class PCLocator_THolder
