/*
 * Holds one AutoAlmSynStopParam_T in the public value field as a Streamable; _read overwrites
 * value with a newly decoded struct, _write encodes the current value, and _type returns the
 * helper's cached TypeCode, so the holder keeps no wire logic of its own.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : AutoAlmSynStopParam_T
*
*/
public final class AutoAlmSynStopParam_THolder
implements Streamable
{
    public AutoAlmSynStopParam_T value;

    public AutoAlmSynStopParam_THolder()
    {
    }

    public AutoAlmSynStopParam_THolder(AutoAlmSynStopParam_T initial)
    {
        this.value = initial;
    }

    public void _read(InputStream _is)
    {
        this.value = AutoAlmSynStopParam_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        AutoAlmSynStopParam_THelper.write(_os, this.value);
    }

    public TypeCode _type()
    {
        return AutoAlmSynStopParam_THelper.type();
    }

}
