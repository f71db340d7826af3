/*
 * A Streamable carrier for one AlarmStateReceiver_I reference; reading, writing and the TypeCode
 * all go through AlarmStateReceiver_IHelper, and a null value is written as a null object
 * reference.
 */
package com.talrivex.idl.almsvc.callback;

public final class AlarmStateReceiver_IHolder implements org.omg.CORBA.portable.Streamable {
    public AlarmStateReceiver_I value;

    public AlarmStateReceiver_IHolder() {
    }

    public AlarmStateReceiver_IHolder(AlarmStateReceiver_I value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = AlarmStateReceiver_IHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AlarmStateReceiver_IHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmStateReceiver_IHelper.type();
    }
}
