/*
 * Mutable box for one ClearRequest_T, so the value can travel as an out or inout argument or
 * inside an Any. _read, _write and _type all hand off to ClearRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

public final class ClearRequest_THolder
    implements org.omg.CORBA.portable.Streamable

{
    public ClearRequest_T value;

    public ClearRequest_THolder()
    {
    }

    public ClearRequest_THolder(ClearRequest_T value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = ClearRequest_THelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        ClearRequest_THelper.write(_os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ClearRequest_THelper.type();
    }
}
