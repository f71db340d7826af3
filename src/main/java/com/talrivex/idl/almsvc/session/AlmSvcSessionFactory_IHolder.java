/*
 * Holds one AlmSvcSessionFactory_I reference as a Streamable, reading, writing and typing it
 * through AlmSvcSessionFactory_IHelper, so the reference can serve as an out value or travel
 * inside an Any.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class AlmSvcSessionFactory_IHolder implements org.omg.CORBA.portable.Streamable {
    public AlmSvcSessionFactory_I value;

    public AlmSvcSessionFactory_IHolder() {
    }

    public AlmSvcSessionFactory_IHolder(AlmSvcSessionFactory_I initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        this.value = AlmSvcSessionFactory_IHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AlmSvcSessionFactory_IHelper.write(output, this.value);
    }

    public TypeCode _type() {
        return AlmSvcSessionFactory_IHelper.type();
    }
}
