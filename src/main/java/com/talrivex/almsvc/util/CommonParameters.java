/*
 * Loads the alarm service's settings from conf/config.xml into public static fields that the rest
 * of the program reads directly, so initParams must run before any of them are used; until it
 * runs, each field holds the default given in its declaration. initParams reads the database
 * connection first. It then reads client behaviour flags and the CORBA client, socket client,
 * console and each alarm provider, whose sub-settings are read only when that section's in-use key
 * equals "yes" ignoring case. A missing required value is logged and makes the call return false,
 * but reading goes on, so later fields still take their configured values. getDBURL then builds
 * the JDBC URL from the database fields that initParams filled.
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;
import com.talrivex.utility.xml.XMLProperties;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 告警服务参数配置类，读取配置文件初始化各参数
 * @Class Name CommonParameters
 */
public class CommonParameters {
    /**
     * config配置文件名称
     *
     * @Field FEATURE CONFIG_FILE_NAME : String
     */
    public static final String CONFIG_FILE_NAME = "conf/config.xml";

    /**
     * config配置文件根节点名称
     *
     * @Field FEATURE CONFIG_HEAD : String
     */
    public static final String CONFIG_HEAD = "AlarmService";

    /**
     * 默认时区
     *
     * @Field FEATURE DEFAULT_TIMEZONE : String
     */
    private static final String DEFAULT_TIMEZONE = "Asia/Shanghai";

    /**
     * 默认编码
     *
     * @Field FEATURE DEFAULT_CHARECTER_SET : String
     */
    public static final String DEFAULT_CHARECTER_SET = "gb2312";

    /**
     * VISIBROKER 编码
     *
     * @Field FEATURE VISIBROKER_CHARETER_SET : String
     */
    public static final String VISIBROKER_CHARETER_SET = "iso-8859-1";

    /**
     * 服务端名字
     *
     * @Field FEATURE DEFAULT_SERVANT_NAME : String
     */
    private static final String DEFAULT_SERVANT_NAME = "AlmSvcSessionFactory";

    /**
     * CORBA 连接最大时长
     *
     * @Field FEATURE DEVAULT_CORBA_CLIENT_TIMEOUT : int
     */
    private static final int DEVAULT_CORBA_CLIENT_TIMEOUT = -1;

    /**
     * 数据库链接名称
     *
     * @Field FEATURE DB_POOL_NAME : String
     */
    public static final String DB_POOL_NAME = "almSvc";

    /**
     * 数据库URL连接池
     *
     * @Field FEATURE DB_URL_USING_DBPOOL : String
     */
    public static final String DB_URL_USING_DBPOOL = "jdbc:apache:commons:dbcp:" + DB_POOL_NAME;

    /**
     * 默认控制台端口
     *
     * @Field FEATURE DEFAULT_CONSOLE_PORT : int
     */
    private static final int DEFAULT_CONSOLE_PORT = 7900;

    /**
     * 默认系统告警端口
     *
     * @Field FEATURE DEFAULT_ALARM_PORT : int
     */
    public static final int DEFAULT_ALARM_PORT = 7700;

    /**
     * 交互信息端口
     *
     * @Field FEATURE DEFAULT_INTERACT_PORT : int
     */
    public static final int DEFAULT_INTERACT_PORT = 7600;

    /**
     * 缓存目录名称
     *
     * @Field FEATURE DEFAULT_BUFFER_DIR : String
     */
    public static final String DEFAULT_BUFFER_DIR = "buffer";

    // 时区
    public static String timezone = DEFAULT_TIMEZONE;
    // 实时告警延迟时间
    public static long realAlmDelay = -1;

    /***************************************************************************
     * 数据库连接参数
     */
    public static String dstDBURL = null;

    // com.sybase.jdbc2.jdbc.SybDriver
    public static String dstDBDriver = null;

