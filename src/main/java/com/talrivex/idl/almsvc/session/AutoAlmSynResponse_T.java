package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see AutoAlmSynResponse_THelper).
 */
public final class AutoAlmSynResponse_T implements org.omg.CORBA.portable.IDLEntity {
    public EMSAlarmSynTarget_T target;
    public boolean done;

    public AutoAlmSynResponse_T() {
    }

}
