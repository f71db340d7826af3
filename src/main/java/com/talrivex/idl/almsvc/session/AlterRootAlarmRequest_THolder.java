/*
 * Holds an AlterRootAlarmRequest_T for out and inout parameters and for Any insertion; _read,
 * _write and _type all delegate to AlterRootAlarmRequest_THelper, so holder and helper share one
 * wire layout.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlterRootAlarmRequest_THolder implements Streamable
{
    public com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T value;

    /**
     * value stays null until assigned or filled by _read.
     */
    public AlterRootAlarmRequest_THolder()
    {
    }
    public AlterRootAlarmRequest_THolder(AlterRootAlarmRequest_T initialValue)
    {
        value = initialValue;
    }
    public void _read(InputStream _input)
    {
        value = AlterRootAlarmRequest_THelper.read(_input);
    }
    public void _write(OutputStream _output)
    {
        AlterRootAlarmRequest_THelper.write(_output, value);
    }
    public TypeCode _type()
    {
        return AlterRootAlarmRequest_THelper.type();
    }
}