    /**
     * Null until initParams reads Database/Default/username; getDBURL puts it, together with
     * dstDBPasswd, into the URL it returns unless usePool is true.
     */
    public static String dstDBUser = null;

    /**
     * initParams logs this only as asterisks, but getDBURL places it into the returned URL as
     * plain text in the Sybase and "@" cases.
     */
    public static String dstDBPasswd = null;

    // 是否使用连接池
    public static boolean usePool = false;

    /***************************************************************************
     * 配置文件参数
     */
    // 使用控制台
    public static boolean enableConsole = false;
    // 控制台端口
    public static int consolePort = DEFAULT_CONSOLE_PORT;
    // ----------------------------------------------------
    // 确定告警请求将人工告警，但用户登录后告警状态已经是人工告警
    // 此类告警的一律原样确认？默认设置否
    public static boolean ackWhileOwn = false;
    // 入网客时是否自动发送故障报修单
    public static boolean sendTicketOnAttentionPC = false;
    // 用户订阅时是否发送告警（否则无论订阅条件以什么规则,都不在订阅操作过程中发送相关告警）
    public static boolean sendPCWhenSubscribe = false;

    // 是否在人工清除故障时同步清除电路告警
    public static boolean clearCircuitAlmWhenMannalClearPC = false;

    // 是否在人工清除故障时同步清除用户告警
    public static boolean clearCustomerAlmWhenMannalClearPC = false;

    // 当向用户发送告警 时，是否连带发送下属电路上的告警
    public static boolean sendCircuitAlmWhenSubscribe = false;

    // 当向用户发送告警 时，是否连带发送其用户告警
    public static boolean sendCustomerAlmWhenSubscribe = false;

    // 用户订阅时是否发送根告警
    public static boolean sendRootAlmWhenSubscribe = false;

    // 用户订阅时是否发送派生告警
    public static boolean sendDerivateAlmWhenSubscribe = false;

    // CORBA客户端
    public static boolean enableCORBAClient = false;
    // corba server name
    public static String servantName = DEFAULT_SERVANT_NAME;

    // 命名服务的ior
    public static String nameServIOR = "";

    // the minutes to connect timeout, default = -1 (means never timeout
    public static int corbaClientTimeout = DEVAULT_CORBA_CLIENT_TIMEOUT;
    // the orb enable memeory cache
    public static int corbaClientRAMBufferSize = 100;
    // the orb enable file cache
    public static long corbaClientFileBufferSize = 20971520;
    // the provider enable memory cache
    public static int alarmProviderRAMBufferSize = 500;

    // the provider enable file cache
    public static long alarmProviderFileBufferSize = 20971520;

    // the CORBA client FIFO buffer size
    public static int clientFifoBufferSize = 20000;

    // the Alarm FIFO buffer size
    public static int providerFifoBufferSize = 20000;

    // socket server
    public static boolean enableSocketClient = false;

    /**
     * Keeps 7600 unless clients/SOCKET/in-use is yes and clients/SOCKET/alarm-port parses as an
     * integer.
     */
    public static int interactPort = DEFAULT_INTERACT_PORT;
    /**
     * Keeps 7700 unless clients/SOCKET/in-use is yes and clients/SOCKET/operate-port parses as an
     * integer.
     */
    public static int almPort = DEFAULT_ALARM_PORT;
    // 伪告警发送
    public static boolean enablePseudoProvider = false;
    // 伪告警发送的时间间隔 毫秒
    public static int pseudoProviderInterval = 1000;

    // socket provider
    public static boolean enableSocketProvider = false;
        // socket provider port
    public static int socketProviderPort = 9999;

    // corba通道接收多个系统的告警
    public static boolean enableCORBAProvider = false;
    /**
     * Read from alarm-provider/CORBA/channel-no only when that provider is in use; if the key is
     * absent, 5102 stays, but initParams returns false.
     */
    public static int corbaProviderChannel = 5102;

