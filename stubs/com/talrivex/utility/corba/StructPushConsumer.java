// Stands in for the maker's library class com.talrivex.utility.corba.StructPushConsumer, written
// for this project from its callers: connects a consumer servant to a notification channel.
package com.talrivex.utility.corba;

import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.ProxyNotFound;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyComm.StructuredPushConsumerHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Connects a StructPushConsumerImpl servant to the channel of the given number (see
 * ORBComm.getEventChan) through a proxy supplier of its default consumer admin.
 */
public class StructPushConsumer {

    private static Logger logger = LoggerFactory.getLogger(StructPushConsumer.class.getName());

    private final ConsumerAdmin admin;

    private final String name;

    private final POA poa;

    private final StructuredPushConsumer consumer;

    /**
     * Looks up the channel and activates the servant in the RootPOA; name is used in logs.
     */
    public StructPushConsumer(ORB orb, int channelNo, String name, StructPushConsumerImpl servant)
            throws Exception {
        this.admin = ORBComm.getEventChan(channelNo).default_consumer_admin();
        this.name = name;
        this.poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        this.consumer = StructuredPushConsumerHelper.narrow(poa.servant_to_reference(servant));
    }

    /**
     * Connects the servant to the proxy supplier proxyId if the admin still has it and it is
     * free; otherwise, dropping a proxy still connected to an earlier run's consumer, to a new
     * one. Returns the id of the proxy in use.
     */
    public IntHolder createProxy(int proxyId) throws Exception {
        IntHolder id = new IntHolder(proxyId);
        try {
            StructuredProxyPushSupplier p = StructuredProxyPushSupplierHelper.narrow(admin
                    .get_proxy_supplier(proxyId));
            try {
                p.connect_structured_push_consumer(consumer);
                return id;
            } catch (AlreadyConnected ex) {
                logger.info(name + ": proxy " + proxyId + " is taken, making a new one");
                p.disconnect_structured_push_supplier();
            }
        } catch (ProxyNotFound ex) {
            // made below
        }
        StructuredProxyPushSupplierHelper.narrow(admin.obtain_notification_push_supplier(
                ClientType.STRUCTURED_EVENT, id)).connect_structured_push_consumer(consumer);
        return id;
    }

    /**
     * Starts delivery of events to the servant; returns at once.
     */
    public void runOnProxy(IntHolder id) throws Exception {
        poa.the_POAManager().activate();
        logger.info(name + ": receiving through proxy " + id.value);
    }
}
