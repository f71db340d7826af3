/*
 * Declares the remote AlmSvcSession_I object type, combining its operations with VisiBroker object
 * behaviour.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.portable.IDLEntity;

public interface AlmSvcSession_I extends com.inprise.vbroker.CORBA.Object, AlmSvcSession_IOperations, IDLEntity {
}
