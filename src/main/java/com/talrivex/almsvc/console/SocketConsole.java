/*
 * Runs a text command console on a loopback TCP port. The thread's run loop accepts one client at
 * a time and passes each socket to process, which builds a ConsoleCommandReader that answers
 * queries about alarm trees, circuit views, JVM memory and CORBA clients. stopServer may be called
 * from another thread: it sets cancel and closes the socket, which ends the loop. If accept fails
 * while not cancelled, init closes and rebinds the server socket and listening goes on.
 */
package com.talrivex.almsvc.console;

import com.talrivex.almsvc.client.corba.CORBAClientManager;
import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.client.sock.BaseSocketReader;
import com.talrivex.almsvc.client.sock.CommandSocketReader;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.BaseMOINode;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.view.CircuitAlarmView;
import com.talrivex.almsvc.view.CircuitViewManager;
import com.talrivex.utility.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class SocketConsole extends Thread
{
    protected Logger logger = LoggerFactory.getLogger(SocketConsole.class
            .getName());

    /**
     * Port used by the no-argument constructor.
     */
    private static final int DEFAULT_CONSOLE_PORT = 7900;

    private Map runners;

    /**
     * Written by stopServer on the caller's thread and read by the run loop on this thread, hence
     * volatile.
     */
    protected volatile boolean cancel = false;

    protected int port = DEFAULT_CONSOLE_PORT;
    
    /**
     * Replaced by init, set to null by stopServer and read by run on another thread. Null means
     * there is no listening socket, which ends the run loop.
     */
    protected volatile ServerSocket server;

    public SocketConsole()
    {
        this(DEFAULT_CONSOLE_PORT);
    }

    public SocketConsole(int port)
    {
        runners = new HashMap();
        this.port = port;
        // The socket is bound here, before start. If binding fails, server is null and run returns
        // without looping.
        init();
        logger.debug("SocketConsole started at port " + port);
    }
    
    protected void init()
    {
        // Closing any earlier socket frees the port before rebinding. init is called again from
        // run after an accept error.
        if(server != null)
        {
            try
            {
                server.close();
            }
            catch (IOException e)
            {
            }
        }
        
        // The backlog of 50 bounds how many pending connections can wait while the loop is busy
        // with a client.
        try
        {
            // The console asks for no login, so it listens on this machine only.
            server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        }
        catch (IOException e)
        {
            // Leaving server null stops the run loop; nothing retries after a bind failure.
            server = null;
            logger.error(
                    "catch IOException while initializing socket server on port "
                            + port + ":", e);
        }
    }

    /**
     * Uses the same lock as the re-init block in run, so a stop cannot interleave with a rebind.
     */
    public synchronized void stopServer()
    {
        if (server != null)
        {
            // cancel is set before the socket is closed. The IOException that close causes in a
            // blocked accept then does not lead run to rebind.
            cancel = true;
            Iterator it = runners.keySet().iterator();
            while (it.hasNext())
            {
                Thread runner = (Thread) it.next();
                runner.interrupt();
            }
            runners.clear();

            try
            {
                server.close();
            }
            catch (IOException e)
            {
            }
            server = null;
        }
    }

    public void run()
    {
        Socket sock = null;
        // The loop ends when cancel is set or when no server socket exists.
        while (cancel == false && server != null)
        {
            try
            {
                sock = null;
                // The local copy keeps the socket from turning null between the check and the
                // accept call when stopServer runs concurrently.
                ServerSocket ss = server;
                if (ss != null && (sock = ss.accept()) != null)
                {
                    logger.debug("one client connected:"
                            + sock.toString());
                    // Once process returns, the loop goes back to accept for the next client.
                    process(sock);
                }
            }
            catch (IOException e)
            {
                logger.error("An error occured when listening :",e);
                if (sock != null)
                {
                    try
                    {
                        sock.close();
                    }
                    catch (IOException e1)
                    {
                    }
                }
                // This block holds the lock that stopServer uses and checks cancel inside it. A
                // stop racing with this error therefore cannot be undone by a fresh bind.
                synchronized (this)
                {
                    if(!this.cancel)
                        init();
                }
            }
        }
        
        // Closes a socket still open when the loop ends because cancel was set without stopServer
        // closing the socket.
        ServerSocket ss = server;
        if (ss != null)
        {
            try
            {
                ss.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Only an IOException from building the reader is caught, and it is logged by message without
     * a stack trace.
     */
    public void process(Socket sock)
    {
        try
        {
            new ConsoleCommandReader(this, sock);
        }
        catch (IOException e)
        {
            logger
                    .error("catch IOException while creating CommandSocketReader:"
                            + e.getMessage());
        }
    }

    /**
     * Handles one client connection. The constructor wires the socket's streams and starts the
     * reader, and process answers each received command string by writing text back through echo.
     */
    public static class ConsoleCommandReader extends BaseSocketReader
    {
        /**
         * Output side of the socket, written and flushed by echo.
         */
        BufferedWriter writer = null;

        final SocketConsole owner;

        public ConsoleCommandReader(SocketConsole console, Socket s)
                throws IOException
        {
            super();
            owner = console;
            logger = LoggerFactory.getLogger(CommandSocketReader.class
                    .getName());

            // sock and reader are fields inherited from BaseSocketReader. Both streams use the
            // platform default charset.
            sock = s;
            reader = new BufferedReader(new InputStreamReader(sock
                    .getInputStream()));
            writer = new BufferedWriter(new OutputStreamWriter(sock
                    .getOutputStream()));
            // start runs last, so the socket and both streams are set before it.
            start();
        }

        /**
         * Commands are matched by prefix, and anything unmatched gets no reply. Malformed input,
         * such as a non-numeric id or a missing ';', throws during parsing and is caught below, so
         * the client then receives nothing.
         */
        public void process(String received)
        {
            try
            {
                //				 get moi pcs|neType=xxx;moiName=xxx
                if (received.startsWith("get moi pcs|"))
                {
                    String info = received.substring("get moi pcs|".length());

                    // Only the lengths of the key names are used, not their text. For "get moi
                    // pcs|neType=12;moiName=abc", info is "neType=12;moiName=abc" and the ';' is
                    // at index 9. The id is info.substring(7, 9) = "12", and the name starts at 9
                    // + 1 + 8 = 18, giving "abc".
                    String neTypeIdStr = info.substring("neType=".length(), info
                            .indexOf(";"));

                    String moiName = info.substring(info.indexOf(";") + 1
                            + "moiName=".length());

                    // The numeric type id is turned into a type name because AlarmInfoTree keys
                    // its entries by name.
                    String neTypeName = NETypes.getNameByID(Integer
                            .parseInt(neTypeIdStr));

                    //1.get target NEType's almInfo
                    NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName);
                    if (neAlmInfo == null)
                    {
                        echo("NEType with id "
                                + neTypeIdStr
                                + " not found in AlarmInfoTree");
                        return;
                    }

                    //2.get target MOINode
                    NestedMOINode moiNode = neAlmInfo
                            .getMOIAlmInfo(moiName);
                    if (moiNode == null)
                    {
                        echo("MOINode with name "
                                + moiName
                                + " not found in AlarmInfoTree");
                        return;
                    }

                    //3.get pcs for this moiNode
                    Collection c = moiNode.getAllActivePcIdStr();
                    Iterator it = c.iterator();

                    // The reply starts with a newline, then lists one active PC id per line.
                    StringBuffer sb = new StringBuffer("\n");
                    while (it.hasNext())
                    {
                        sb.append(it.next().toString() + "\n");
                    }
                    echo(sb.toString());
                    return;
                }
                else if (received.startsWith("get circuitAlm mois|"))
                {
                    String info = received.substring("get circuitAlm mois|"
                            .length());

                    // For "get circuitAlm mois|circuit_id=42" this yields "42". The key text
                    // itself is not checked.
                    String circuitIdStr = info.substring("circuit_id="
                            .length());

                    int circuit_id = Integer.parseInt(circuitIdStr);

                    //1.get target circuit's alarm view
                    CircuitAlarmView caw = CircuitViewManager
                            .getCircuitAlmInfo(circuit_id);
                    if (caw == null)
                    {
                        echo("CircuitAlarmView with id "
                                + circuitIdStr
                                + " not found in AlarmInfoTree\n");
                        return;
                    }

                    //2.list the moiNodes of this circuit
                    Collection c = caw.moiNodeSnapShot();
                    Iterator it = c.iterator();

                    // MOI node names are listed one per line between two "====" lines.
                    StringBuffer sb = new StringBuffer("====\n");
                    while (it.hasNext())
                    {
                        BaseMOINode node = (BaseMOINode) it.next();
                        sb.append(node.name() + "\n");
                    }
                    sb.append("====\n");
                    echo(sb.toString());
                    return;
                }
                else if (received.startsWith("get circuitAlm severity|"))
                {
                    String info = received.substring("get circuitAlm severity|"
                            .length());

                    String circuitIdStr = info.substring("circuit_id="
                            .length());

                    int circuit_id = Integer.parseInt(circuitIdStr);

                    //1.get target circuit's alarm view
                    CircuitAlarmView caw = CircuitViewManager
                            .getCircuitAlmInfo(circuit_id);
                    if (caw == null)
                    {
                        echo("CircuitAlarmView with id "
                                + circuitIdStr
                                + " not found in AlarmInfoTree\n");
                        return;
                    }
                    // Only the severity command calls refresh on the view before reading from it.
                    // The mois command reads the snapshot as it is.
                    caw.refresh();

                    //2.echo the severity of this circuit
                    StringBuffer sb = new StringBuffer("====\n");

                    sb.append(caw.getSeverity() + "\n");

                    sb.append("====\n");
                    echo(sb.toString());
                }
                else if(received.startsWith("free memory"))
                {
                    // Free memory is the unused part of the heap currently allocated, which "total
                    // memory" reports. "max memory" is the most the heap may grow to.
                    echo("\nfree memory:" + Runtime.getRuntime().freeMemory() + " bytes\n");
                }
                else if(received.startsWith("max memory"))
                {
                    echo("\nmax memory:" + Runtime.getRuntime().maxMemory() + " bytes\n");
                }
                else if(received.startsWith("total memory"))
                {
                    echo("\ntotal memory:" + Runtime.getRuntime().totalMemory() + " bytes\n");
                }
                else if(received.startsWith("get all clients"))
                {
                    // Each echo call writes and flushes on its own, so the listing reaches the
                    // client in pieces between the two separator lines.
                    Collection c = CORBAClientManager.getAllClientSet();
                    echo("=================\n");
                    echo("there are " + c.size() + " clients in total:\n");
                    Iterator it = c.iterator();
                    while(it.hasNext())
                    {
                        CORBAClientStub client = (CORBAClientStub)it.next();
                        echo(client.getClientIdentifier().toString() + "\n");
                    }
                    echo("=================\n");
                }
            }
            catch (Exception e)
            {
                // A failure while handling a command is only logged, and nothing is written back
                // to the client.
                logger.error("",e);
            }
        }

        /**
         * Null strings are skipped. Each call flushes, so the client sees the text at once. A
         * write failure is only logged, and the caller is not told.
         */
        public void echo(String str)
        {
            if (str != null)
            {
                try
                {
                    writer.write(str);
                    writer.flush();
                }
                catch (IOException e)
                {
                    logger
                            .error(
                                    "catch IOException where echo information back to console",
                                    e);
                }
            }
        }

        public void cleanUp()
        {

        }
    }
}
