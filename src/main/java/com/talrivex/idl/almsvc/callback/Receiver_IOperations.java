package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.IntHolder;

/**
 * Operations of the Receiver_I interface, without any CORBA plumbing.
 */
public interface Receiver_IOperations {
    void get_batch_size(IntHolder size) throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

}
