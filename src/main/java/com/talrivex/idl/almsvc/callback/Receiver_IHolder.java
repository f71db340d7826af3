package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.TypeCode;

/**
 * Holder for a Receiver_I reference, used where the reference is an out or inout value. Its _read
 * and _write defer to Receiver_IHelper, so the same null and type rules apply.
 */
public final class Receiver_IHolder implements org.omg.CORBA.portable.Streamable {
    // Instance Variables
    public Receiver_I value;

    // Constructors
    public Receiver_IHolder() {
    }

    public Receiver_IHolder(Receiver_I _vis_value) {
        this.value = _vis_value;
    }

    /**
     * Overwrites value with a reference read and narrowed by the helper, which may be a new stub
     * object.
     */
    public void _read(org.omg.CORBA.portable.InputStream _input) {
        this.value = Receiver_IHelper.read(_input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _output) {
        Receiver_IHelper.write(_output, this.value);
    }

    public TypeCode _type() {
        return Receiver_IHelper.type();
    }

}
