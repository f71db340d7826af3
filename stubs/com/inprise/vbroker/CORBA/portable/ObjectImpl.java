// Stands in for the VisiBroker stub base class (com.inprise.vbroker.CORBA.portable.ObjectImpl),
// which cannot be had. Everything the generated stubs call comes from the standard ObjectImpl;
// _ior_value() reads the IIOP profiles from JacORB's parsed IOR.
package com.inprise.vbroker.CORBA.portable;

import com.inprise.vbroker.IOP.IORValue;
import com.inprise.vbroker.IOP.ProfileValue;
import java.util.ArrayList;
import java.util.List;
import org.jacorb.orb.iiop.IIOPAddress;
import org.jacorb.orb.iiop.IIOPProfile;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl
        implements com.inprise.vbroker.CORBA.Object {

    public IORValue _ior_value() {
        List<ProfileValue> profiles = new ArrayList<ProfileValue>();
        for (org.omg.ETF.Profile p : ((org.jacorb.orb.Delegate) _get_delegate()).getParsedIOR().getProfiles()) {
            if (p instanceof IIOPProfile) {
                profiles.add(new ProfileValue(((IIOPAddress) ((IIOPProfile) p).getAddress()).getOriginalHost()));
            }
        }
        return new IORValue(profiles.toArray(new ProfileValue[profiles.size()]));
    }
}
