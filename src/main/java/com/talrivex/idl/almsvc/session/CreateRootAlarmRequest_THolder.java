/*
 * Carries one CreateRootAlarmRequest_T so it can be returned through an out or inout parameter or
 * stored in an Any. The Streamable methods delegate to CreateRootAlarmRequest_THelper, and _read
 * replaces value with a freshly decoded object.
 */
package com.talrivex.idl.almsvc.session;

public final class CreateRootAlarmRequest_THolder
    implements org.omg.CORBA.portable.Streamable

{
    public CreateRootAlarmRequest_T value;

    public CreateRootAlarmRequest_THolder()
    {
    }

    public CreateRootAlarmRequest_THolder(CreateRootAlarmRequest_T value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = CreateRootAlarmRequest_THelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        CreateRootAlarmRequest_THelper.write(_os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CreateRootAlarmRequest_THelper.type();
    }
}
