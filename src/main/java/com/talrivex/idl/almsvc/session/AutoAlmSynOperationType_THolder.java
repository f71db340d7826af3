/*
 * Holds an AutoAlmSynOperationType_T for out and inout parameters, with _read, _write and _type
 * delegating to AutoAlmSynOperationType_THelper so a null value fails in write with BAD_PARAM.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AutoAlmSynOperationType_THolder implements Streamable
{
    public AutoAlmSynOperationType_T value;

    public AutoAlmSynOperationType_THolder()
    {
    }
    public AutoAlmSynOperationType_THolder(AutoAlmSynOperationType_T initialValue)
    {
        value = initialValue;
    }
    public void _read(InputStream _input)
    {
        value = AutoAlmSynOperationType_THelper.read(_input);
    }
    public void _write(OutputStream _output)
    {
        AutoAlmSynOperationType_THelper.write(_output, value);
    }
    public TypeCode _type()
    {
        return AutoAlmSynOperationType_THelper.type();
    }
}
