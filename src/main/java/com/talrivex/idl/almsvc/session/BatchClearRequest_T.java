package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see BatchClearRequest_THelper). String fields start as "".
 */
public final class BatchClearRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_T locators;
    public String clearperson = "";

    public BatchClearRequest_T() {
    }

}
