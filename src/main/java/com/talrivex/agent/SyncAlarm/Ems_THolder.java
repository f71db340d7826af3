/*
 * Wraps a single Ems_T as a CORBA Streamable so it can be filled from, or written to, an ORB
 * stream. Reading, writing and the TypeCode are all delegated to Ems_THelper.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class Ems_THolder implements Streamable {

    public Ems_T value;

    public Ems_THolder() {}

    public Ems_THolder(Ems_T initialValue) {
        value = initialValue;
    }

    public void _read(InputStream i) {
        value = Ems_THelper.read(i);
    }

    public void _write(OutputStream o) {
        Ems_THelper.write(o, value);
    }

    public TypeCode _type() {
        return Ems_THelper.type();
    }
}
