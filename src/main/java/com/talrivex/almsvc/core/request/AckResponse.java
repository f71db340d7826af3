/*
 * Reply to an ack request with head ack, carrying the acknowledged flag, the problem causes that
 * changed and their state information.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.common.alarm.ProblemCause;

public class AckResponse extends CommonResponse {

	public AckResponse(){

	}
	
	private String head = "ack";
	
	public String getHead(){
		return this.head;
	}
	
	public boolean isAcked = false;
	
	public AckResponse value = null;
	
	public ProblemCause[] changedPCs = null;
	
	/*
	 * 告警状态信息
	 */
	public AlarmStateInfo[] changedStates = null;
}
