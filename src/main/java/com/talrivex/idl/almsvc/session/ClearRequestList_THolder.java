/*
 * Holds a ClearRequest_T array in the public value field as a Streamable; _read replaces value
 * with a decoded array, which is the shared empty list for a zero count, _write encodes value and
 * rejects null, and _type returns the alias TypeCode.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : ClearRequestList_T
*
*/
final public class ClearRequestList_THolder
implements Streamable
{
    public ClearRequest_T value[];

    public ClearRequestList_THolder()
    {
    }

    public ClearRequestList_THolder(ClearRequest_T[] initial)
    {
        value = initial;
    }

    public void _read(InputStream _is)
    {
        value = ClearRequestList_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        ClearRequestList_THelper.write(_os, value);
    }

    public TypeCode _type()
    {
        return ClearRequestList_THelper.type();
    }

}
