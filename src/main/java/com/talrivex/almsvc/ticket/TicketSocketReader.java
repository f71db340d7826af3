/*
 * Runs a server socket on port 7800 that takes result messages from the ticket system, one thread
 * per connected client. The constructor binds the socket and start() then runs the accept loop,
 * which gives each connection to a TicketResultReceiver that starts its own reading thread. Each
 * message line updates the ticket state in tPc by its serial number, re-reads that row and
 * broadcasts it over CORBA. stopServer, callable from another thread, sets cancel and closes the
 * socket, which breaks the blocked accept and ends the loop.
 */
package com.talrivex.almsvc.ticket;

import com.talrivex.almsvc.client.corba.CORBAClientManager;
import com.talrivex.almsvc.client.sock.BaseSocketReader;
import com.talrivex.almsvc.client.sock.CommandSocketReader;
import com.talrivex.almsvc.client.sock.SocketClientStub;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * 接收工单系统返回消息的socket服务线程
 */
public class TicketSocketReader extends Thread {

    /**
     * Volatile so that a stopServer call from another thread is seen by the run loop without
     * locking.
     */
    protected volatile boolean cancel = false;

    protected int port = 0;

    /**
     * Null after a failed bind or after stopServer; the run loop ends as soon as it sees null.
     */
    protected volatile ServerSocket server;

    protected Logger logger = LoggerFactory.getLogger(TicketSocketReader.class.getName());

    /**
     * Keys are threads that stopServer interrupts and then forgets; raw map, so keys are cast back
     * to Thread.
     */
    private Map runners;

    /**
     * 构造 默认构造函数
     */
    public TicketSocketReader() {
        runners = new HashMap();
        // The port must be set before init, which binds to it; binding happens here in the
        // constructor, not in run.
        port = 7800;
        init();
        logger.debug(new StringBuffer("Ticket-Receiver started at port ").append(port).toString());
    }

    protected void init() {
        // Any earlier socket is closed first so a re-init does not hold the port twice while
        // rebinding.
        if (server != null) {
            try {
                server.close();
            } catch (IOException ex) {
            }
        }
        try {
            server = new ServerSocket(port);
        } catch (IOException ex) {
            // Leaving server null makes run exit its loop instead of calling accept on a dead
            // socket.
            server = null;
            logger.error(new StringBuffer("catch IOException while initializing socket server on port ").append(port)
                    .append(":").toString(), ex);
        }

    }

    /**
     * Shares the object's monitor with the re-init block in run, so a re-init cannot reopen the
     * socket once cancel has been set here.
     */
    public synchronized void stopServer() {
        if (server != null) {
            cancel = true;
            Iterator it = runners.keySet().iterator();
            while (it.hasNext()) {
                Thread runner = (Thread) it.next();
                runner.interrupt();
            }
            runners.clear();
            try {
                // Closing the socket makes a thread blocked in accept get an IOException; run then
                // sees cancel and does not re-init.
                server.close();
            } catch (IOException ex) {
            }
            server = null;
        }
    }

