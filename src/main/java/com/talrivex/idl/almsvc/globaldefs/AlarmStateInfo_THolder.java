/*
 * Wraps one AlarmStateInfo_T as a Streamable so it can travel in an Any or as an out or inout
 * parameter. Reading replaces value with a new instance from AlarmStateInfo_THelper, and writing
 * and type lookup also delegate to that helper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmStateInfo_THolder implements org.omg.CORBA.portable.Streamable {

    public com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T value;

    public AlarmStateInfo_THolder() {
    }

    public AlarmStateInfo_THolder(com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _input) {
        value = com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_THelper.read(_input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _output) {
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_THelper.write(_output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_THelper.type();
    }
}
