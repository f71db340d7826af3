// Stands in for the maker's library class com.talrivex.utility.corba.StructPushSupplier, written
// for this project from its callers: pushes structured events into a notification channel.
package com.talrivex.utility.corba;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ProxyNotFound;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;

/**
 * A structured push supplier on a channel's default supplier admin. The proxy consumer of the
 * given id is reused if the admin still has it; otherwise a new one is made.
 */
public class StructPushSupplier {

    private final StructuredProxyPushConsumer proxy;

    private final int proxyId;

    /**
     * Connects to the channel through the proxy consumer proxyId, or a new one.
     */
    public StructPushSupplier(EventChannel ch, ORB orb, int proxyId) throws Exception {
        SupplierAdmin admin = ch.default_supplier_admin();
        StructuredProxyPushConsumer p;
        try {
            p = StructuredProxyPushConsumerHelper.narrow(admin.get_proxy_consumer(proxyId));
        } catch (ProxyNotFound ex) {
            IntHolder id = new IntHolder();
            p = StructuredProxyPushConsumerHelper.narrow(admin.obtain_notification_push_consumer(
                    ClientType.STRUCTURED_EVENT, id));
            proxyId = id.value;
        }
        try {
            p.connect_structured_push_supplier(null);
        } catch (AlreadyConnected ex) {
            // connected by an earlier run; pushing through it still works
        }
        this.proxy = p;
        this.proxyId = proxyId;
    }

    /**
     * Pushes one event into the channel.
     */
    public void push_structured_event(StructuredEvent e) throws Disconnected {
        proxy.push_structured_event(e);
    }

    /**
     * Returns the id of the proxy consumer in use.
     */
    public int getCosumerProxyId() {
        return proxyId;
    }
}
