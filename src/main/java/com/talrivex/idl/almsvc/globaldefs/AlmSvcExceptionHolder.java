package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This Holder class is used during marshalling and unmarshalling.
 * It simply wraps the exception in a Streamable interface (to allow it to be streamed).
 */
public final class AlmSvcExceptionHolder implements Streamable {
    /**
     * Filled by _read when unmarshalling; _write sends whatever this holds, so it must be set
     * before the holder is marshalled.
     */
    public AlmSvcException value;

    public AlmSvcExceptionHolder() {
    }

    public AlmSvcExceptionHolder(AlmSvcException exc) {
        value = exc;
    }

    public void _read(InputStream in) {
        value = AlmSvcExceptionHelper.read(in);
    }

    public void _write(OutputStream out) {
        AlmSvcExceptionHelper.write(out, value);
    }

    public TypeCode _type() {
        return AlmSvcExceptionHelper.type();
    }
}
