/*
 * Wraps one AckRequest_T as a Streamable for Any insertion and extraction, with _read, _write and
 * _type all passed on to AckRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class AckRequest_THolder implements org.omg.CORBA.portable.Streamable {
    public AckRequest_T value;

    public AckRequest_THolder() {
    }

    public AckRequest_THolder(AckRequest_T initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        this.value = AckRequest_THelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AckRequest_THelper.write(output, this.value);
    }

    public TypeCode _type() {
        return AckRequest_THelper.type();
    }
}
