/*
 * Marks a problem cause by setting its tPc State to 5, taking the id after the last dot of the
 * body, then passes History|body,time to SocketClientManager.sendMessageToClients. handle only
 * fills a HistoryResponse with the body and database time for the caller. process applies the
 * update path to registered sessions and replies with a failure response otherwise or on error.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.util.DBUtility;

import java.io.IOException;

public class HistoryRequestHandler {
	public static boolean dealHisMessage(String szInfoBody) {
		try {

			String szNEType = szInfoBody.substring(0, szInfoBody.indexOf("."));
			String szPCID = szInfoBody.substring(szInfoBody.lastIndexOf(".") + 1);
			String szHistoryTime = DBUtility.getDBCurrTime();
			String szSql = "update tPc set State=5 where Pc_Id = ?";
			java.sql.Connection conn = DBUtility.getConnection();
			try {
				java.sql.PreparedStatement ps = conn.prepareStatement(szSql);
				try {
					// Binding the id as a long means a non-numeric tail throws
					// NumberFormatException and the method returns false before any update.
					ps.setLong(1, Long.parseLong(szPCID));
					ps.executeUpdate();
				} finally {
					ps.close();
				}
				conn.commit();
			} finally {
				conn.close();
			}

			//组织发给客户端的消息
			StringBuffer sbSockMessage = new StringBuffer("History|");
			// No trailing comma here, unlike the hisclear message: 3.x.9 at time T becomes
			// History|3.x.9,T.
			sbSockMessage.append(szInfoBody).append(",");
			sbSockMessage.append(szHistoryTime);
			SocketClientManager.sendMessageToClients(sbSockMessage.toString());
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Returns false when the body has no dot, since substring(0, -1) throws; otherwise res.value
	 * gets the body and current database time.
	 */
	public static boolean handle(String InfoBody,
			HistoryResponse res) {
		try {
			String szNEType = InfoBody.substring(0, InfoBody.indexOf("."));
			String szPCID = InfoBody.substring(InfoBody
					.lastIndexOf(".") + 1);
			String szHistoryTime = DBUtility.getDBCurrTime();
			String szSql = new StringBuffer(
					"update tPc set State=5 where Pc_Id = ").append(szPCID)
					.toString();

			//组织发给客户端的消息
			StringBuffer sbSockMessage = new StringBuffer("History|");
			sbSockMessage.append(InfoBody).append(",");
			sbSockMessage.append(szHistoryTime);
			res.value=new HistoryResponse();
			res.value.setMoiName(InfoBody);	
			res.value.setTime(szHistoryTime);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	static boolean match(String command) {
		if (command == null) {
			return false;
		}
		// The prefix test is case-sensitive, so only lowercase history| matches; null gives false.
		if (command.startsWith("history|")) {
			return true;
		}
		return false;
	}

	public static boolean match(ClientRequest request) {
		String command = request.getCommand();
		return match(command);
	}

	public boolean process(String command) {
		throw new UnsupportedOperationException(
				"Method process() not yet implemented.");
	}
    public static void process(String szInfoBody,Session session)
            throws IOException {
        if (SocketClientManager.registered(session)) {
            if (!dealHisMessage(szInfoBody)) {
                // 给客户端回应一失败的结果
            	HistoryResponse response=new HistoryResponse();
            	response.setMoiName(szInfoBody);
            	response.setIfSuccess(false);
            	SocketClientManager.sendToAClient(response, session);
            }
        } else {
            // 只有成功登录了才能进行请求处理,否则给客户端回应一失败的结果
        	HistoryResponse response=new HistoryResponse();
        	response.setMoiName(szInfoBody);
        	response.setIfSuccess(false);
        	SocketClientManager.sendToAClient(response, session);
        }
    }
}
