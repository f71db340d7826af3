/*
 * Keeps a raw client command together with its session and splits the command at the first bar:
 * the head is the part before the bar in lower case, and the body is the rest unchanged. For
 * example, Clear|a|b gives head clear and body a|b. With no bar the whole command becomes the head
 * and the body stays null; a null command leaves both null.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.almsvc.client.Session;

/**
 * This class is used to hold a command from the client
 * and pass it into CommandHanddler.
 *
 */
public class ClientRequest
{
    private String command = null;
    private String cmdHead = null;
    private String cmdBody = null;
    private Session session = null;

    public ClientRequest(String cmd, Session session)
    {
        this.command = cmd;
        this.session = session;

        if (cmd == null)
            return;

        int idx = cmd.indexOf("|");

        if (idx != -1)
        {
            this.cmdHead = cmd.substring(0, idx).toLowerCase();
            this.cmdBody = cmd.substring(idx + 1);
        }
        else
        {
            this.cmdHead = cmd.toLowerCase();
        }
    }

    public String getCommand()
    {
        return command;
    }

    public String getCommandHead()
    {
        return cmdHead;
    }

    public String getCommandBody()
    {
        return cmdBody;
    }

    public Session getSession()
    {
        return session;
    }
}
