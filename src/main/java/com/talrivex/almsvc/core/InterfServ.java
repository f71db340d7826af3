package com.talrivex.almsvc.core;

import com.talrivex.almsvc.client.SubscribeRequestHandler;
import com.talrivex.almsvc.client.SubscribeResponse;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.client.sock.SocketClientStub;
import com.talrivex.almsvc.core.request.AckRequest;
import com.talrivex.almsvc.core.request.AckRequestHandler;
import com.talrivex.almsvc.core.request.AckResponse;
import com.talrivex.almsvc.core.request.AckallRequestHandler;
import com.talrivex.almsvc.core.request.ClearRequest;
import com.talrivex.almsvc.core.request.ClearRequestHandler;
import com.talrivex.almsvc.core.request.ClearResponse;
import com.talrivex.almsvc.core.request.ClientRequest;
import com.talrivex.almsvc.core.request.DisownRequest;
import com.talrivex.almsvc.core.request.DisownRequestHandler;
import com.talrivex.almsvc.core.request.DisownResponse;
import com.talrivex.almsvc.core.request.GetStateRequestHandler;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.almsvc.core.request.HisclearRequestHandler;
import com.talrivex.almsvc.core.request.HistoryRequestHandler;
import com.talrivex.almsvc.core.request.OwnRequestHandler;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * InterfServ operates in a thread model. When it extracts a request, it
 * calls the corresponding handler based on the type of request to deal with
 * the request.
 * 
 */
public class InterfServ extends Thread {

    /**
     * class logger
     */
    private static Logger logger = LoggerFactory.getLogger(InterfServ.class
        .getName());

    /** 是否返回所有告警? **/
    public static boolean ALLCLIENTS = true;
    /**
     * Both consumer loops run while this is false and check it only between requests.
     */
    private static boolean cancel = false;
    /**
     * Shared FIFO of ClientRequest objects. Producers must add under this list's monitor and
     * notify it, or a waiting consumer never wakes.
     */
    public static List clientMsg;

    static {
        clientMsg = new LinkedList();
    }

    /**
     * Deal with messages from clients.
     */
    public static void dealClientInfo() {
        if (logger.isDebugEnabled()) {
            logger.debug("in dealClientInfo()");
        }
        ClientRequest request = null;
        // get the client request message from the queue-
        // according to the request message type to call the
        // corresponding handler to process.
        while (!cancel) {
            synchronized (clientMsg) {
                // A loop, not an if, because a wakeup can find the queue empty again. An interrupt
                // is only logged and the wait resumes.
                while (clientMsg.size() == 0) {

                    logger.debug("no client request!waiting....");
                    try {
                        clientMsg.wait();
                    } catch (InterruptedException ie) {
                        logger
                            .error("interrupted when waiting for client message:",
                                ie);
                    }
                }
                // Get the first request in the message queue,
                request = (ClientRequest) clientMsg.get(0);
                logger.debug(new StringBuffer("getting one request:[").append(
                    request.getCommand()).append("]").toString());
                // The request is removed inside the lock, so each request reaches exactly one
                // consumer even when run and dealClientInfo drain the same queue.
                clientMsg.remove(0);

            }

            // dispatch the request to the matching handler.
            processRequest(request);
        }
    }

    /**
     * Same loop as dealClientInfo, run on this thread; processRequest is called outside the lock
     * so producers are not blocked meanwhile.
     */
    public void run() {
        if (logger.isDebugEnabled()) {
            logger.debug("in dealClientInfo()");
        }
        ClientRequest request = null;
        // get the client request message from the queue-
        // according to the request message type to call the
        // corresponding handler to process.
        while (!cancel) {
            synchronized (clientMsg) {
                while (clientMsg.size() == 0) {

                    logger.debug("no client request!waiting....");
                    try {
                        clientMsg.wait();
                    } catch (InterruptedException ie) {
                        logger
                            .error("interrupted when waiting for client message:",
                                ie);
                    }
                }
                // Get the first request in the message queue,
                request = (ClientRequest) clientMsg.get(0);
                logger.debug(new StringBuffer("getting one request:[").append(
                    request.getCommand()).append("]").toString());
                clientMsg.remove(0);

            }

            // dispatch the request to the matching handler.
            processRequest(request);
        }
    }

