/*
 * Wraps an iterator reference as a Streamable so it can be returned as an out or inout argument,
 * or stored in an Any. Its reading, writing and TypeCode come from DerivateAlarmsIterator_IHelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class DerivateAlarmsIterator_IHolder implements org.omg.CORBA.portable.Streamable
{
    public DerivateAlarmsIterator_I value;

    public DerivateAlarmsIterator_IHolder() {}

    public DerivateAlarmsIterator_IHolder(DerivateAlarmsIterator_I value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = DerivateAlarmsIterator_IHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        DerivateAlarmsIterator_IHelper.write(out,this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DerivateAlarmsIterator_IHelper.type();
    }
}
