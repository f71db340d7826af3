/*
 * Holds one BatchDisownRequest_T in the public value field as a Streamable; _read replaces value
 * with a newly decoded struct, _write encodes the current value, and _type returns the cached
 * TypeCode, all through BatchDisownRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : BatchDisownRequest_T
*
*/
public final class BatchDisownRequest_THolder
implements Streamable
{
    public BatchDisownRequest_T value;

    public BatchDisownRequest_THolder()
    {
    }

    public BatchDisownRequest_THolder(BatchDisownRequest_T initial)
    {
        this.value = initial;
    }

    public void _read(InputStream _is)
    {
        this.value = BatchDisownRequest_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        BatchDisownRequest_THelper.write(_os, this.value);
    }

    public TypeCode _type()
    {
        return BatchDisownRequest_THelper.type();
    }

}
