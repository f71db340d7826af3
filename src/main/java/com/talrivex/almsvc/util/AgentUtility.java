/*
 * Looks up an alarm agent by name in the CORBA Naming Service and returns it as a
 * SyncAlarmInterface_I. It takes the shared ORB, finds the naming root, resolves the name and
 * narrows the result; when the root cannot be reached it logs an error and returns null.
 */
package com.talrivex.almsvc.util;

import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I;
import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IHelper;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextExt;

/**
 * agent公共方法类，提供agent连接服务
 */

public class AgentUtility
{
    private static Logger logger = LoggerFactory
            .getLogger(AgentUtility.class.getName());

    /**
     * 从agent名称获得agent对象
     * 
     * @param agentName 名称
     * @return agent对象
     */
    public static SyncAlarmInterface_I locateAgent(String agentName)
    {
        ORB orb = ORBComm.getORB();
        NamingContextExt root = null;
        try
        {
            // An InvalidName here is swallowed because it leaves root null, which the check below
            // reports.
            root = NameServiceUtility.locateNSRoot(orb);
        }
        catch (InvalidName e)
        {
        }
        if (root == null)
        {
            logger
                    .error("cannot connect to CORBA NamingService,please check it!");
            return null;
        }
        org.omg.CORBA.Object agentobj = NameServiceUtility.resolve(root,
                agentName);
        // A generated helper's narrow returns null for a null reference and throws BAD_PARAM if
        // the object is not of this interface type.
        SyncAlarmInterface_I agent = SyncAlarmInterface_IHelper
                .narrow(agentobj);
        return agent;
    }
}
