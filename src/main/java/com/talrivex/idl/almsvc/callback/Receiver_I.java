package com.talrivex.idl.almsvc.callback;

/**
 * Client-visible object reference type for the Receiver_I interface.
 */
public interface Receiver_I extends com.inprise.vbroker.CORBA.Object, com.talrivex.idl.almsvc.callback.Receiver_IOperations, org.omg.CORBA.portable.IDLEntity {
}
