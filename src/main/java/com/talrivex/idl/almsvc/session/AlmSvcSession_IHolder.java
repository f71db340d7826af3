/*
 * Lets an AlmSvcSession_I reference travel as a CORBA out or inout parameter, passing reading,
 * writing and type lookup on to AlmSvcSession_IHelper.
 */
package com.talrivex.idl.almsvc.session;

public final class AlmSvcSession_IHolder implements org.omg.CORBA.portable.Streamable {
    public AlmSvcSession_I value = null;

    public AlmSvcSession_IHolder() {
    }
    public AlmSvcSession_IHolder(final com.talrivex.idl.almsvc.session.AlmSvcSession_I initialValue) {
        value = initialValue;
    }

    /**
     * Overwrites the held value with the reference decoded from the stream.
     */
    public void _read(final org.omg.CORBA.portable.InputStream _in) {
        value = AlmSvcSession_IHelper.read(_in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out) {
        AlmSvcSession_IHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlmSvcSession_IHelper.type();
    }
}
