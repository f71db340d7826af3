// Stands in for the VisiBroker ORB class (com.inprise.vbroker.CORBA.ORB), which cannot be had.
// The generated Helpers' bind() methods use it only after an "instanceof" test; a JacORB ORB is
// never one, so bind() raises BAD_PARAM and references are found through the naming service.
package com.inprise.vbroker.CORBA;

public abstract class ORB extends org.omg.CORBA_2_3.ORB {
    public abstract org.omg.CORBA.Object bind(String repId, String name, String host, BindOptions options);

    public abstract org.omg.CORBA.Object bind(String poaName, byte[] oid, String host, BindOptions options);
}
