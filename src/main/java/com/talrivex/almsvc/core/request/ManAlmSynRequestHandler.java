/*
 * Forwards each manual alarm synchronization request to the agent named in it, over CORBA. handle
 * fills a response array as long as the request list, one slot per entry by position. handleOne
 * turns an entry's time window, filter and target union into a ManualSyncInfo_T through
 * buildParameter, looks the agent up by name and calls ManualSyncAlarm with that one info. On an
 * empty agent name, an agent that cannot be located, or any exception from the call, the request
 * target is still copied into the response and success is set false.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.agent.SyncAlarm.Ems_T;
import com.talrivex.agent.SyncAlarm.ManualSyncInfo_T;
import com.talrivex.agent.SyncAlarm.ManualSyncResultList_THolder;
import com.talrivex.agent.SyncAlarm.NeInEms_T;
import com.talrivex.agent.SyncAlarm.Ne_T;
import com.talrivex.agent.SyncAlarm.NeorEmsorNeInEms_T;
import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I;
import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IHelper;
import com.talrivex.almsvc.util.AgentUtility;
import com.talrivex.almsvc.util.NameServiceUtility;
import com.talrivex.idl.almsvc.session.ManAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.ManAlmSynResponse_T;
import com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T;
import com.talrivex.idl.almsvc.session.ManAlmSynTarget_T;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextExt;

/**
 * <code>ManAlmSynRequestHandler</code>
 * 实现对不同agent的手工同步请求
 */
public class ManAlmSynRequestHandler {
	private static Logger logger = LoggerFactory.getLogger(
			ManAlmSynRequestHandler.class.getName());

    /**
     * Returns true whatever the per-entry outcomes, so callers must read each response's success
     * flag. A null entry in request.list leaves a null slot at the same index.
     */
    public static boolean handle( ManAlmSynRequest request, ManAlmSynResponse response) {
    	boolean result = true;
        response.responses = new ManAlmSynResponse_T[request.list.length];
        for(int loop = 0; loop < request.list.length; loop++) {
            response.responses[loop] = handleOne(request.list[loop]);
        }        
    	return result;
    }

    private static ManAlmSynResponse_T handleOne( ManAlmSynRequest_T req) {  
        if(req == null) return null;        
        ManAlmSynResponse_T result = new ManAlmSynResponse_T();
        
        ManualSyncInfo_T info = buildParameter(req);

        String agentName = req.agent;
        // An empty name is rejected before any lookup, and the target is still copied so the
        // failed response can be matched to its request.
        if(agentName.equals("")) {
        	logger.error("ManAlmSynResponse_T contains an empty agent name "+agentName);
            result.target = req.target;
            result.success = false;
            return result;
        }
        
        SyncAlarmInterface_I agent = AgentUtility.locateAgent(agentName);
        if(agent != null) {
            try {
                ManualSyncResultList_THolder holder = new ManualSyncResultList_THolder();
                // Only one info is sent, so only index 0 of the result list is read. An empty
                // result list throws inside the try and is reported as a failure.
                agent.ManualSyncAlarm(new ManualSyncInfo_T[]{info}, holder);
                result.target = req.target;
                result.success = holder.value[0].isSuccess;                
            } catch ( Exception e) {
                logger.error("catch Exception while calling Agent CORBA Servant's method :", e);
                result.target = req.target;
                result.success = false;
            }
        } else {
            logger.error(new StringBuffer("cannot loacate Agent Servant with name ").append(agentName).toString());
            result.target = req.target;
            result.success = false;
        }
        
        return result;        
    }
    
    private static ManualSyncInfo_T buildParameter( ManAlmSynRequest_T req ) {
        if(req == null) return null;
        ManAlmSynTarget_T target = req.target;
        ManualSyncInfo_T result = new ManualSyncInfo_T();
        // The time window and the probable-cause filter are copied unchanged. The target
        // discriminator decides which arm of equip is set below.
        result.startTime = req.start_line;
        result.endTime = req.dead_line;
        result.qualification = req.pc_filter;
        result.equip =new NeorEmsorNeInEms_T();
        
        // At most one branch runs and copies the union's arm into the matching equip arm. For
        // example, TYPE_NE_IN_EMS copies the device type, the EMS name and the NE name. Any other
        // type leaves equip with no arm set and only logs a warning.
        if(target.discriminator()== ManAlmSynTargetType_T.TYPE_NE) {
            Ne_T ne = new Ne_T();
            ne.devType = target.ne_target().dev_type;
            ne.NeName = target.ne_target().ne_name;
            result.equip.ne(ne);
        }
        else if(target.discriminator()== ManAlmSynTargetType_T.TYPE_EMS) {
            Ems_T ems = new Ems_T();
            ems.devType = target.ems_target().dev_type;
            ems.emsName = target.ems_target().ems_name;
            result.equip.ems(ems);
        }
        else if(target.discriminator()== ManAlmSynTargetType_T.TYPE_NE_IN_EMS) {//在EMS下的NE
        	NeInEms_T emsne=new NeInEms_T();
        	emsne.devType=target.ems_ne_target().dev_type;
        	emsne.emsName=target.ems_ne_target().ems_name;
        	emsne.NeName=target.ems_ne_target().ne_name;
        	result.equip.neinems(emsne);
        }
        else {
        	logger.warn(new StringBuffer("received a ManAlmSynTargetType_T that is not supported:").append(target.discriminator()).toString());
        }
        return result;
    }

    private static SyncAlarmInterface_I locateAgent(String agentName) {
        ORB orb = ORBComm.getORB();
        NamingContextExt root = null;		
        try {
            root = NameServiceUtility.locateNSRoot(orb);
        } catch (InvalidName e) {/*do nothing*/} 
        if(root ==  null) {
            logger.error("cannot connect to CORBA NamingService,please check it!");
            return null;
        }
			org.omg.CORBA.Object agentobj = NameServiceUtility.resolve(root,agentName);
			SyncAlarmInterface_I agent = SyncAlarmInterface_IHelper.narrow(agentobj);
			return agent;
    }
}
