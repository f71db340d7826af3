/*
 * Clears a problem cause whose body reads NE type, MOI name and problem-cause id separated by
 * dots, first from the in-memory alarm tree and then from the tPc table. handle records the result
 * into a HisclearResponse for the caller. dealHisClrMessage commits the delete and hands a
 * hisclear message to SocketClientManager.sendMessageToClients. process runs that path for
 * registered sessions and sends a failure response to the one session otherwise or on error.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class HisclearRequestHandler {
	private static Logger _logger = LoggerFactory
			.getLogger(HisclearRequestHandler.class.getName());
	/**
	 * Returns true after both clears and fills res.value with the full body and the database time;
	 * any exception, including a malformed body, returns false with res.value unset.
	 */
	public static boolean handle(String szInfoBody,
			HisclearResponse res) {

		if (_logger.isDebugEnabled()) {
			_logger.debug(new StringBuffer("The HisClrMessage Body is:")
					.append(szInfoBody).toString());
		}

		Connection conn = null;
		Statement stmt = null;
		try {
			// The type ends at the first dot and the id follows the last dot, so the MOI may
			// contain dots: 7.a.b.123 gives type 7, MOI a.b and id 123. A body with only one dot
			// makes the begin index exceed the end and throws.
			String szNEType = szInfoBody.substring(0, szInfoBody.indexOf("."));
			String szMOIName = szInfoBody.substring(szInfoBody.indexOf(".") + 1,
					szInfoBody.lastIndexOf("."));
			String szPCID = szInfoBody.substring(szInfoBody.lastIndexOf(".") + 1);
			//清除AlarmInfoTree中的告警
			ProblemCause objPC = new ProblemCause();
			objPC.setneType(Integer.parseInt(szNEType));
			objPC.setNMObjectInstance(new NMObjectInstance(szMOIName));
			objPC.setpcId(Long.parseLong(szPCID));
			objPC.setperceivedSverity(new NMSeverity((byte) 0));
			// The tree is cleared before the database, so a later SQL failure returns false with
			// the in-memory alarm already gone.
			AlarmInfoTree.clearPC(objPC);
			//清除数据库中的告警
			String szHisclearTime = DBUtility.getDBCurrTime();
			String szSql = new StringBuffer("delete from tPc where Pc_Id = ")
					.append(szPCID).toString();
			// Opens a fresh connection per call from the configured URL; the finally block closes
			// the statement and the connection, ignoring errors from each.
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			stmt = conn.createStatement();
			stmt.executeUpdate(szSql);

			res.value = new HisclearResponse();
			res.value.setMoiName(szInfoBody);			
			res.value.setTime(szHisclearTime);
		} catch (SQLException de) {
			return false;
		} catch (Exception e) {
			return false;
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

		return true;
	}
	/**
	 * Same parsing and clearing as handle, but the delete runs with auto-commit off and an
	 * explicit commit, and success is announced through the socket manager instead of a response
	 * object.
	 */
	public static boolean dealHisClrMessage(String szInfoBody) {

		if (_logger.isDebugEnabled()) {
			_logger.debug(new StringBuffer("The HisClrMessage Body is:")
					.append(szInfoBody).toString());
		}

		Connection conn = null;
		Statement stmt = null;
		try {
			String szNEType = szInfoBody.substring(0, szInfoBody.indexOf("."));
			String szMOIName = szInfoBody.substring(szInfoBody.indexOf(".") + 1,
					szInfoBody.lastIndexOf("."));
			String szPCID = szInfoBody.substring(szInfoBody.lastIndexOf(".") + 1);
			//清除AlarmInfoTree中的告警
			ProblemCause objPC = new ProblemCause();
			objPC.setneType(Integer.parseInt(szNEType));
			objPC.setNMObjectInstance(new NMObjectInstance(szMOIName));
			objPC.setpcId(Long.parseLong(szPCID));
			objPC.setperceivedSverity(new NMSeverity((byte) 0));
			AlarmInfoTree.clearPC(objPC);
			//清除数据库中的告警
			String szHisclearTime = DBUtility.getDBCurrTime();
			String szSql = new StringBuffer("delete from tPc where Pc_Id = ")
					.append(szPCID).toString();
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			conn.setAutoCommit(false);
			stmt = conn.createStatement();
			stmt.executeUpdate(szSql);
			conn.commit();

			//组织发给客户端的消息
			StringBuffer sbSockMessage = new StringBuffer("hisclear|");
			// The message is hisclear|body,time with a trailing comma, for example
			// hisclear|7.a.b.123,T, where T is the database time.
			sbSockMessage.append(szInfoBody).append(",");
			sbSockMessage.append(szHisclearTime).append(",");
			
			//通过网络发给客户端
			SocketClientManager.sendMessageToClients(sbSockMessage.toString());
            
		} catch (SQLException de) {
			return false;
		} catch (Exception e) {
			return false;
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

		return true;
	}

	/**
	 * Case-insensitive prefix test on hisclear|; null gives false.
	 */
	public static boolean match(String command) {
		if (command == null) {
			return false;
		}
		if (command.toLowerCase().startsWith("hisclear|")) {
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
    /**
     * An unregistered session gets a failure response naming the body. A registered one gets a
     * direct reply only when clearing fails, and success sends nothing to this session directly.
     */
    public static void process(String szInfoBody, Session sSocket)
            throws IOException {
        
        if (SocketClientManager.registered(sSocket)) {
            if (!dealHisClrMessage(szInfoBody)) {
                // 给客户端回应一失败的结果
            	HisclearResponse response = new HisclearResponse();                
            	response.setMoiName(szInfoBody);
            	response.setIfSuccess(false);
            	SocketClientManager.sendToAClient(response, sSocket);
                
            }        
        } else {
            // 只有成功登录了才能进行请求处理,否则给客户端回应一失败的结果
            HisclearResponse response = new HisclearResponse();                
        	response.setMoiName(szInfoBody);
        	response.setIfSuccess(false);
        	SocketClientManager.sendToAClient(response, sSocket);
        }
    }    
}
