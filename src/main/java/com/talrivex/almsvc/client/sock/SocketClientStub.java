/*
 * Stands for one connected socket client and is at once its ClientStub, Session and
 * ClientIdentifier, so the three getters return this object. Every outgoing line goes through
 * send, which is synchronized, so lines written from different threads do not interleave.
 * sendResponse and sendAlarm log an IOException and return. SocketClientManager calls send
 * directly, so a failed write reaches it and it drops the client. Ids come from one static
 * counter.
 */
package com.talrivex.almsvc.client.sock;

import com.talrivex.almsvc.client.ClientIdentifier;
import com.talrivex.almsvc.client.ClientStub;
import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.SubscribeRequest;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * One socket client: its own session and identifier, and the line writer back to it. Socket
 * clients get every message, so there is no subscription.
 */
public class SocketClientStub implements ClientStub, Session, ClientIdentifier {

    private static Logger logger = LoggerFactory.getLogger(SocketClientStub.class.getName());

    private static int next = 1;

    private final int id;

    private final Socket sock;

    private final BufferedWriter writer;

    public SocketClientStub(Socket s) throws IOException {
        synchronized (SocketClientStub.class) {
            // The class lock makes the shared counter give distinct ids to stubs built on
            // different threads; the first stub gets 1.
            id = next++;
        }
        sock = s;
        // OutputStreamWriter without a charset encodes with the platform default charset.
        writer = new BufferedWriter(new OutputStreamWriter(s.getOutputStream()));
    }

    /**
     * Writes text and a line end to the client.
     */
    public synchronized void send(String text) throws IOException {
        // Flushing after each line sends it at once instead of leaving it in the buffer.
        writer.write(text);
        writer.newLine();
        writer.flush();
    }

    public void sendResponse(String string) {
        try {
            // The caller learns nothing of a failed write; it is only logged.
            send(string);
        } catch (IOException e) {
            logger.warn("cannot send to " + this + ": " + e.getMessage());
        }
    }

    public void sendResponse(GetStateResponse response) {
        sendResponse(response.toString());
    }

    public void sendAlarm(ProblemCause cause) {
        sendResponse(cause.toString());
    }

    /**
     * Selections are made from CORBA sessions only.
     */
    public void subscribe(SubscribeRequest request) {
        throw new UnsupportedOperationException();
    }

    public boolean interestedIn(Object obj) {
        return true;
    }

    public ClientIdentifier getClientIdentifier() {
        return this;
    }

    public Session getSession() {
        return this;
    }

    public ClientStub getClientStub() {
        return this;
    }

    public boolean equals(ClientIdentifier other) {
        // This overload takes a ClientIdentifier, so hash sets such as SocketClientManager's still
        // compare with Object identity; both give the same answer.
        return other == this;
    }

    /**
     * The abbreviation is the id as a decimal string, e.g. "3" for the third stub created.
     */
    public String getAbbrievate() {
        return String.valueOf(id);
    }

    public String toString() {
        return "socket client id:" + id + ";host:" + sock.getRemoteSocketAddress();
    }
}
