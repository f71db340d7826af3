/*
 * Test subscriber that registers itself with the static alarm state publisher when it is
 * constructed and keeps only the most recent state it is handed.
 */
package com.talrivex.almsvc.test.core;

import com.talrivex.almsvc.client.AlarmStatePublisher;
import com.talrivex.almsvc.client.AlarmStateSubscriber;
import com.talrivex.almsvc.core.request.AlarmStateInfo;

public class TestAlarmStateSubscriber implements AlarmStateSubscriber{
    AlarmStateInfo _state = null;
    
    public TestAlarmStateSubscriber()
    {
        AlarmStatePublisher.addSubscriber(this);
        
    }
    public void setUp(){
    }
    
    public void tearDown(){
         
    }

    public void process(AlarmStateInfo state)
    {
        // Each call overwrites the previous state, so getState returns null until the first call
        // arrives.
        _state = state;
    }
    
    public AlarmStateInfo getState()
    {
        return _state;
    }

}
