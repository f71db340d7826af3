/*
 * Mutable container for one CustomerAlarm_T, so it can be an out or inout argument and be
 * streamed; every stream and TypeCode call forwards to CustomerAlarm_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class CustomerAlarm_THolder implements
        org.omg.CORBA.portable.Streamable
{
    public CustomerAlarm_T value = null;

    public CustomerAlarm_THolder()
    {

    }

    public CustomerAlarm_THolder(CustomerAlarm_T initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = CustomerAlarm_THelper.read(is);
    }

    /**
     * A holder whose value is still null fails here, because the helper's write dereferences it.
     */
    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        CustomerAlarm_THelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CustomerAlarm_THelper.type();
    }
}
