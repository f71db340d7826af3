/*
 * Wraps a single DerivateAlarm_T as a Streamable for out or inout arguments and Any storage.
 * Reading, writing and the type query all delegate to DerivateAlarm_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class DerivateAlarm_THolder implements org.omg.CORBA.portable.Streamable
{
    public DerivateAlarm_T value;

    public DerivateAlarm_THolder() {}

    public DerivateAlarm_THolder(DerivateAlarm_T value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = DerivateAlarm_THelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        DerivateAlarm_THelper.write(out,this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DerivateAlarm_THelper.type();
    }
}
