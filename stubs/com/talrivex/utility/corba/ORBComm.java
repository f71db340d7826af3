// Stands in for the maker's library class com.talrivex.utility.corba.ORBComm, written for this
// project from its callers: the process-wide ORB and the numbered notification channels.
package com.talrivex.utility.corba;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;

/**
 * Holds the one ORB of the process, built from the system properties (for example
 * -DORBInitRef.NameService=corbaloc::127.0.0.1:5555/NameService and
 * -DORBInitRef.NotificationService=corbaloc::127.0.0.1:14100/NotificationService).
 */
public class ORBComm {

    /** Prefix of the naming service name under which channel number n is bound. */
    public static final String CHANNEL_NAME_PREFIX = "EventChannel";

    private static ORB orb = null;

    private static final Map<Integer, EventChannel> channels = new HashMap<Integer, EventChannel>();

    /**
     * Returns the ORB, creating it on the first call.
     */
    public static synchronized ORB getORB() {
        if (orb == null) {
            orb = ORB.init(new String[0], System.getProperties());
        }
        return orb;
    }

    /**
     * Returns the notification channel of the given number. The notification service numbers its
     * channels itself, so number n is the channel bound as "EventChannel" + n in the naming
     * service; if that name is missing or its channel is gone, a new channel is made by the
     * NotificationService's factory and bound under the name.
     */
    public static synchronized EventChannel getEventChan(int channelNo) throws Exception {
        EventChannel ch = channels.get(channelNo);
        if (ch != null) {
            return ch;
        }
        NamingContextExt ns = NamingContextExtHelper.narrow(getORB()
                .resolve_initial_references("NameService"));
        NameComponent[] name = ns.to_name(CHANNEL_NAME_PREFIX + channelNo);
        try {
            ch = EventChannelHelper.narrow(ns.resolve(name));
            if (ch._non_existent()) {
                ch = null;
            }
        } catch (NotFound ex) {
            ch = null;
        } catch (org.omg.CORBA.SystemException ex) {
            ch = null;
        }
        if (ch == null) {
            EventChannelFactory factory = EventChannelFactoryHelper.narrow(getORB()
                    .resolve_initial_references("NotificationService"));
            ch = factory.create_channel(new Property[0], new Property[0], new IntHolder());
            ns.rebind(name, ch);
        }
        channels.put(channelNo, ch);
        return ch;
    }
}
