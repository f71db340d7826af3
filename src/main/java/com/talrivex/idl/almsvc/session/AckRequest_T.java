package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see AckRequest_THelper).
 */
public final class AckRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.Locator_T locator;

    public AckRequest_T() {
    }

}
