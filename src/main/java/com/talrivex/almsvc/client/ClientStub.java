package com.talrivex.almsvc.client;

import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.common.alarm.ProblemCause;

public interface ClientStub {
	void subscribe(SubscribeRequest request);
	
	/**
	 * 
	 * @param obj the object to check
	 * @return true: if client is interested in the object, else false;
	 */
	boolean interestedIn(Object obj);
	
	ClientIdentifier getClientIdentifier();
	
	Session getSession();
	
	void sendResponse(String string);
	
	void  sendResponse(GetStateResponse response);
	
	void sendAlarm(ProblemCause cause);
}
