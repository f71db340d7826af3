/*
 * Holder that lets a GetstateRequest_T travel as an out or inout parameter or inside an Any. Its
 * Streamable methods delegate to GetstateRequest_THelper, and _read replaces value with a newly
 * decoded object.
 */
package com.talrivex.idl.almsvc.session;

public final class GetstateRequest_THolder
    implements org.omg.CORBA.portable.Streamable

{
    public GetstateRequest_T value;

    public GetstateRequest_THolder()
    {
    }

    public GetstateRequest_THolder(GetstateRequest_T value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = GetstateRequest_THelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        GetstateRequest_THelper.write(_os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return GetstateRequest_THelper.type();
    }
}
