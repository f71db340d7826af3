/*
 * Remote iterator reference type joining ORB object methods with the operations interface.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface CircuitAlarmsIterator_I extends com.inprise.vbroker.CORBA.Object, com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations, org.omg.CORBA.portable.IDLEntity {
}
