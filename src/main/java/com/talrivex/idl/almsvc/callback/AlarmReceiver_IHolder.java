/*
 * A Streamable out/inout carrier for one AlarmReceiver_I reference; _read, _write and _type all
 * hand off to AlarmReceiver_IHelper.
 */
package com.talrivex.idl.almsvc.callback;

public final class AlarmReceiver_IHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until it is set or read; writing null sends a null object reference.
     */
    public AlarmReceiver_I value;

    public AlarmReceiver_IHolder() {
    }

    public AlarmReceiver_IHolder(AlarmReceiver_I value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = AlarmReceiver_IHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AlarmReceiver_IHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmReceiver_IHelper.type();
    }
}
