// Stands in for the VisiBroker IIOP profile value (com.inprise.vbroker.IOP.ProfileValue), which
// cannot be had. CORBAUtility.getHost reads the public field "host" by reflection.
package com.inprise.vbroker.IOP;

public class ProfileValue {
    public String host;

    public ProfileValue(String host) {
        this.host = host;
    }
}
