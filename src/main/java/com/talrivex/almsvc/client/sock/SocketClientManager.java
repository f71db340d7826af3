package com.talrivex.almsvc.client.sock;

import com.talrivex.almsvc.client.Session;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The connected socket clients. Every access to the set is synchronized on it.
 */
public class SocketClientManager {

    private static Logger logger = LoggerFactory.getLogger(SocketClientManager.class.getName());

    private static Set clients = new HashSet();

    public static void register(SocketClientStub stub) {
        synchronized (clients) {
            clients.add(stub);
        }
    }

    public static void unregister(SocketClientStub stub) {
        synchronized (clients) {
            clients.remove(stub);
        }
    }

    public static boolean registered(Session session) {
        synchronized (clients) {
            return clients.contains(session);
        }
    }

    /**
     * Writes response.toString() as one line to the client of session. The session must be a
     * socket client's (SocketClientStub.getSession()).
     */
    public static void sendToAClient(Object response, Session session) throws IOException {
        ((SocketClientStub) session.getClientStub()).send(response.toString());
    }

    /**
     * Writes line to every registered client. A client that cannot be written to is dropped.
     */
    public static void sendMessageToClients(String line) {
        ArrayList copy;
        synchronized (clients) {
            copy = new ArrayList(clients);
        }
        for (Iterator it = copy.iterator(); it.hasNext();) {
            SocketClientStub stub = (SocketClientStub) it.next();
            try {
                stub.send(line);
            } catch (IOException e) {
                logger.warn("drop " + stub + ": " + e.getMessage());
                unregister(stub);
            }
        }
    }
}
