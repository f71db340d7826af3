/*
 * Starts the alarm service process. It loads configuration, loads the database driver, builds the
 * shared connection pool and sets the default time zone. It then loads cached device-type and
 * alarm-tree data, starts the optional providers, servers and console chosen by configuration
 * flags, and finally begins realtime alarm processing. Any step that reports failure ends main
 * before the next step runs; inside the try block, exceptions are logged rather than propagated.
 */
package com.talrivex.almsvc;

import com.talrivex.almsvc.client.AlarmStatePublisher;
import com.talrivex.almsvc.client.corba.CORBARefreshMessage;
import com.talrivex.almsvc.client.corba.CORBAServer;
import com.talrivex.almsvc.client.sock.SocketServer;
import com.talrivex.almsvc.console.SocketConsole;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.InterfServ;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.provider.BaseAlarmProvider;
import com.talrivex.almsvc.provider.CORBAProvider;
import com.talrivex.almsvc.provider.SocketProvider;
import com.talrivex.almsvc.ticket.TicketSocketReader;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.CorbaAlarmUtil;
import com.talrivex.almsvc.util.SequenceUtility;
import com.talrivex.almsvc.view.CircuitViewManager;
import com.talrivex.almsvc.view.CustomerViewManager;
import com.talrivex.almsvc.view.GOIViewManager;
import com.talrivex.almsvc.view.RootViewManager;
import com.talrivex.utility.database.ConnPoolManager;
import com.talrivex.utility.database.ConnectionPoolConfig;
import com.talrivex.utility.database.DestinationDBParameter;
import com.talrivex.utility.log.LoggerFactory;

import java.util.TimeZone;

import org.apache.log4j.Logger;

public class AlmServMain {

	private static Logger logger;

	/**
	 * Assigned by initDBPool; destroyDBPool dereferences it, so it must run only after initDBPool.
	 */
	private static ConnPoolManager dbPoolMgr = null;

	static {
		logger = LoggerFactory.getLogger(AlmServMain.class.getName());
	}

	/**
	 * 初始化系统需要的数据库连接池
	 */
	public static void initDBPool() {
		// main calls this only after CommonParameters.initParams succeeds, and the connection
		// settings below come from those parameters.
		dbPoolMgr = new ConnPoolManager();
		// 设置连接池默认配置
		ConnectionPoolConfig conPoolCfg = ConnectionPoolConfig.DEFAULT;
		// Pool limits: up to 50 active connections, at most 8 idle, and no minimum idle; a borrow
		// waits up to 1000 ms.
		conPoolCfg.setMaxActive(50);
		conPoolCfg.setMaxIdle(8);
		conPoolCfg.setMinIdle(0);
		conPoolCfg
				.setValidationQuery("SELECT * FROM tObjectClass");
		// The validation query is not run on borrow or return; idle testing is switched on below
		// instead.
		conPoolCfg.setTestOnBorrow(false);
		conPoolCfg.setTestOnReturn(false);
		conPoolCfg.setDefaultAutoCommit(false);
		conPoolCfg.setDefaultReadOnly(false);
		conPoolCfg.setMaxWait(1000L);
		// Eviction runs every 600000 ms (10 minutes) and may drop connections that have been idle
		// for 1800000 ms (30 minutes).
		conPoolCfg.setTimeBetweenEvictionRunsMillis(600000L);
		conPoolCfg.setMinEvictableIdleTimeMillis(1800000L);
		conPoolCfg.setTestWhildIdle(true);
		conPoolCfg.setWhenExhaustedAction((byte) 1);
		DestinationDBParameter dstDB = new DestinationDBParameter();
		dstDB.setDriverClassName(CommonParameters.dstDBDriver);
		dstDB.setUrl(CommonParameters.dstDBURL);
		dstDB.setUser(CommonParameters.dstDBUser);
		dstDB.setPassword(CommonParameters.dstDBPasswd);
		// The pool is registered under the name "almSvc", and destroyDBPool releases it by that
		// same name.
		dbPoolMgr.getPureConnPool("almSvc", dstDB, conPoolCfg);
	}

	public static void destroyDBPool() {
		dbPoolMgr.destroyPureConnPool("almSvc");
	}

