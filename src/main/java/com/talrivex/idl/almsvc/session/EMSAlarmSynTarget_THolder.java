/*
 * Holder that lets an EMSAlarmSynTarget_T be passed as an out or inout parameter or placed in an
 * Any. _read, _write and _type all delegate to EMSAlarmSynTarget_THelper.
 */
package com.talrivex.idl.almsvc.session;

public final class EMSAlarmSynTarget_THolder
    implements org.omg.CORBA.portable.Streamable

{
    public EMSAlarmSynTarget_T value;

    public EMSAlarmSynTarget_THolder()
    {
    }

    public EMSAlarmSynTarget_THolder(EMSAlarmSynTarget_T value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = EMSAlarmSynTarget_THelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        EMSAlarmSynTarget_THelper.write(_os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return EMSAlarmSynTarget_THelper.type();
    }
}