    // 告警服务接收手动修复请求的通道
    // 手动修复请求
    public static boolean enableMannullyClearedPcSubmit = false;
    /**
     * CopyOfCorbaAlarmUtil copies this value into its own static field once, when that class
     * loads, so assigning here afterwards does not change the channel it connects to.
     */
    public static int mannulyClearedPcSubmitChannel = 4105;

    // jms告警提供者
    public static boolean enableJmsProvider = false;
    /**
     * Stays empty when the JMS provider is enabled without a queue-name key.
     */
    public static String jmsProviderQueue = "";

    private static Logger logger = LoggerFactory.getLogger(CommonParameters.class
            .getName());

    public static final String SUBSCRIBE_NOT_SET = "Not Set";

    public static boolean isSendState = false;

    /**
     * Initials the parmeters from the Config.xml.
     *
     * @return true if success
     */
    public static boolean initParams() {
        // Starts true and is only ever set false; each missing required setting clears it without
        // stopping the reads that follow, so one false result can hide several missing keys, each
        // logged on its own.
        boolean result = true;
        try {
            String szTemp = "";
            // If this constructor throws, no field has been touched yet, and the catches at the
            // end return false with every field unchanged.
            XMLProperties pInit = new XMLProperties(CONFIG_FILE_NAME);

            // ***** 获取时间信息 ***********************
            if ((szTemp = pInit
                    .getProperty(CONFIG_HEAD + "/system/timezone")) != null) {
                // A missing key keeps the current value, which is Asia/Shanghai on a first call.
                timezone = szTemp;
            } // else use default

            // 获取连接参数
            if ((dstDBDriver = pInit
                    .getProperty("Database/Default/db_driver")) == null) {
                logger.fatal("Database Driver not specified!");
                result = false;
            } else if (logger.isDebugEnabled())
                logger.debug(new StringBuffer("parameter <Database Driver>:")
                        .append(dstDBDriver).toString());

            // getDBURL uses dstDBURL whenever usePool is false, so a missing db_url matters there
            // even though initParams only logs it and returns false.
            if ((dstDBURL = pInit.getProperty("Database/Default/db_url")) == null) {
                logger.fatal("Database Driver not specified!");
                result = false;
            } else if (logger.isDebugEnabled())
                logger.debug(new StringBuffer(
                        "parameter [name:Database URL; value:")
                        .append(dstDBURL).toString());

            if ((dstDBUser = pInit.getProperty("Database/Default/username")) == null) {
                logger.fatal("Database Driver not specified!");
                result = false;
            } else if (logger.isDebugEnabled())
                logger.debug(new StringBuffer(
                        "parameter [name:database user; value:")
                        .append(dstDBUser).append("]").toString());

            if ((dstDBPasswd = pInit
                    .getProperty("Database/Default/password")) == null) {
                logger.fatal("Database Driver not specified!");
                result = false;
            } else if (logger.isDebugEnabled())
                logger.debug("parameter <Database Password>:******");
            // Unlike the flags that follow, usePool is written in both branches, so a later call
            // with the key absent or not "yes" resets it to false.
            if ("yes".equalsIgnoreCase(pInit
                    .getProperty("Database/Default/usepool"))) {
                usePool = true;
            } else {
                usePool = false;
            }
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer("parameter <use pool>:")
                        .append(usePool).toString());
            }

