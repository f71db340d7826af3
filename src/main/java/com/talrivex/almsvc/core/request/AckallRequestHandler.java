/*
 * Handles ackall commands, whose body is a comma-separated list of device type numbers. Every
 * unacknowledged tPc row of those types is marked acked in the database, then each type's
 * in-memory alarm info is told to acknowledge all. handle records the outcome in a nested
 * response. process replies to a socket session only on failure or when the session is not
 * registered.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class AckallRequestHandler {

    private static Logger logger = LoggerFactory.getLogger(AckallRequestHandler.class.getName());

    /**
     * 确认指定网管类型的全部告警
     * @param szInfoBody 逗号分隔的网管类型列表
     * @return
     */
    public static boolean dealAckAllMessage(String szInfoBody) {
        logger.debug(new StringBuffer().append("Ackall information:").append(szInfoBody).toString());
        boolean result = false;
        Connection conn = null;
        Statement stmt = null;
        try {
            // 只把解析成整数的网管类型拼进SQL
            StringBuffer neTypeList = new StringBuffer();
            // Every token is parsed before the connection opens, so a body such as "1,x" ends in
            // the catch with false and no update runs. A body of "1, 5" fails too, since " 5" is
            // not trimmed before parsing.
            StringTokenizer stCheck = new StringTokenizer(szInfoBody, ",");
            while (stCheck.hasMoreTokens()) {
                if (neTypeList.length() > 0) {
                    neTypeList.append(",");
                }
                neTypeList.append(Integer.parseInt(stCheck.nextToken()));
            }
            conn = DriverManager.getConnection(CommonParameters.getDBURL());
            conn.setAutoCommit(false);
            stmt = conn.createStatement();
            String szSql = new StringBuffer().append("Update tPc set Acked = 1 where Acked = 0 and Ne_Type in (")
                    .append(neTypeList).append(")").toString();
            stmt.executeUpdate(szSql);
            // The database commit comes before the tree update. If a type's lookup or ackAll
            // throws, the rows stay committed and the method still returns false.
            conn.commit();
            StringTokenizer stNeType = new StringTokenizer(szInfoBody, ",");
            while (stNeType.hasMoreElements()) {
                String szNEType = stNeType.nextElement().toString();
                String szNETypeName = NETypes.getNameByID(Integer.parseInt(szNEType));
                NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(szNETypeName);
                neAlmInfo.ackAll();
            }
            result = true;
            // Returning inside try still runs the finally block. After the commit its rollback has
            // nothing to undo, and it then closes the statement and connection.
            return result;
        } catch (Exception ex) {
            logger.error("catch Exception while deal ack all request", ex);
        } finally {
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException e) {
                }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }

	public static boolean handle(String szInfoBody, AckallResponse res) {
		boolean result = false;
		// The outcome goes into a fresh nested response in res.value, with the body as its MOI
		// name and a success flag that matches the return value.
		res.value = new AckallResponse();
		res.value.setMoiName(szInfoBody);
		if(!dealAckAllMessage(szInfoBody)){
			res.value.setIfSuccess(false);
			result = false;
		}else{
			res.value.setIfSuccess(true);
			result = true;
		}
		return result;
	}
    public static boolean match(String command){
        if(command == null) return false;
        if(command.toLowerCase().startsWith("ackall|")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean match(ClientRequest request){
        String command = request.getCommand();
        return match(command);
    }

    /**
     * A registered session hears back only on failure, and success sends nothing from here. An
     * unregistered session gets a failure reply, and the database is not touched.
     */
    public static void process(String szInfoBody, Session session) throws IOException {
        if (SocketClientManager.registered(session)) {
            if (!dealAckAllMessage(szInfoBody)) {
                AckallResponse res = new AckallResponse();
                res.setMoiName(szInfoBody);
                res.setIfSuccess(false);
                SocketClientManager.sendToAClient(res, session);
            }
        } else {
            AckallResponse res = new AckallResponse();
            res.setMoiName(szInfoBody);
            res.setIfSuccess(false);
            SocketClientManager.sendToAClient(res, session);
        }
    }
    
}
