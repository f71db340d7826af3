package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see OwnRequest_THelper). String fields start as "".
 */
public final class OwnRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.Locator_T locator;
    public String owner = "";

    public OwnRequest_T() {
    }

}
