/*
 * The CORBA object type joining AlarmStateReceiver_IOperations with the Receiver_I base, marked as
 * an IDLEntity.
 */
package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmStateReceiver_I extends AlarmStateReceiver_IOperations, Receiver_I, IDLEntity {
}
