// Stands in for the maker's library class com.talrivex.utility.corba.StructPushConsumerImpl,
// written for this project from its callers: the base servant of a structured push consumer.
package com.talrivex.utility.corba;

import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;

/**
 * Receives structured events; subclasses override push_structured_event or showEvent.
 */
public class StructPushConsumerImpl extends StructuredPushConsumerPOA {

    private static Logger logger = LoggerFactory.getLogger(StructPushConsumerImpl.class.getName());

    /**
     * Called by the channel for each event; hands it to showEvent.
     */
    public void push_structured_event(StructuredEvent e) throws Disconnected {
        showEvent(e);
    }

    /**
     * Handles one event. This one logs its name and returns true.
     */
    public boolean showEvent(StructuredEvent e) {
        if (logger.isDebugEnabled()) {
            logger.debug("received event " + e.header.fixed_header.event_name);
        }
        return true;
    }

    /**
     * Called by the channel when it drops this consumer.
     */
    public void disconnect_structured_push_consumer() {
        logger.info("disconnected by the channel");
    }

    /**
     * Called by the channel when the offered event types change; ignored.
     */
    public void offer_change(EventType[] added, EventType[] removed) throws InvalidEventType {
    }
}