    public void run() {
        Socket sock = null;
        while (!cancel && server != null) {
            try {
                // Reset each pass so the catch below only closes a socket obtained in this pass,
                // never one already handed to a receiver.
                sock = null;
                sock = server.accept();
                if (sock != null) {
                    logger.debug(new StringBuffer("one client connected:").append(sock.toString()).toString());
                    process(sock);
                }
            } catch (IOException ex) {
                logger.error("An error occured when listening :", ex);
                if (sock != null) {
                    try {
                        sock.close();
                    } catch (IOException ex1) {
                    }
                }
                // Re-binding after a listening error is skipped when cancelled, otherwise a
                // stopped server would reopen its port.
                synchronized (this) {
                    if (!cancel) {
                        init();
                    }
                }
            }
        }
        // Reached when the loop ends through the cancel flag with the socket still open.
        if (server != null) {
            try {
                server.close();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * 为每个连入的客户端创建一个工单结果接收线程
     */
    public void process(Socket sock) {
        try {
            // The receiver starts its own thread in its constructor, so no reference is kept; it
            // gets no client stub.
            new TicketResultReceiver(this, sock, null);
        } catch (IOException ex) {
            logger.error(
                    new StringBuffer("catch IOException while creating CommandSocketReader:").append(ex.getMessage())
                            .toString());
        }
    }

    /**
     * 读取工单系统返回的消息并更新对应故障的工单状态
     */
    public static class TicketResultReceiver extends BaseSocketReader {
        /**
         * The parent server, read here only for its port in log lines.
         */
        final TicketSocketReader socketReader;

        /**
         * 构造 并启动读取线程
         */
        public TicketResultReceiver(TicketSocketReader reader, Socket socket, SocketClientStub stub)
                throws IOException {
            socketReader = reader;
            client = stub;
            logger = LoggerFactory.getLogger(CommandSocketReader.class.getName());
            sock = socket;
            this.reader = new BufferedReader(new InputStreamReader(sock.getInputStream()));
            // Started last, after the reader exists, because the new thread reads from it at once.
            start();
        }

        /**
         * 处理一条工单返回消息，更新工单状态并广播变化的故障
         * 
         * @param received
         */
        public void process(String received) {
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer("received one message from port ").append(socketReader.port)
                        .append(":").append(received).toString());
            }
            String processName = null;
            String serialNo = null;
            String handleFlag = null;
            String handleNotes = null;
            String handleDate = null;
            String HandleStuff = null;

            // Stays 0 only when FLAG is missing, and then handleFlag is null so no update runs.
            int state = 0;

            // 消息格式：进程名|处理流水号|FLAG|处理备注|处理时间|处理人员
            // FLAG为0时工单状态置为2，否则置为3
            StringTokenizer st = new StringTokenizer(received, "|");
            // StringTokenizer collapses consecutive separators, so an empty field shifts the later
            // ones left: "P|T1|0" gives serial T1, flag 0, state 2, but "P||0" gives serial "0"
            // and no flag, which is rejected below.
            if (st.hasMoreTokens()) {
                processName = st.nextToken().trim();
            }

            if (st.hasMoreTokens()) {
                serialNo = st.nextToken().trim();
            }

            if (st.hasMoreTokens()) {
                handleFlag = st.nextToken().trim();
                if ("0".equals(handleFlag)) {
                    state = 2;
                } else {
                    state = 3;
                }
            }

            if (st.hasMoreTokens()) {
                handleNotes = st.nextToken().trim();
            }

            if (st.hasMoreTokens()) {
                handleDate = st.nextToken().trim();
            }

            if (st.hasMoreTokens()) {
                HandleStuff = st.nextToken().trim();
            }
            
            // Only the serial number and flag are required; notes, date and staff are parsed but
            // not written anywhere.
            if (serialNo != null && handleFlag != null) {
                Connection conn = null;
                PreparedStatement stmt = null;
                ResultSet rs = null;
                ProblemCause pc = null;
                try {
                    // 建立数据库连接
                    conn = DriverManager.getConnection(CommonParameters.getDBURL());
                    // Auto-commit is off so the update is only kept if the re-read and broadcast
                    // also get through without an SQLException.
                    conn.setAutoCommit(false);

                    // 根据处理流水号serialNo更新工单状态Tt_State
                    String sql = new StringBuffer("update tPc set Tt_State=").append(state).append(" where Tt_Id=?")
                            .toString();
                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuffer("=====").append(sql).toString());
                    }
                    stmt = conn.prepareStatement(sql);
                    stmt.setString(1, serialNo);
                    stmt.executeUpdate();
                    // Closed now because stmt is reused for the select; the finally block only
                    // closes the last statement.
                    stmt.close();

                    // 取该工单对应的故障信息及工单状态
                    stmt = conn.prepareStatement("select * from tPc where Tt_Id=?");
                    stmt.setString(1, serialNo);
                    rs = stmt.executeQuery();
                    // With no matching row pc stays null, and the broadcast still gets a
                    // one-element array holding null.
                    if (rs.next()) {
                        pc = PCUtility.getFromResultSet(rs);
                    }
                    // The broadcast is sent before commit, so listeners see the change before it
                    // is committed.
                    CORBAClientManager.broadcastChangedPC(new ProblemCause[] { pc });
                    conn.commit();
                } catch (SQLException ex) {
                    logger.error("", ex);
                } finally {
                    if (conn != null) {
                        try {
                            // Runs on every path: after a successful commit there is nothing left
                            // to undo, after an SQLException it discards the update.
                            conn.rollback();
                        } catch (SQLException e) {
                        }
                    }
                    if (rs != null) {
                        try {
                            rs.close();
                        } catch (SQLException ex1) {
                        }
                    }
                    if (stmt != null) {
                        try {
                            stmt.close();
                        } catch (SQLException ex1) {
                        }
                    }
                    if (conn != null) {
                        try {
                            conn.close();
                        } catch (SQLException ex1) {
                        }
                    }
                }
            } else {
                // Messages without a serial number or flag touch no database row and are only
                // logged.
                logger.warn(new StringBuffer("received an illegal ticket echo string:").append(received).toString());
            }

        }

        public void cleanUp() {

        }
    }
}
