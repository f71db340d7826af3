/*
 * Turns each automatic periodic sync request into settings for the named agent, calls that agent
 * remotely and records whether each request succeeded. handle keeps request order, so responses[i]
 * answers list[i]. Every response echoes the request's target, whatever the outcome.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.agent.SyncAlarm.AutoSyncInfo_T;
import com.talrivex.agent.SyncAlarm.AutoSyncResultList_THolder;
import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I;
import com.talrivex.agent.SyncAlarm.SyncState_T;
import com.talrivex.almsvc.util.AgentUtility;
import com.talrivex.idl.almsvc.session.AutoAlmSynOperationType_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynParm_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T;
import com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;

/**
 * 自动周期抽取命令，处理的请求。
 *  
 *
 */
public class AutoAlmSynRequestHandler {
	private static Logger logger = LoggerFactory
			.getLogger(AutoAlmSynRequestHandler.class.getName());
	
	/**
	 * 由于命令可能请求设置多个网管类型的自动周期告警抽取,所以每个请求的处理结果分别保存在response中。
	 * 该方法总是返回<b>true</b>
	 * 
	 * @param request
	 *            请求
	 * @param response
	 * @return
	 */
	public static boolean handle(AutoAlmSynRequest request, AutoAlmSynResponse response){
		boolean result = true;
		//构造response，这里是原样的返回
		response.responses = new AutoAlmSynResponse_T[request.list.length];
		for(int loop = 0; loop < request.list.length; loop ++){
			response.responses[loop] = handleOne(request.list[loop]);
		}	
		return result;
	}
	
    /**
     * A START operation turns sync on with the requested start time and period. Any other
     * operation turns it off and sends only the device type.
     */
    private static AutoAlmSynResponse_T handleOne(AutoAlmSynRequest_T req) {
        AutoAlmSynResponse_T result = new AutoAlmSynResponse_T();
        //从request中获取信息
        String agentName = req.agent;
        EMSAlarmSynTarget_T target = req.target;
        AutoAlmSynParm_T param = req.param;
        int devType = target.dev_type;
        String emsName = target.ems_name;
        
        //根据抽取的条件Param_T构造条件
        AutoSyncInfo_T info = new AutoSyncInfo_T();
        if(param.discriminator() == AutoAlmSynOperationType_T.START){
            info.devType = devType;
            AutoAlmSynStartParam_T startParam = param.start_param();
            info.startTime = startParam.start_time;
            info.autoSyncPeriod = startParam.period;
            info.syncState = SyncState_T.ON;
        }else{
            info.devType = devType;
            info.syncState = SyncState_T.OFF;
        }
        
        //根据Agent的name定位并获取Agent对象
        SyncAlarmInterface_I agent = AgentUtility.locateAgent(agentName);
        if(agent != null){
            try {
				//远程调用Agent的方法
				AutoSyncResultList_THolder holder = new AutoSyncResultList_THolder();
				// One settings entry is sent, and the holder receives the agent's result list as
				// an out parameter; only its first entry decides done.
				agent.PeriodSyncAlarm( new AutoSyncInfo_T[]{info},holder);
				result.target = req.target; //原来的target原样返回
				result.done = holder.value[0].isSuccess;
			} catch (Exception e) {
				logger.error("catch Exception while calling Agent CORBA Servant's method :",e);
				result.target = req.target; //原来的target原样返回
				result.done = false;
			}
        }else{
        	logger.error("cannot loacate Agent Servant with name "+ agentName);
			result.target = req.target; //原来的target原样返回
        	result.done = false;
        }  
        return result;
    }
}
