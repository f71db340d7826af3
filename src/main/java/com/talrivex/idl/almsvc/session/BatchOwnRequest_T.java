package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see BatchOwnRequest_THelper). String fields start as "".
 */
public final class BatchOwnRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_T locators;
    public String owner = "";

    public BatchOwnRequest_T() {
    }

}
