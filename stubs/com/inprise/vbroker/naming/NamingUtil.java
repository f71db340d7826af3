// Stands in for the VisiBroker naming utility (com.inprise.vbroker.naming.NamingUtil), which
// cannot be had. It parses a stringified name with JacORB's naming service.
package com.inprise.vbroker.naming;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.InvalidName;

public class NamingUtil {
    public static NameComponent[] to_name(String name) throws InvalidName {
        return org.jacorb.naming.Name.toName(name);
    }
}
