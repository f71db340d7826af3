/*
 * Wraps an AckRequest_T array as a Streamable so it can travel in an Any or as an out value,
 * passing reads, writes and type lookups to AckRequestList_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class AckRequestList_THolder implements org.omg.CORBA.portable.Streamable {
    public AckRequest_T[] value;

    public AckRequestList_THolder() {
    }

    public AckRequestList_THolder(AckRequest_T[] initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        this.value = AckRequestList_THelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AckRequestList_THelper.write(output, this.value);
    }

    public TypeCode _type() {
        return AckRequestList_THelper.type();
    }
}
