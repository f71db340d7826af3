/*
 * Holds one BatchOwnRequest_T in the public value field as a Streamable; _read replaces value with
 * a decoded struct, _write encodes the current value, and _type returns the helper's cached
 * TypeCode.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : BatchOwnRequest_T
*
*/
public final class BatchOwnRequest_THolder
implements Streamable
{
    public BatchOwnRequest_T value;

    public BatchOwnRequest_THolder()
    {
    }

    public BatchOwnRequest_THolder(BatchOwnRequest_T initial)
    {
        this.value = initial;
    }

    public void _read(InputStream _is)
    {
        this.value = BatchOwnRequest_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        BatchOwnRequest_THelper.write(_os, this.value);
    }

    public TypeCode _type()
    {
        return BatchOwnRequest_THelper.type();
    }

}
