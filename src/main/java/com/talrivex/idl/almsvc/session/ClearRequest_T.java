package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see ClearRequest_THelper). String fields start as "".
 */
public final class ClearRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.Locator_T locator;
    public String clearperson = "";

    public ClearRequest_T() {
    }

}
