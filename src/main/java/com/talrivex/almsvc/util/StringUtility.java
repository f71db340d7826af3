/*
 * Static string helpers that re-decode a string under another charset, or join int or long id
 * arrays into comma lists or into column conditions joined by " or ".
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

/**
 * 系统字符串存取类
 */
public class StringUtility {// 常用的字符串功能
	
	private static Logger logger;

	static {
		logger = LoggerFactory.getLogger(StringUtility.class.getName());
	}

	/**
	 * 将字符串编码格式从一种字符集转换为另一种字符集
	 * 例如：将中文cp936字符串转换为中文GB2312字符串。
	 * 再例如：将中文GB2312字符串转换为中文cp936字符串
	 *
	 * @param src
	 *            字符串源
	 * @param fromCharset
	 *            原始字符集
	 * @param dstCharset
	 *            目的字符集
	 */
	public static String convertCharSet(String src, String fromCharset,
			String dstCharset) {
		String result = src;
		try {
			// Encodes src with fromCharset and decodes the bytes as dstCharset. If either charset
			// name is unsupported, the failure is logged and src is returned unchanged.
			result = new String(src.getBytes(fromCharset), dstCharset);
		} catch (UnsupportedEncodingException ex) {
			logger.fatal(new StringBuffer()
					.append("cannot changet string<").append(src).append(
							">'s encoding from ")
					.append(fromCharset).append(" to ").append(dstCharset)
					.append("!").toString());
		}
		return result;
	}
	
	/**
	 * 将数组ids连接成字符串,中间以逗号(,)分隔开。
	 * @param ids 数组。
	 * @return 字符串。
	 */	
	public static String commerDevideLongList(long[] ids) {
		if (ids == null)
			return "";
		if (ids.length == 0)			
			return "";
		
		StringBuffer buff = new StringBuffer();
		// Writes every element but the last with a trailing comma and appends the last one after
		// the loop, so {3, 7, 9} becomes "3,7,9" with no trailing separator. Null and empty arrays
		// both give an empty string.
		for (int loop = 0; loop < ids.length-1;loop++) {
			buff.append(ids[loop]).append(",");
		}
		buff.append(ids[ids.length - 1]);
		return buff.toString();
	}
	
	/**
	 * 将数组ids连接成"columnName=id"形式的条件,中间以" or "分隔开。
	 * @param ids 数组。
	 * @return 字符串。
	 */	
	public static String commerDevideLongList(String columnName,long[] ids) {
		if (ids == null)
			return "";
		if (ids.length == 0)			
			return "";
		
		StringBuffer buff = new StringBuffer();
		for (int loop = 0; loop < ids.length-1;loop++) {
			// With columnName "pcid" and ids {3, 7} this yields "pcid=3 or pcid=7"; a single id
			// yields just "pcid=3".
			buff.append(columnName).append("=").append(ids[loop]).append(" or ");
		}
		buff.append(columnName).append("=").append(ids[ids.length - 1]);
		return buff.toString();
	}

	/**
	 * 将数组devTypeIds连接成字符串,中间以逗号(,)分隔开。
	 * @param devTypeIds 数组。
	 * @return 字符串。
	 */	
	public static String commerDevideDevTypeIdList(int[] devTypeIds) {
		if (devTypeIds == null)
			return "";
		// Same joining as the long version, for int arrays.
		if (devTypeIds.length <= 0)			
			return "";
		StringBuffer buff = new StringBuffer();
		for (int loop = 0; loop < devTypeIds.length-1;loop++) {
			buff.append(devTypeIds[loop]).append(",");
		}		
		buff.append(devTypeIds[devTypeIds.length - 1]);		//最后一个id单独放在循环语句外
		return buff.toString();
	}
}
