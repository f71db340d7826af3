/*
 * Remote iterator object type that joins the ORB's object reference base with the three operations
 * of ProblemCauseIterator_IOperations.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.portable.IDLEntity;

public interface ProblemCauseIterator_I 
    extends com.inprise.vbroker.CORBA.Object, com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IOperations, IDLEntity
{
}