	public static void main(String[] args) {
		logger.info("initializing parameters from config file...");
		// This must run first because the driver, pool settings, time zone and feature flags are
		// all read from CommonParameters.
		if (!CommonParameters.initParams()) {
			logger
					.fatal("parameters initialization failed,AlarmService cannot start!!");
			return;
		}
		logger.info("parameters initialized successfully");

		// 初始化数据库驱动
		try {
			// A missing driver class ends main before any pool is created.
			Class.forName(CommonParameters.dstDBDriver);
		} catch (ClassNotFoundException cnfe) {
			logger.error("cannot load in the Database Driver");
			return;
		}

		// 初始化数据库池
		logger.info("initializing Database Connection Pool...");
		initDBPool();
		logger.info("Database Connection Pool initialized successfully");

		logger.info("设置系统时区为" + CommonParameters.timezone);
		// Changes the JVM-wide default zone before caches are loaded and alarm processing begins.
		TimeZone.setDefault(TimeZone
				.getTimeZone(CommonParameters.timezone));
		// 初始化系统所需的缓存的数据
		logger
				.info("intializing Device Type information from Database...");
		if (!NETypes.initFromDB()) {
			logger
					.fatal("Device Type information initialization failed.AlarmService cannot start");
			return;
		}
		logger.info("Device Type information initialized sucessfully");

		logger.info("initilizing NeType Tree");
		if (!AlarmInfoTree.initNETypeAlmInfo()) {
			logger.fatal("Failed to create NeType Tree !");
			return;
		}
		logger.info("neType Tree initialized successfully!");

		CORBAProvider corbaProvider = null;

		try {
			// 控制CORBAProvider是否启用
			if (CommonParameters.enableCORBAProvider) {
				logger.info("staring realtime alarm CORBA provider...");
				// 先启动实时告警CORBA通道，向告警源告警
				corbaProvider = new CORBAProvider(args);
				corbaProvider.start();

				// If the provider never reports ready, its thread is interrupted and main returns
				// without starting anything else.
				if (!corbaProvider.waitForReady()) {
					corbaProvider.interrupt();
					return;
				}
			}

			// CorbaAlarmUtil初始化失败时退出
			if(CommonParameters.enableMannullyClearedPcSubmit) {
				if(CorbaAlarmUtil.init(args)){
					logger.info("CorbaAlarmUtil init complete successfully.");
				}else{
					logger.info("CorbaAlarmUtil init failed. AlmSvc exit");
					// Unlike the other failures, which only return from main, this one ends the
					// whole JVM with status -1.
					System.exit(-1);
				}
			}
			
			GOIViewManager.init();
			GOIViewManager.openRedetermin();

			logger
					.info("initializing AlarmInfoTree");
			// 初始化NE下告警视图
			if (!AlarmInfoTree.initMOITreeFromDB()) {
				logger.fatal("Failed to create AlarmInfoTree Tree !");
				return;
			}
			logger.info("AlarmInfoTree initialized successfully.");

			logger.info("initializing Circuit Alarm Information...");
			// 初始化电路告警
			CircuitViewManager.initFromDB();
			logger.info("CircuitAlarm Information initialized successfully.");

			logger.info("initializing Customer Alarm Information...");
			// 初始化客户告警
			CustomerViewManager.initFromDB();
			logger.info("Customer Alarm Information initialized successfully.");

			logger.info("initializing Root Alarm Information...");
			// 初始化ROOT下告警视图
			RootViewManager.initFromDB();
			logger.info("Root Alarm Information initialized successfully.");

			// 启动告警状态同步线程
			new AlarmStatePublisher().begin();

			// The CORBA server and the refresh-message subscriber start only when the CORBA client
			// flag is set.
			if (CommonParameters.enableCORBAClient) {
				// 启动CORBA服务
				new CORBAServer().start();

				// 注册告警刷新消息订阅者
				new CORBARefreshMessage().addSubscriber();
			}

			if (CommonParameters.enableSocketProvider) {
				new SocketProvider().start();
			}
			if (CommonParameters.enableConsole) {
				new SocketConsole(CommonParameters.consolePort).start();
			}
			// Starts InterfServ plus two SocketServer instances, one on the interact port and one
			// on the alarm port.
			if (CommonParameters.enableSocketClient) {
				new InterfServ().start();
				new SocketServer(CommonParameters.interactPort).start();
				new SocketServer(CommonParameters.almPort).start();
			}
			// Started regardless of any configuration flag.
			new TicketSocketReader().start();

			logger.info("start processing realtime alarm...");
			// 开始告警处理
			BaseAlarmProvider.startRA();
			SequenceUtility seq = new SequenceUtility();
			seq.toString();
		} catch (Exception je) {
			logger.error("catch Exception :", je);
		}

	}

}
