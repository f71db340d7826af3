package com.talrivex.almsvc.client.sock;

import com.talrivex.almsvc.core.InterfServ;
import com.talrivex.almsvc.core.request.ClientRequest;
import com.talrivex.utility.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * Reads the commands of one socket client. Each line is queued as a ClientRequest for InterfServ;
 * the client is registered by its register command and unregistered when the connection ends.
 */
public class CommandSocketReader extends BaseSocketReader {

    public CommandSocketReader(SocketClientStub stub, Socket s) throws IOException {
        client = stub;
        logger = LoggerFactory.getLogger(CommandSocketReader.class.getName());
        sock = s;
        reader = new BufferedReader(new InputStreamReader(sock.getInputStream()));
        start();
    }

    public void process(String received) {
        if (logger.isDebugEnabled())
            logger.debug("received one command from " + sock + ": " + received);
        synchronized (InterfServ.clientMsg) {
            InterfServ.clientMsg.add(new ClientRequest(received, client));
            InterfServ.clientMsg.notifyAll();
        }
    }

    public void cleanUp() {
        SocketClientManager.unregister(client);
    }
}
