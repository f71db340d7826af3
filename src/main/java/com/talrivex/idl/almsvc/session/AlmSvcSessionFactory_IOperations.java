/*
 * Declares the factory calls; each may throw AlmSvcException, and getSession returns its session
 * through a holder.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;

public interface AlmSvcSessionFactory_IOperations {
    void ping() throws AlmSvcException;

    void getSession(AlmSvcSession_IHolder session) throws AlmSvcException;

    void close() throws AlmSvcException;
}
