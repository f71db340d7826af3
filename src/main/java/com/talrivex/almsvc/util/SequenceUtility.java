/*
 * Supplies two numeric sequences, the root-relate serial number and the pcid, from ranges held in
 * static fields, so most calls need no database access. A getter refills its range through
 * getRootRelateSnBatch or getPcIdBatch once the current value passes the cached maximum or is
 * still zero. Those batch methods get a new range from the stored procedure pGetSeq via
 * callPrecedure. The static initializer seeds all four counters from conf/config.xml, and a
 * shutdown hook puts them back into the same XMLProperties object.
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;
import com.talrivex.utility.xml.XMLProperties;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * 序列获取类
 */
public class SequenceUtility {
	static Logger logger;

	// 当前可用的植字编号
	static long currentSn;

	// 目前缓存的植字编号最大值
	static long maxSn;

	// 当前可用的pcid
	static long currentPcId;

	// 目前缓存的pcid最大值
	static long maxPcId;

    /**
     * Number of pGetSeq calls callPrecedure makes before it gives up. It is set to 10 in the
     * static initializer, with a 5 second pause after each failed call.
     */
    private static int maxTries; // 获取序列时最多尝试次数

	static XMLProperties xmlp;

	private final static String CURRENT_ROOTRELATE_SN_CONFIG_PATH = "/AlarmService/sequences/root-relate/current-sn";

	private final static String MAX_ROOTRELATE_SN_CONFIG_PATH = "/AlarmService/sequences/root-relate/max-sn";

	private final static String CURRENT_PC_ID_CONFIG_PATH = "/AlarmService/sequences/pc/current-pcId";

	private final static String MAX_PCID_CONFIG_PATH = "/AlarmService/sequences/pc/max-pcId";

	// 静态初始化
	static {
		logger = LoggerFactory.getLogger(SequenceUtility.class.getName());
		maxTries = 10;
		xmlp = null;
		try {
			xmlp = new XMLProperties("conf/config.xml", "GB2312");
		} catch (IOException ex) {
			logger.warn("cannot open config file:conf/config.xml", ex);
		}
		currentSn = Long.parseLong(xmlp.getProperty(
				CURRENT_ROOTRELATE_SN_CONFIG_PATH).trim());
		maxSn = Long.parseLong(xmlp.getProperty(MAX_ROOTRELATE_SN_CONFIG_PATH)
				.trim());
		currentPcId = Long.parseLong(xmlp.getProperty(CURRENT_PC_ID_CONFIG_PATH)
				.trim());
		maxPcId = Long.parseLong(xmlp.getProperty(MAX_PCID_CONFIG_PATH).trim());
		
		// On JVM shutdown the current and max values of both sequences are set back into xmlp
		// under the same paths they were read from; this is skipped when xmlp is null.
		Runtime.getRuntime().addShutdownHook(new java.lang.Thread(){
			public void run() {
				if (xmlp != null) {
					xmlp.setProperty(CURRENT_ROOTRELATE_SN_CONFIG_PATH,
							new Long(currentSn).toString());
					xmlp.setProperty(MAX_ROOTRELATE_SN_CONFIG_PATH,
							new Long(maxSn).toString());
					xmlp.setProperty(CURRENT_PC_ID_CONFIG_PATH, new Long(
							currentPcId).toString());
					xmlp.setProperty(MAX_PCID_CONFIG_PATH, new Long(maxPcId)
							.toString());
				}
			}
		});
	}

	/**
	 * 取得下一个植字编号
	 * 
	 * @return
	 */
	public static long getRootRelateSn() {
		// Pre-increments, so the value returned is one past currentSn: after a batch sets
		// currentSn to 101, the first call returns 102. A zero counter forces a refill, and if the
		// refill fails the old counter is still incremented.
		if (currentSn > maxSn || currentSn == 0)
			getRootRelateSnBatch();
		SequenceUtility.currentSn++;
		return SequenceUtility.currentSn;
	}

	/**
	 * 取得下一个pcid
	 * 
	 * @return
	 */
	public static long getPcId() {
		if (currentPcId > maxPcId || currentPcId == 0)
			getPcIdBatch();
		// Unlike getRootRelateSn this post-increments: after a batch sets currentPcId to 101, the
		// first call returns 101 and leaves 102.
		return SequenceUtility.currentPcId++;
	}

