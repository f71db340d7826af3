/*
 * Pushes ProblemCause alarms as structured events to a CORBA notification channel and opens the
 * connection lazily. init gets the ORB and calls connectChannel. connectChannel reads the proxy id
 * from conf/config.xml, builds a StructPushSupplier on the submit channel and sets the shared
 * connected flag. sendPCToChannel converts each alarm with that ORB and pushes it through the
 * shared supplier; a Disconnected error clears the flag, so the next send reconnects. SendThread
 * reads the tPc table once and passes each row whose Perceived_Severity is not 5 to
 * sendPCToChannel, one second apart.
 */
package com.talrivex.almsvc.util;

import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushSupplier;
import com.talrivex.utility.log.LoggerFactory;
import com.talrivex.utility.xml.XMLProperties;
import com.inprise.vbroker.orb.BufferedEvents;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;

/**
 * 通过CORBA将告警推送至消息通道
 */
public class CorbaAlarmUtil
{
    private static Logger logger = LoggerFactory.getLogger(
            CorbaAlarmUtil.class.getName());

    /**
     * Set by connectChannel; while it is null, sendPCToChannel drops alarms instead of trying to
     * reconnect.
     */
    private static StructPushSupplier sps = null;
    private static ORB orb = null;

    /**
     * Copied from CommonParameters when the class loads, so later changes there do not reach this
     * field.
     */
    private static int CORBA_CHANNEL_SUBMIT = CommonParameters.mannulyClearedPcSubmitChannel;     //发送通道

    private final static String PROXY_ID_CONFIG_PATH = "/AlarmService/alarm-util/CORBA/proxy-id";

    static XMLProperties xmlp = null;

    private static int proxy_id;

    /**
     * Volatile so the unsynchronized reads in isConnected see a value written inside the
     * synchronized connectChannel; it becomes true only after a supplier was built and false again
     * after a Disconnected push.
     */
    private static volatile boolean isConnect = false;

    /**
     * 检查连接至 channel 是否已经建立
     *
     * @return true if connection established, otherwise false
     */
    static boolean isConnected()
    {
        return isConnect;
    }

    /**
     * 将一个pc发送到corba通道
     *
     * @param pc
     * 要发送的pc
     */
    public static void sendPCToChannel(ProblemCause pc)
    {
        if (pc == null) return;
        // A channel lost after a connect is connected again here. A pc sent while that fails, or
        // before any connect, is dropped with a warning, not queued.
        if (!isConnected() && sps != null) init(null);
        if (!isConnected() || sps == null)
        {
            logger.warn(
                    "connetion to Channel not established yet, abort sending pc");
            return;
        }
        try
        {
            // Conversion needs the ORB set in init; a null event is not pushed, but flush still
            // runs.
            StructuredEvent event = pc.toStruct(orb);
            if (event != null) sps.push_structured_event(event);
            BufferedEvents.flush();
            logger.debug(" >>> CorbaAlarmUtil 发送通道成功 (pcId:" + pc.getpcId());
        }
        catch (Disconnected ex)
        {
            logger.error("CorbaAlarmUtil 发送通道失败 ",ex);
            // Only a Disconnected failure clears the flag; other exceptions are logged and leave
            // the connection marked as up.
            isConnect = false;
        }
        catch (Exception e)
        {
            logger.error("catch Exception while send pc into channel",e);
        }
    }

    /**
     * 初始化ORB并连接至CORBA通道
     * @param args
     * @return boolean
     */
    public static boolean init(String[] args)
    {
        // The ORB is fetched once and kept even when the channel connect below fails.
        if (orb == null) orb= ORBComm.getORB();

        //如果没有连接，尝试建立连接
        if (!isConnected())
        {
            connectChannel(args);
        }
        //连接状态返回isConnect
        return isConnected();
    }

    /**
     * 连接至corba channel
     *
     * @param args
     */
    private static synchronized void connectChannel(String[] args)
    {
        // Checked again under the lock, so two threads that both saw no connection in init do not
        // build two suppliers.
        if (isConnected())
        {
            logger.debug("connection already established.");
            return;
        }
        try
        {
            // The config file is read again on every connect attempt; a missing file or a missing
            // entry returns with the flag still false.
            xmlp = new XMLProperties("conf/config.xml", "GB2312");
        }
        catch (IOException ex)
        {
            logger.warn("cannot open config file:conf/config.xml", ex);
            return;
        }
        String proxyIdValue = xmlp.getProperty(PROXY_ID_CONFIG_PATH);
        if (proxyIdValue == null)
        {
            logger.warn("missing config entry:" + PROXY_ID_CONFIG_PATH);
            return;
        }
        // A value that is not a number throws NumberFormatException, which is not caught here and
        // passes out through init.
        proxy_id = Integer.parseInt(proxyIdValue.
                                    trim());
        try
        {
            EventChannel evch = ORBComm.getEventChan(CORBA_CHANNEL_SUBMIT);
            sps = new StructPushSupplier(evch,ORBComm.getORB(),proxy_id);
//          记录proxy_id
            if (xmlp != null)
            {
                // This local shadows the field, so the id returned by the supplier goes only into
                // the config properties while the field keeps the configured id.
                int proxy_id = sps.getCosumerProxyId();
                xmlp.setProperty(PROXY_ID_CONFIG_PATH,
                                 new Integer(proxy_id).toString());
            }

            // Set last, so any exception above leaves the utility unconnected.
            isConnect=true;
        }
        catch (Exception e)
        {
            logger.error(" >>> CorbaAlarmUtil 初始化失败,异常为：",e);
        }
    }
    /**
     * 启动从数据库逐个读取告警并推送至corba消息通道的线程
     */
    public static void startSendThread()
    {
        // Each call starts a new thread and one more full pass over the table.
        new SendThread().start();
    }

    /**
     * 每秒从数据库读取一个告警并推至corba消息通道中
     */
    static class SendThread extends Thread
    {
        private ArrayList al = null;

        public SendThread()
        {

        }

        /**
         * 读取所有未清除的告警并逐个推送
         */
        public void run()
        {
            Connection conn=null;
            Statement stmt=null;
            ResultSet rs=null;
            // Loads every alarm whose Perceived_Severity is not 5; the pass ends after the last
            // row and is not repeated.
            String sql="select * from tPc where Perceived_Severity<>5";
            try{
                conn=DriverManager.getConnection(CommonParameters.getDBURL());
                stmt=conn.createStatement();
                rs=stmt.executeQuery(sql);
                while(rs.next()){
                    ProblemCause pc=PCUtility.getFromResultSet(rs);
                    CorbaAlarmUtil.sendPCToChannel(pc);
                    try
                    {
                        // Spaces the pushes one second apart, so a table of 600 rows takes about
                        // ten minutes; an interrupt only prints a trace and the loop goes on.
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
              }catch(Exception sqle){
                // Any failure, from the connection or from mapping a row, ends the pass; the
                // finally block then closes the result set, statement and connection in that order
                // and ignores close errors.
                logger.error("", sqle);
              }
              finally{
                 if(rs!=null){
                try{
                    rs.close();
                }catch(SQLException ex){
                  //ignore
                }
               }
               if(stmt!=null){
              try{
                  stmt.close();
              }catch(SQLException ex){
                //ignore
               }
             }
            if(conn!=null){
                  try{
                      conn.close();
                 }catch(SQLException ex){
                     //ignore
                 }
               }
            }
            }
    }
}
