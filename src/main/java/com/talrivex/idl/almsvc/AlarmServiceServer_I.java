/*
 * Remote CORBA object type joining the ORB object with the register operation.
 */
package com.talrivex.idl.almsvc;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface AlarmServiceServer_I
  extends com.inprise.vbroker.CORBA.Object, AlarmServiceServer_IOperations, IDLEntity
{}
