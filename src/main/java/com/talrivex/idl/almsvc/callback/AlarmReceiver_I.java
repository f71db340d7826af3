/*
 * The CORBA object type for alarm callbacks: AlarmReceiver_IOperations plus the Receiver_I base,
 * marked as an IDLEntity.
 */
package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmReceiver_I extends AlarmReceiver_IOperations, Receiver_I, IDLEntity {
}
