package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see BatchDisownRequest_THelper).
 */
public final class BatchDisownRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public com.talrivex.idl.almsvc.globaldefs.HomogenousLocatorList_T locators;

    public BatchDisownRequest_T() {
    }

}
