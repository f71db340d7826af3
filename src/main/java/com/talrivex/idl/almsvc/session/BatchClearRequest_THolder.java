/*
 * Holds one BatchClearRequest_T in the public value field as a Streamable; _read replaces value
 * with a decoded struct, _write encodes the current value, and _type returns the cached TypeCode,
 * delegating every step to BatchClearRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : BatchClearRequest_T
*
*/
public final class BatchClearRequest_THolder
implements Streamable
{
    public BatchClearRequest_T value;

    public BatchClearRequest_THolder()
    {
    }

    public BatchClearRequest_THolder(BatchClearRequest_T initial)
    {
        this.value = initial;
    }

    public void _read(InputStream _is)
    {
        this.value = BatchClearRequest_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        BatchClearRequest_THelper.write(_os, this.value);
    }

    public TypeCode _type()
    {
        return BatchClearRequest_THelper.type();
    }

}
