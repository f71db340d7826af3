// Stands in for the VisiBroker object interface (com.inprise.vbroker.CORBA.Object), which cannot
// be had. The generated interfaces extend it; CORBAUtility reads the IOR through _ior_value().
package com.inprise.vbroker.CORBA;

import com.inprise.vbroker.IOP.IORValue;

public interface Object extends org.omg.CORBA.Object {
    IORValue _ior_value();
}
