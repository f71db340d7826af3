/*
 * Accepts TCP connections on one port in its own thread. Each accepted socket gets a new
 * SocketClientStub and a CommandSocketReader, which starts itself, so the loop returns to accept
 * at once. stopServer sets cancel and closes the server socket. That makes the blocked accept
 * throw, and run then sees cancel and ends without logging an error.
 */
package com.talrivex.almsvc.client.sock;

import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Listens for socket clients. Each connection gets a SocketClientStub and a CommandSocketReader,
 * which queues the client's commands for InterfServ.
 */
public class SocketServer extends Thread {

    protected Logger logger = LoggerFactory.getLogger(SocketServer.class.getName());

    protected boolean cancel = false;

    protected int port = 0;

    protected ServerSocket server;

    public SocketServer(int port) {
        this.port = port;
        try {
            // If the port cannot be bound, server stays null and run returns at once.
            server = new ServerSocket(port);
        } catch (IOException ex) {
            logger.error(new StringBuffer("catch IOException while initializing socket server on port ").append(port)
                    .append(":").toString(), ex);
        }
        logger.debug(new StringBuffer("Socket-Client-Server started at port ").append(port).toString());
    }

    public synchronized void stopServer() {
        cancel = true;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ex) {
            }
        }
    }

    public void run() {
        while (!cancel && server != null) {
            try {
                Socket sock = server.accept();
                logger.debug(new StringBuffer("one client connected:").append(sock.toString()).toString());
                // The reader starts its own thread in its constructor, so nothing else needs to be
                // kept here.
                new CommandSocketReader(new SocketClientStub(sock), sock);
            } catch (IOException ex) {
                // An IOException while cancel is false is logged, and the loop keeps accepting.
                if (!cancel) {
                    logger.error("catch IOException while creating CommandSocketReader:", ex);
                }
            }
        }
    }
}
