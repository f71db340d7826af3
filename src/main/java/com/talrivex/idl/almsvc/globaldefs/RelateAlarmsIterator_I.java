package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public interface RelateAlarmsIterator_I extends com.inprise.vbroker.CORBA.Object, RelateAlarmsIterator_IOperations, org.omg.CORBA.portable.IDLEntity {
}
