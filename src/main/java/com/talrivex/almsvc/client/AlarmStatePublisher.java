/*
 * Delivers alarm state messages from producers to registered subscribers on one background thread.
 * Producers call the static append methods, which queue messages on a shared list and wake any
 * thread waiting in fetch. run repeatedly blocks in fetch for the oldest message, then hands it to
 * each subscriber in a snapshot of the shared subscriber list. Both lists are static, so every
 * publisher instance shares the same queue and subscribers. begin must be called to start the
 * delivery loop.
 */
package com.talrivex.almsvc.client;

import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.utility.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class AlarmStatePublisher extends Thread {
	private boolean cancel = false;
	
	private static List subscribers = new ArrayList();
	
	private static List messages = new ArrayList();
	
	protected Logger logger;
	
	public AlarmStatePublisher(){
		logger = LoggerFactory.getLogger(AlarmStatePublisher.class.getName());
	}
	
	public void begin(){
		logger.debug("The AlarmStatePublisher thread started!!");
		this.start();
	}
	
	public static void addSubscriber(AlarmStateSubscriber subscriber){
		if (subscriber != null) {
			synchronized (subscribers) {
				subscribers.add(subscriber);
			}
		}
	}
	
	public static void rmSubscriber(AlarmStateSubscriber subscriber){
		if (subscriber != null) {
			synchronized (subscribers) {
				subscribers.remove(subscriber);
			}
		}
	}
	
	public static void rmAllSubscriber() {
		synchronized (subscribers) {
			subscribers.clear();
		}
	}
	
	public static Collection subscriberSnapShot() {
		Collection result = new ArrayList();
		synchronized (subscribers) {
			result.addAll(subscribers);
		}
		return result;
	}
	
	public static void append(AlarmStateInfo message){
		synchronized(messages){
			messages.add(message);
			messages.notifyAll();
		}
	}
	
	/**
	 * Adds the whole array under one lock, so the messages are queued together and waiters are
	 * woken once; a null array throws NullPointerException before anything is added.
	 */
	public static void append(AlarmStateInfo[] msgs){
		synchronized(messages){
			for(int loop = 0;loop<msgs.length;loop++){
				messages.add(msgs[loop]);
			}
			messages.notifyAll();
		}
	}
	
	public static AlarmStateInfo fetch(){
		AlarmStateInfo result = null;
		synchronized(messages){
			// Loops instead of waiting once, so a wakeup that finds the queue empty waits again;
			// an interrupt is ignored and waiting resumes.
			while(messages.size() == 0){
				try{
					messages.wait();
				}catch(InterruptedException e){
				}
			}
			
			// Taking index 0 delivers messages in the order they were appended.
			result = (AlarmStateInfo)messages.get(0);
			messages.remove(0);
			return result;
		}
	}
	
	public void run(){
		while(!cancel){
			AlarmStateInfo message = fetch();
			// Iterating a copy lets subscribers be added or removed, including the removal below,
			// without holding the list lock during delivery.
			Iterator it = subscriberSnapShot().iterator();
			while (it.hasNext()) {
				AlarmStateSubscriber subscriber = (AlarmStateSubscriber) it.next();
				try{
					long startTime = System.currentTimeMillis();
					subscriber.process(message);
					long endTime=System.currentTimeMillis(); 
					logger.debug("From AlarmStatePublisher to CORBAClientStub's stateBuffer cost: " + (endTime-startTime));
				}
				catch(Exception e){
					// A subscriber that throws is dropped and gets no later messages; the rest of
					// this snapshot still receives the current one.
					rmSubscriber(subscriber);
				}
			}
		}
	}
}
