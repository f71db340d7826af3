/*
 * Pushes problem-cause alarms as structured CORBA events into a notification channel, keeping all
 * state in static fields shared by every caller. init obtains the ORB and calls connectChannel
 * while not yet connected. connectChannel reads a proxy id from conf/config.xml and builds a push
 * supplier on the channel whose number was copied from CommonParameters when this class loaded. It
 * then writes the supplier's consumer proxy id back into the config and sets the connected flag.
 * sendPCToChannel drops each alarm until that flag is set.
 */
package com.talrivex.almsvc.util;

import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushSupplier;
import com.talrivex.utility.log.LoggerFactory;
import com.talrivex.utility.xml.XMLProperties;
import com.inprise.vbroker.orb.BufferedEvents;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;

/**
 * Utility class for sending CORBA events into event channel
 */
public class CopyOfCorbaAlarmUtil {
    private static Logger logger = LoggerFactory.getLogger(CopyOfCorbaAlarmUtil.class
            .getName());

    private static StructPushSupplier sps = null;

    private static ORB orb = null;

    /**
     * Evaluated once when this class loads; if CommonParameters.initParams has not run by then,
     * the channel is 4105.
     */
    private static int CORBA_CHANNEL_SUBMIT = CommonParameters.mannulyClearedPcSubmitChannel;

    static XMLProperties xmlp = null;

    // 节点连接到通道的 ID
    private static final String PROXY_ID_CONFIG_PATH = "/AlarmService/alarm-util/CORBA/proxy-id";

    private static int proxy_id;

    /**
     * Set true only after the supplier has been built without an exception; nothing in this class
     * sets it back to false.
     */
    private static boolean isConnect = false;

    static boolean isConnected() {
        return isConnect;
    }

    /**
     * 推送事件至通道
     *
     * @param pc
     */
    public static void sendPCToChannel(ProblemCause pc) {
        if (pc == null) {
            return;
        }
        // Both checks are needed because sps is assigned before isConnect is set, so a failure
        // between the two steps can leave a supplier without the flag.
        if (!isConnected() || sps == null) {
            logger
                    .warn("connetion to Channel not established yet, abort sending pc");
            return;
        }
        try {
            StructuredEvent event = pc.toStruct(orb);
            if (event != null) {
                sps.push_structured_event(event);
            }
            // The flush runs even when toStruct returned null and nothing was pushed.
            BufferedEvents.flush();
            logger
                    .debug(new StringBuffer(
                            " >>> CorbaAlarmUtil 发送通道成功 (pcId:").append(pc.getpcId())
                            .toString());
        } catch (Disconnected ex) {
            // Neither failure is rethrown, so callers get no sign that the alarm was not
            // delivered.
            logger.error("CorbaAlarmUtil 发送通道失败 ", ex);
        } catch (Exception e) {
            logger.error("catch Exception while send pc into channel", e);
        }
    }

    /**
     * 连接corba
     *
     * @param args
     *            String[]
     * @return boolean
     */
    public static boolean init(String[] args) {
        // The ORB is fetched once and reused by later calls, although connectChannel asks ORBComm
        // for it again.
        if (orb == null) {
            orb = ORBComm.getORB();
        }
        if (!isConnected()) {
            connectChannel(args);
        }
        return isConnected();
    }

    /**
     * 连接到手动清除故障提交通道，并保存代理ID
     *
     * @param args
     */
    private static void connectChannel(String[] args) {
        if (isConnected()) {
            logger.debug("connection already established.");
            return;

        }
        try {
            xmlp = new XMLProperties("conf/config.xml", "GB2312");
        } catch (IOException ex) {
            logger.warn("cannot open config file:conf/config.xml", ex);
        }

        // get the CORBA proxy_id from config.xml
        proxy_id = Integer
                .parseInt(xmlp.getProperty(PROXY_ID_CONFIG_PATH).trim());

        try {
            EventChannel evch = ORBComm.getEventChan(CORBA_CHANNEL_SUBMIT);
            sps = new StructPushSupplier(evch, ORBComm.getORB(), proxy_id);
            // The local proxy_id shadows the static field, so the static field keeps the id read
            // from config while the file receives the id the supplier reports.
            if (xmlp != null) {
                // get the proxy_id from sps
                int proxy_id = sps.getCosumerProxyId();
                xmlp.setProperty(PROXY_ID_CONFIG_PATH, new Integer(proxy_id)
                        .toString());
            }
            // Reached only after the supplier is built, so init returns true only in that case.
            isConnect = true;
        } catch (Exception e) {
            logger.error(" >>> CorbaAlarmUtil 初始化失败,异常为：", e);
        }
    }
}
