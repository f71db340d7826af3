/*
 * Wraps a DerivateAlarm_T array as a Streamable so it can be passed as an out or inout argument,
 * or stored in an Any. Reading, writing and the type query all delegate to
 * DerivateAlarmList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class DerivateAlarmList_THolder implements org.omg.CORBA.portable.Streamable
{
    public DerivateAlarm_T[] value;

    public DerivateAlarmList_THolder() {}

    public DerivateAlarmList_THolder(DerivateAlarm_T[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = DerivateAlarmList_THelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        DerivateAlarmList_THelper.write(out,this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DerivateAlarmList_THelper.type();
    }
}
