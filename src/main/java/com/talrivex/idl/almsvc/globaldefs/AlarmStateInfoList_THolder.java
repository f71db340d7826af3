/*
 * Wraps an AlarmStateInfo_T array as a Streamable so it can pass through an Any or as an out or
 * inout parameter; all encoding is done by AlarmStateInfoList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlarmStateInfoList_THolder implements org.omg.CORBA.portable.Streamable {

    public com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] value;

    public AlarmStateInfoList_THolder() {
    }

    public AlarmStateInfoList_THolder(com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _input) {
        value = com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper.read(_input);
    }

    /**
     * A null array, or one with a null element, fails in the helper with BAD_PARAM.
     */
    public void _write(org.omg.CORBA.portable.OutputStream _output) {
        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper.write(_output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper.type();
    }
}
