package com.talrivex.idl.almsvc.session;

/**
 * IDL struct; fields in wire order (see AlterRootAlarmRequest_THelper).
 */
public final class AlterRootAlarmRequest_T implements org.omg.CORBA.portable.IDLEntity {
    public long root_pc_id;
    public long[] pc_ids;

    public AlterRootAlarmRequest_T() {
    }

}