    /**
     * process client request.
     * 
     * @param request
     *        the request from client, which has been praseed to a object
     */
    private static void processRequest(ClientRequest request) {

        // Handlers are tried in order and the first match ends the chain, so order matters if more
        // than one matches. Exceptions are logged so that one bad request does not stop the
        // consumer loop.
        try {

            // Call the corresponding handler class based on the request name.
            if (SubscribeRequestHandler.match(request)) {
                SocketClientManager.register((SocketClientStub) request.getSession());
                SubscribeResponse res = new SubscribeResponse();
                res.setSuccess(true);
                SocketClientManager.sendToAClient(res, request.getSession());
            } else if (GetStateRequestHandler.match(request)) {
                GetStateResponse res = new GetStateResponse();
                GetStateRequestHandler.handle(request.getCommandBody(), res);
                if (res.value != null) {
                    SocketClientManager.sendToAClient(res.value, request.getSession());
                }
                for (int i = 0; res.values != null && i < res.values.length; i++) {
                    SocketClientManager.sendToAClient(res.values[i], request.getSession());
                }
            } else if (ClearRequestHandler.match(request)) {
                String[] f = splitPCBody(request.getCommandBody());
                ClearRequest req = new ClearRequest();
                req.devType = Integer.parseInt(f[0]);
                req.moiName = f[1];
                req.pcId = Long.parseLong(f[2]);
                ClearResponse res = new ClearResponse();
                ClearRequestHandler.handle(req, res);
                SocketClientManager.sendToAClient(res.value, request.getSession());
            } else if (OwnRequestHandler.match(request)) {
                OwnRequestHandler.process(request.getCommandBody(), request.getSession());
            } else if (DisownRequestHandler.match(request)) {
                String[] f = splitPCBody(request.getCommandBody());
                DisownRequest req = new DisownRequest();
                req.devType = Integer.parseInt(f[0]);
                req.moiName = f[1];
                req.pcId = Long.parseLong(f[2]);
                DisownResponse res = new DisownResponse();
                DisownRequestHandler.handle(req, res);
                SocketClientManager.sendToAClient(res.value, request.getSession());
            } else if (AckRequestHandler.match(request)) {
                String[] f = splitPCBody(request.getCommandBody());
                AckRequest req = new AckRequest();
                req.devType = Integer.parseInt(f[0]);
                req.moiName = f[1];
                req.pcId = Long.parseLong(f[2]);
                AckResponse res = new AckResponse();
                AckRequestHandler.handle(req, res);
                // handle names no moi and no time; it reports the acknowledged pcs only
                res.setMoiName(req.moiName);
                if (res.changedPCs != null && res.changedPCs.length > 0) {
                    res.setTime(DBUtility.getDBCurrTime());
                }
                SocketClientManager.sendToAClient(res, request.getSession());
            } else if (HistoryRequestHandler.match(request)) {
                HistoryRequestHandler.process(request.getCommandBody(), request.getSession());
            } else if (HisclearRequestHandler.match(request)) {
                HisclearRequestHandler.process(request.getCommandBody(), request.getSession());
            } else if (AckallRequestHandler.match(request)) {
                AckallRequestHandler.process(request.getCommandBody(), request.getSession());
            }

        } catch (Exception e) {
            logger.error("catch Exception while processing request:", e);
        }

    }

    /**
     * Splits a "<neType>.<moiName>.<pcId>" body as OwnRequestHandler.dealOwnMessage reads it: the
     * pc id follows the last '.', the NE type comes before the first '.'.
     */
    private static String[] splitPCBody(String body) {
        int first = body.indexOf(".");
        int last = body.lastIndexOf(".");
        return new String[] { body.substring(0, first), body.substring(first + 1, last),
            body.substring(last + 1) };
    }

    /**
     * get returnAllFlag.
     * 
     * @return boolean
     *         true:if :return all alarm. false:if :return alarm that was
     *         appointed.
     */
    public static boolean getAllClients() {
        return ALLCLIENTS;
    }
}