            // This flag and the similar yes-only flags below are set true and never set false
            // here, so once a call has set one, it stays true even if a later call reads "no".
            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/ackWhileOwn"))) {
                ackWhileOwn = true;
            }

            // Example: "5000" sets clientFifoBufferSize to 5000; "500" is below 1000 and keeps
            // 20000; exactly "0" skips the block. The "0" test runs on the untrimmed text, so " 0"
            // is parsed, trimmed to 0 and kept out by the 1000 floor. Text that is not a number
            // throws NumberFormatException, which no catch in this method handles, so it leaves
            // initParams.
            if (pInit.getProperty(CONFIG_HEAD + "/clients/buffer-size") != null) {
                if (!("0".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                        + "/clients/buffer-size")))) {
                    int tem = Integer.parseInt(pInit.getProperty(
                            CONFIG_HEAD + "/clients/buffer-size").trim());
                    if (tem < 1000) {
                        logger
                                .debug(new StringBuffer(
                                        "clientFifoBufferSize ")
                                        .append(clientFifoBufferSize)
                                        .append(
                                                " < 1000, the defuaut value will be adopted!")
                                        .toString());
                    } else {
                        clientFifoBufferSize = tem;
                    }
                    logger
                            .debug(new StringBuffer("clientFifoBufferSize ")
                                    .append(clientFifoBufferSize)
                                    .append(" initialed successfully!")
                                    .toString());
                }
            } else {
                logger
                        .debug("The label <buffer-size> doesn't included in the config.xml!");
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/clear-circuitAlm-when-clear-pc"))) {
                clearCircuitAlmWhenMannalClearPC = true;
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/clear-customerAlm-when-clear-pc"))) {
                clearCustomerAlmWhenMannalClearPC = true;
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/send-pc-on-subscribe"))) {
                sendPCWhenSubscribe = true;
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/send-circuit-alarm-on-subscribe"))) {
                sendCircuitAlmWhenSubscribe = true;
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/send-customer-alarm-on-subscribe"))) {
                sendCustomerAlmWhenSubscribe = true;
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/send-root-alarm-on-subscribe"))) {
                sendRootAlmWhenSubscribe = true;
            }

            // The null check only decides whether the absence gets logged; the "yes" test alone
            // sets the flag, as with the other yes-only flags.
            if (pInit.getProperty(CONFIG_HEAD
                    + "/clients/send-derivate-alarm-on-subscribe") != null) {
                if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                        + "/clients/send-derivate-alarm-on-subscribe"))) {
                    sendDerivateAlmWhenSubscribe = true;
                }
            } else {
                logger
                        .debug("The label <send-derivate-alarm-on-subscribe> doesn't included in the config.xml!");
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/ticket/sendTicketOnAttentionPC"))) {
                sendTicketOnAttentionPC = true;
            }

            // CORBA客户端
            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/CORBA/in-use"))) {
                enableCORBAClient = true;
                // Read only when the CORBA client is enabled; without ns-ior, nameServIOR stays
                // empty and initParams returns false.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/CORBA/ns-ior")) != null) {
                    nameServIOR = szTemp;
                } else {
                    logger.fatal("no naming service ior defined in config.xml!!");
                    result = false;
                }

                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/CORBA/timeout")) != null) {
                    // A value that is not a number is logged, and the previous timeout is kept, -1
                    // on a first call.
                    try {
                        corbaClientTimeout = Integer.parseInt(szTemp);
                    } catch (NumberFormatException e) {
                        logger
                                .warn("CORBA client's timeout parameter illegal",
                                        e);
                    }
                }
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/CORBA/ram-buffer")) != null) {
                    try {
                        // Same rule as the timeout: a bad value is logged, and 100 or the earlier
                        // value stays.
                        corbaClientRAMBufferSize = Integer.parseInt(szTemp);
                    } catch (NumberFormatException e) {
                        logger.warn(
                                "CORBA client's buffer-size parameter illegal",
                                e);
                    }
                }

                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/CORBA/file-buffer")) != null) {
                    try {
                        // The config gives megabytes. For example, 20 becomes 20 * 1024 * 1024 =
                        // 20971520, the same as the default. The product is computed in long, so
                        // 2048 or more does not wrap around.
                        corbaClientFileBufferSize = ((long) Integer.parseInt(szTemp))
                                * 1024 * 1024;
                    } catch (NumberFormatException e) {
                        logger.warn(
                                "CORBA client's buffer-size parameter illegal",
                                e);
                    }
                }

                // An absent name keeps AlmSvcSessionFactory and does not fail the call.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/CORBA/servant-name")) != null) {
                    servantName = szTemp;
                } else {
                    logger
                            .debug("no alarm service CORBA servant name defined, use default instead.");
                }
            }

            // socket server
            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/clients/SOCKET/in-use"))) {
                enableSocketClient = true;
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/SOCKET/alarm-port")) != null) {
                    // Any parse error is caught, logged with the offending text, and the field
                    // keeps its value; an absent key also keeps the default and does not fail the
                    // call.
                    try {
                        interactPort = Integer.parseInt(szTemp);
                    } catch (Exception e) {
                        logger
                                .warn(new StringBuffer("alarm port<")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger
                            .debug("no alarm port defined in config.xml,use default");
                }
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/clients/SOCKET/operate-port")) != null) {
                    try {
                        almPort = Integer.parseInt(szTemp);
                    } catch (Exception e) {
                        logger
                                .warn(new StringBuffer("operate port<")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger
                            .warn("no operate port defined in config.xml,use default");
                }
            }

            // 控制台
            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/console/in-use"))) {
                enableConsole = true;
                // Only read when the console is enabled; a bad or missing port keeps 7900, and
                // neither case fails the call.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/console/port")) != null) {
                    try {
                        consolePort = Integer.parseInt(szTemp);
                    } catch (NumberFormatException e) {
                        logger
                                .warn(new StringBuffer("console port<")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger.warn(new StringBuffer("console port<").append(
                            szTemp).append(
                            "> cannot be found,use default instead").toString());
                }
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/pseudo/in-use"))) {
                // 伪告警测试
                enablePseudoProvider = true;
                // Unlike the socket ports, a missing interval makes initParams return false,
                // although pseudoProviderInterval still keeps its 1000 ms default.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/pseudo/interval")) != null) {
                    try {
                        pseudoProviderInterval = Integer.parseInt(szTemp);
                    } catch (Exception e) {
                        logger
                                .warn(new StringBuffer("pseudo provider interval <")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger
                            .debug("no pseudo provider interval provided in config.xml,use default");
                    result = false;
                }
            }

            // corba provider
            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/CORBA/in-use"))) {
                enableCORBAProvider = true;
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/CORBA/channel-no")) != null) {
                    try {
                        corbaProviderChannel = Integer.parseInt(szTemp);
                    } catch (Exception e) {
                        logger
                                .warn(new StringBuffer(
                                        "corba provider channel no <")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger
                            .debug("no corba provider channel no provided in config.xml,use default");
                    result = false;
                }
            }

            // CORBA告警提供者的缓冲区大小
            if (pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/CORBA/buffer-size") != null) {
                if (!("0".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/CORBA/buffer-size")))) {
                    int tem = Integer
                            .parseInt(pInit.getProperty(
                                    CONFIG_HEAD
                                            + "/alarm-provider/CORBA/buffer-size")
                                    .trim());
                    if (tem < 1000) {
                        logger
                                .debug(new StringBuffer(
                                        "clientFifoBufferSize ")
                                        .append(providerFifoBufferSize)
                                        .append(
                                                " < 1000, the defuaut value will be adopted!")
                                        .toString());
                    } else {
                        providerFifoBufferSize = tem;
                    }
                    logger
                            .debug(new StringBuffer("clientFifoBufferSize ")
                                    .append(providerFifoBufferSize)
                                    .append(" initialed successfully!")
                                    .toString());
                }
            } else {
                logger
                        .debug("The label <buffer-size> doesn't included in the config.xml!");
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/SOCKET/in-use"))) {
                enableSocketProvider = true;
                // A missing or bad port keeps 9999 and does not fail the call.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/SOCKET/port-no")) != null) {
                    try {
                        socketProviderPort = Integer.parseInt(szTemp);
                    } catch (Exception e) {
                        logger
                                .warn(new StringBuffer(
                                        "socket provider port no <")
                                        .append(szTemp)
                                        .append(
                                                "> cannot be parsed as an integer,use default instead")
                                        .toString());
                    }
                } else {
                    logger
                            .debug("no socket provider port no provided in config.xml,use default");
                }
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/JMS/in-use"))) {
                enableJmsProvider = true;
                // The queue name is taken as given, with no trim or check for empty text.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/JMS/queue-name")) != null) {
                    jmsProviderQueue = szTemp;
                } else {
                    logger
                            .debug("no jms provider queue name provided in config.xml,use default");
                }
            }
            // realAlmDelay stays -1 unless this key is present; Long.parseLong does not trim, so "
            // 30" throws NumberFormatException out of initParams, while "30" gives 30.
            if (pInit.getProperty(CONFIG_HEAD
                    + "/alarm-provider/interval") != null) {
                realAlmDelay = Long.parseLong(pInit.getProperty(CONFIG_HEAD
                        + "/alarm-provider/interval"));
            }

            if ("yes".equalsIgnoreCase(pInit.getProperty(CONFIG_HEAD
                    + "/alarm-util/CORBA/in-use"))) {
                enableMannullyClearedPcSubmit = true;
                // A channel number that is not a number is only logged and keeps 4105; only a
                // missing key fails the call.
                if ((szTemp = pInit.getProperty(CONFIG_HEAD
                        + "/alarm-util/CORBA/channel-no")) != null) {
                    try {
                        mannulyClearedPcSubmitChannel = Integer
                                .parseInt(szTemp);
                    } catch (Exception e) {
                        logger.warn(new StringBuffer("add to corba  channel no <").append(szTemp).append( "> cannot be parsed as an integer,use default instead").toString());
                    }
                } else {
                    logger.debug("no send corba   channel in config.xml,use default");
                    // A missing channel-no fails initialization. CorbaAlarmUtil copies this
                    // channel into a static field when that class is first loaded, so this must
                    // run before then.
                    result = false;
                }
            }
        } catch (FileNotFoundException fe) {
            // FileNotFoundException is a subclass of IOException, so its catch has to come first;
            // the two differ only in the logged message, and both return false at once rather than
            // returning result.
            logger.fatal("cannot the config.xml file  in conf directory!!", fe);
            return false;
        } catch (IOException e) {
            logger.fatal("An I/O error occured when initializing!!", e);
            return false;
        }
        // True only when no required key was missing and no exception was caught.
        return result;
    }

    /**
     * Picks one of three forms in order: the pool URL when usePool is true, the Sybase form when
     * the driver name contains "sybase", and otherwise the "@" substitution.
     */
    public static String getDBURL() {
        String result = null;
        // The pool case ignores all four connection fields and returns
        // jdbc:apache:commons:dbcp:almSvc.
        if (usePool) {
            result = DB_URL_USING_DBPOOL;
        } else if (dstDBDriver != null && dstDBDriver.indexOf("sybase") != -1) {
            // The "sybase" test is case-sensitive, so a driver such as
            // com.sybase.jdbc2.jdbc.SybDriver matches. Example: URL jdbc:sybase:Tds:h:5000/db?x=1
            // with user u and password p gives jdbc:sybase:Tds:h:5000/db?x=1&USER=u&PASSWORD=p.
            // String.valueOf turns a null URL or user into the text "null".
            result = new StringBuffer(String.valueOf(dstDBURL)).append("&USER=").append(
                    dstDBUser).append("&PASSWORD=").append(dstDBPasswd)
                    .toString();
        } else {
            // Every "@" is replaced. For example, "jdbc:oracle:thin:@h:1521:s" becomes
            // "jdbc:oracle:thin:u/p@h:1521:s". The user and password are inserted literally, so
            // "$" and "\" in them are kept as they are.
            result = dstDBURL.replace("@", new StringBuffer(String.valueOf(dstDBUser))
                    .append("/").append(dstDBPasswd).append("@").toString());
        }
        return result;
    }
}
