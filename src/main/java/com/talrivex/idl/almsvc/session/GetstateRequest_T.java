package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see GetstateRequest_THelper).
 */
public final class GetstateRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.Locator_T locator;

    public GetstateRequest_T() {
    }

}
