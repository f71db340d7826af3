// Stands in for the VisiBroker IOR value (com.inprise.vbroker.IOP.IORValue), which cannot be had.
// CORBAUtility.getHost reads its profiles.
package com.inprise.vbroker.IOP;

public class IORValue {
    public ProfileValue[] profiles;

    public IORValue(ProfileValue[] profiles) {
        this.profiles = profiles;
    }
}
