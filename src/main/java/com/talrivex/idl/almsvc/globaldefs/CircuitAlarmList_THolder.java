/*
 * Holds a CircuitAlarm_T array so it can be passed as an out or inout argument or put into an Any;
 * reading, writing and the TypeCode all delegate to CircuitAlarmList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CircuitAlarmList_THolder implements Streamable {
    public CircuitAlarm_T value[];

    public CircuitAlarmList_THolder() {
    }

    public CircuitAlarmList_THolder(CircuitAlarm_T initialValue[]) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = CircuitAlarmList_THelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        CircuitAlarmList_THelper.write(out, value);
    }

    public TypeCode _type() {
        return CircuitAlarmList_THelper.type();
    }
}
