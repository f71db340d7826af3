/*
 * Holds a set of AlarmStateListener objects and calls refresh on each when notifyAllListeners
 * runs. Adding the same listener twice keeps one entry, and every change to the set locks on the
 * set.
 */
package com.talrivex.almsvc.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AlarmStateIssuer {
	private Set listeners;
	public AlarmStateIssuer()
	{
		listeners = new HashSet();
	}	
	
	public void addListener(AlarmStateListener listener)
	{
		synchronized(listeners)
		{
			listeners.add(listener);
		}
	}
	
	public boolean containsListener(AlarmStateListener listener)
	{
		synchronized(listeners)
		{
			return listeners.contains(listener);
		}
	}
	
	public void rmListener(AlarmStateListener listener)
	{
		synchronized(listeners)
		{
			listeners.remove(listener);
		}
	}
	
	public void removeAllListners()
	{
		synchronized(listeners)
		{
			listeners.clear();
		}
	}
	
	public void notifyAllListeners()
	{
		// Listeners are copied under the lock and refreshed outside it. A refresh may then add or
		// remove listeners without disturbing this loop.
		Set snapshot = new HashSet();
		synchronized(listeners)
		{
			snapshot.addAll(listeners);
		}
		
		Iterator it = snapshot.iterator();
		while(it.hasNext())
		{
			AlarmStateListener listener = (AlarmStateListener)it.next();
			listener.refresh();
		}
	}
}
