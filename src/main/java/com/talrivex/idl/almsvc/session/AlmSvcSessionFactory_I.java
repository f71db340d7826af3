/*
 * Declares the remote AlmSvcSessionFactory_I object type, joining its operations with VisiBroker
 * object behaviour.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.portable.IDLEntity;

public interface AlmSvcSessionFactory_I extends com.inprise.vbroker.CORBA.Object, AlmSvcSessionFactory_IOperations, IDLEntity {
}
