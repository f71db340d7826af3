/*
 * Converts between Date values and strings in the single pattern yyyy-MM-dd HH:mm:ss.SS through
 * one shared SimpleDateFormat. Every method is synchronized because SimpleDateFormat keeps
 * internal state while it formats or parses and is not thread-safe.
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class DateUtility {
    static Logger logger = LoggerFactory.getLogger(
        DateUtility.class.getName()); 
        //日期格式yyyy-MM-dd HH:mm:ss.SS
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SS";
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
        DATE_FORMAT);

    /**
     * 将Date转化为特定格式的的一个字符串
     *
     * @param d
     * @return String
     */
    public static synchronized String format(Date d) {
        // A null date gives an empty string, which toDate maps back to null.
        if (d == null) {
            return "";
        }
        return formatter.format(d);
    }
    /**
     * 将Date转化为特定格式的的一个字符串
     *
     * @param d
     * @return String
     */
    public static synchronized String format(long d) {
        return formatter.format(new Date(d));
    }

    /**
     * 把字符串根据格式转型为Date类型
     *
     * @param str
     * @return Date
     * 如果解析出错，则返回null
     */
    public static synchronized Date toDate(String str) {
    	if(str==null){
			return null;
		}
        // An empty string or "0" means no date; any other text that fails to parse is logged and
        // also gives null.
        if ("".equals(str) || "0".equals(str)) {
            return null;
        }
        Date result = null;
        try {
            result = formatter.parse(str);
        }
        catch (ParseException ex) {
            logger.error("catch Exception while parse string to Date:", ex);
        }
        return result;
    }


}
