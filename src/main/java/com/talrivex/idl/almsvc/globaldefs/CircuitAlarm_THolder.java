/*
 * Holds one CircuitAlarm_T so it can be passed as an out or inout argument or inserted into an
 * Any; its read, write and TypeCode calls all delegate to CircuitAlarm_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * 业务电路告警_T
 */
public final class CircuitAlarm_THolder implements Streamable {
    public CircuitAlarm_T value;

    public CircuitAlarm_THolder() {
    }

    public CircuitAlarm_THolder(CircuitAlarm_T initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = CircuitAlarm_THelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        CircuitAlarm_THelper.write(out, value);
    }

    public TypeCode _type() {
        return CircuitAlarm_THelper.type();
    }
}
