package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.client.AlarmStatePublisher;
import com.talrivex.almsvc.client.AlarmStateSubscriber;
import com.talrivex.almsvc.core.request.AlarmStateInfo;

/**
 * Forwards published alarm state messages to interested CORBA clients through CORBAClientManager.
 */
public class CORBARefreshMessage implements AlarmStateSubscriber {
	

	/**
	 * Constructor
	 */
	public CORBARefreshMessage() {
		super();
	}

	/**
	 * add this to publisher
	 *
	 */
	public void addSubscriber()
	{
		// Construction alone does not subscribe this object; this call is what links it to
		// AlarmStatePublisher.
		AlarmStatePublisher.addSubscriber(this);
	}
	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.AlarmStateSubscriber#process(com.talrivex.almsvc.core.request.AlarmStateInfo)
	 */
	/**
	 * receive alarm state message that has been published
	 */
	public void process(AlarmStateInfo obj) {
		AlarmStateInfo message=obj;
		//notify CORBAClientManager to notify clients
		CORBAClientManager.boradcastState(message);
	}

}
