package com.talrivex.almsvc.client.sock;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Thread that reads one socket line by line. A subclass constructor sets logger, sock and
 * reader, then calls start(); run() hands every line to process() and calls cleanUp() once the
 * connection ends.
 */
public abstract class BaseSocketReader extends Thread {

    protected Logger logger;

    protected Socket sock;

    protected BufferedReader reader;

    /**
     * The client on the other end, or null when the socket carries no client session.
     */
    protected SocketClientStub client;

    /**
     * Handles one received line, without its line end.
     */
    public abstract void process(String received);

    /**
     * Called once after the connection has ended, before the socket is closed.
     */
    public abstract void cleanUp();

    /**
     * Reads until the peer closes the connection or the thread is interrupted. An exception from
     * one line is logged and the next line is read.
     */
    public void run() {
        try {
            String line;
            while (!isInterrupted() && (line = reader.readLine()) != null) {
                try {
                    process(line);
                } catch (RuntimeException e) {
                    logger.error("catch Exception while processing line [" + line + "]", e);
                }
            }
        } catch (IOException e) {
            if (!isInterrupted())
                logger.warn("connection " + sock + " lost: " + e.getMessage());
        } finally {
            cleanUp();
            closeSocket();
        }
    }

    /**
     * Also closes the socket, because a blocked read does not see the interrupt.
     */
    public void interrupt() {
        super.interrupt();
        closeSocket();
    }

    private void closeSocket() {
        try {
            sock.close();
        } catch (IOException e) {
        }
    }
}
