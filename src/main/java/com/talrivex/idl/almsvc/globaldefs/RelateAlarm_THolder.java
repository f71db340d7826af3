/*
 * Holds one RelateAlarm_T for out and inout parameters and for Any insertion, with _read, _write
 * and _type all handed to RelateAlarm_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Holder for the IDL union RelateAlarm_T.
 **/
public final class RelateAlarm_THolder implements org.omg.CORBA.portable.Streamable {

    public RelateAlarm_T value;

    public RelateAlarm_THolder() {
    }

    public RelateAlarm_THolder(RelateAlarm_T _vis_value) {
        value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = RelateAlarm_THelper.read(input);
    }

    /**
     * Writing while value is null or was never set makes the helper throw before or during
     * marshalling.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        RelateAlarm_THelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return RelateAlarm_THelper.type();
    }
}
