/*
 * Wraps one AlarmDataProperty_T in a mutable Streamable so it can travel in an Any or as an out or
 * inout parameter; reading, writing and type lookup all delegate to AlarmDataProperty_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmDataProperty_THolder implements org.omg.CORBA.portable.Streamable {

    public com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T value;

    public AlarmDataProperty_THolder() {
    }

    public AlarmDataProperty_THolder(com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _input) {
        value = com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.read(_input);
    }

    /**
     * If value is still null, the helper throws BAD_PARAM.
     */
    public void _write(org.omg.CORBA.portable.OutputStream _output) {
        com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.write(_output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.type();
    }
}
