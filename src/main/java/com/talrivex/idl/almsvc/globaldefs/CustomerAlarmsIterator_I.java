/*
 * Remote iterator type: the CORBA object contract plus the iterator operations.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface CustomerAlarmsIterator_I extends
        com.inprise.vbroker.CORBA.Object, CustomerAlarmsIterator_IOperations,
        org.omg.CORBA.portable.IDLEntity
{
}
