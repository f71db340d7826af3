/*
 * Callback that receives each alarm state message the publisher thread delivers.
 */
package com.talrivex.almsvc.client;

import com.talrivex.almsvc.core.request.AlarmStateInfo;

public interface AlarmStateSubscriber {
	void process(AlarmStateInfo message);
}