	/**
	 * 取得批量的植字编号
	 * 
	 * @return
	 */
	public static boolean getRootRelateSnBatch() {
		GetSeqParameters result = callPrecedure("tSeqSend");
		if (result == null) // call precedure failed.
			return false;
		SequenceUtility.currentSn = result.current;
		// The range spans cache * increment values starting at current: current 101, cache 20 and
		// increment 1 give maxSn 120.
		SequenceUtility.maxSn = currentSn + result.cache * result.increment
				- 1;
		return true;
	}

	/**
	 * 取得批量的pcid编号
	 * 
	 * @return
	 */
	public static boolean getPcIdBatch() {
		GetSeqParameters result = callPrecedure("tSeqAlarm");
		if (result == null) // call precedure failed.
			return false;
		SequenceUtility.currentPcId = result.current;
		SequenceUtility.maxPcId = currentPcId + result.cache * result.increment
				- 1;
		return true;
	}

	/**
	 * 调用存储过程，返回GetSeqParameters对象。
	 * 
	 * @param seqTableName
	 *            参数：序列所在表名称
	 * @return GetSeqParameters 执行结果：当前可用序列号、cache、每次步长
	 */
	public static GetSeqParameters callPrecedure(String seqTableName) {
		GetSeqParameters result = new GetSeqParameters();
		Connection con = null;
		CallableStatement cstmt = null;
		try {
			con = DBUtility.getConnection();
			String psql = "{call pGetSeq(?,?,?,?,?)}";
			// Each attempt prepares a fresh call and stops as soon as status output 5 is 0.
			// Otherwise it sleeps 5 seconds and tries again, up to maxTries times.
			for (int i = 1; i <= maxTries; i++) { // 尝试10次还不行，就失败。
				// 设置存储过程
				cstmt = con.prepareCall(psql);
				// 输入参数：序列所在的表的名字
				cstmt.setString(1, seqTableName);
				// 输出参数：序列当前可用值。
				cstmt.registerOutParameter(2, java.sql.Types.NUMERIC);
				// 输出参数：每次步长。
				cstmt.registerOutParameter(3, java.sql.Types.NUMERIC);
				// 输出参数：每次批量生成序列时，取得的序列个数。
				cstmt.registerOutParameter(4, java.sql.Types.NUMERIC);
				// 输出参数：返回值，0表示成功。
				cstmt.registerOutParameter(5, java.sql.Types.NUMERIC);
				// 执行存储过程
				cstmt.execute();
				if (cstmt.getInt(5) == 0)
					break;
				else {
					if (logger.isDebugEnabled()) {
						logger.debug("something is wrong while calling stored procedure pGetSeq, try again after 5s");
					}
					try {
						Thread.currentThread().sleep(5000);
					} catch (Exception ex) {
					}

				}
			}
			if (cstmt.getInt(5) == 0) { // 如果未出现错误
				result.cache = cstmt.getInt(4);
				result.increment = cstmt.getInt(3);
				// current is set one above output 2, so the first value handed out comes after the
				// value the procedure reports.
				result.current = cstmt.getLong(2) + 1;

				con.commit();
				return result;
			} else { // 如果出现错误
				logger.debug("cannot manage to get seq by calling pGetSeq .");
				return null;
			}
		} catch (SQLException ex) {
			logger.error("catch SQLException while calling precedure pGetSql:",
					ex);
			return null;
		} finally {
			// Rollback runs on every exit. After the commit on the success path it has nothing
			// left to undo, while on failure it discards the procedure's uncommitted changes.
			try {
				if (con != null)
					con.rollback();
			} catch (SQLException err) {
			}
			if (cstmt != null) {
				try {
					cstmt.close();
				} catch (SQLException err) {
				}
			}
			// 释放数据库连接
			if (con != null) {
				try {
					con.close();
				} catch (SQLException err) {
				}
			}
		}
	}

	/**
	 * 这个类的内容是，调用存储过程获取序列的时候，所返回的参数集合。
	 */
	public static class GetSeqParameters {
		// 当前可用序列号
		public long current;

		// 每次批量取得的序列个数
		public long cache;

		// 增长步长
		public long increment;
	};
}
