package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see ManAlmSynResponse_THelper).
 */
public final class ManAlmSynResponse_T implements org.omg.CORBA.portable.IDLEntity {
    public ManAlmSynTarget_T target;
    public boolean success;

    public ManAlmSynResponse_T() {
    }

}
