/*
 * The typed remote reference for an alarm iterator, joining a com.inprise.vbroker CORBA object
 * with the iterator operations.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface DerivateAlarmsIterator_I extends com.inprise.vbroker.CORBA.Object, DerivateAlarmsIterator_IOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface DerivateAlarmsIterator_I
