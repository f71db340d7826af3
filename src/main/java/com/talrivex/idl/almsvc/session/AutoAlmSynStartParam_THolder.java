/*
 * Holds one AutoAlmSynStartParam_T in the public value field and exposes it as a Streamable; _read
 * replaces value with a freshly decoded struct, _write encodes whatever value currently holds, and
 * _type returns the helper's cached TypeCode, so all wire logic stays in
 * AutoAlmSynStartParam_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : AutoAlmSynStartParam_T
*
*/
public final class AutoAlmSynStartParam_THolder
implements Streamable
{
    public AutoAlmSynStartParam_T value;

    public AutoAlmSynStartParam_THolder()
    {
    }

    public AutoAlmSynStartParam_THolder(AutoAlmSynStartParam_T initial)
    {
        this.value = initial;
    }

    public void _read(InputStream _is)
    {
        this.value = AutoAlmSynStartParam_THelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        AutoAlmSynStartParam_THelper.write(_os, this.value);
    }

    public TypeCode _type()
    {
        return AutoAlmSynStartParam_THelper.type();
    }

}
