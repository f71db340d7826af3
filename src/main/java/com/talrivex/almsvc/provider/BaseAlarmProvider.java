/*
 * Decouples alarm arrival from delivery. The on* methods drop alarms of five kinds into one shared
 * static buffer, and a Worker thread started by startRA removes them in FIFO order. The worker
 * broadcasts each alarm through CORBAClientManager and, for problem causes, circuit alarms and
 * customer alarms, also records it in AlarmInfoTree. A static ready flag guarded by the notify
 * lock lets a subclass announce through setReady that its feed is live, and lets other threads
 * block in waitForReady until then. All of this state is static, so every provider instance shares
 * one buffer, one flag and one worker.
 */
package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.client.corba.CORBAClientManager;
import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.BufferUtils;
import org.apache.commons.collections.buffer.BlockingBuffer;
import org.apache.commons.collections.buffer.CircularFifoBuffer;
import org.apache.log4j.Logger;

/**
 * Base AlarmProvider，所有Provider应该缺省继承该类
 * 
 */

public abstract class BaseAlarmProvider extends Thread implements AlarmProvider
{
	/**
	 * 标识可否启动向外部模块提供alarm数据通道
	 */
	public static boolean isReady = false;

	/**
	 * 用于存放待分发告警的缓冲器
	 */
	public static Buffer buffer = BlockingBuffer
			.decorate(BufferUtils
					.synchronizedBuffer(new CircularFifoBuffer(
							CommonParameters.providerFifoBufferSize)));

	/**
	 * 用于写数据同步的对象
	 */
	public static Object notify = new Object();

	/**
	 * 将buffer中数据取出并发送出去的线程
	 */
	public static Worker worker = null;

	private static Logger logger = LoggerFactory.getLogger(BaseAlarmProvider.class.getName());
	
	/**
	 * Reads the flag under the same lock that setReady writes it with, so the caller sees the
	 * latest value. The flag is static, so it reflects whichever provider set it last.
	 */
	public boolean isReady()
	{
		synchronized (BaseAlarmProvider.notify)
		{
			return BaseAlarmProvider.isReady;
		}
	}
	
	/**
	 * Unless already ready, blocks until some thread calls setReady. Returns false if woken by
	 * setReady(false). An interrupt during the wait is swallowed and true is returned. The check
	 * and the wait hold one lock, so a setReady between them is not missed.
	 */
	public boolean waitForReady(){
	  synchronized(BaseAlarmProvider.notify){
	    if (!this.isReady()){
	      try {
          BaseAlarmProvider.notify.wait();
          if (!this.isReady()) return false;
        } catch (InterruptedException ie) {
          ie.printStackTrace();
        }
	    }
	  }
	  
	  return true;
	}
	
	
	/**
	 * Writes the flag and wakes every thread parked in waitForReady while holding the one lock. No
	 * waiter can check the old value and then sleep past this notification.
	 */
	public void setReady(boolean ok){
	  synchronized(BaseAlarmProvider.notify){
	    BaseAlarmProvider.isReady = ok;
      BaseAlarmProvider.notify.notifyAll();
    }
	}

	/**
	 * 
	 * <p>
	 * 该函数将用于启动将buffer中的告警向外提供的工作线程
	 * </p>
	 */
	public static void startRA()
	{
		// Each call builds a fresh Worker and overwrites the field, so isRAOK and restartRA only
		// ever see the newest worker.
		worker = new Worker();
		worker.setName("rtalmworker");
		worker.start();
	}
	
	public static void restartRA(){
	  // cancel stops the old loop after its current item, and interrupt breaks a thread blocked in
	  // buffer.remove(), which then returns. The replacement is started at once, so for a moment
	  // the old worker may still be finishing an item.
	  worker.cancel();
	  worker.interrupt();
	  startRA();
	}
	
	public static boolean isRAOK(){
	  // Turns false once the current worker has returned, either after an interrupted remove or
	  // after a cancel.
	  return worker.isAlive();
	}
	
	

	/**
	 * Worker类是用于读取buffer并将其中的告警分发出去的线程
	 * 
	 */
	public static class Worker extends Thread
	{
		/**
		 * Set by cancel and checked once per pass, before each blocking remove.
		 */
		boolean cancel = false;
		
		public void cancel(){
		  cancel = true;
		}

		public void run()
		{
			while (!cancel)
			{
				Object obj = null;
				try
				{
					// Blocks until an element is available, because the buffer is a
					// BlockingBuffer. An interrupt during that wait comes out as an exception,
					// caught below.
					obj = buffer.remove();
					
					if(logger.isDebugEnabled()){
						logger.debug("realtime alarm worker fetch one alarm");
					}
				}
				catch(Exception bue)
				{
				  if(logger.isDebugEnabled()){
				    logger.debug("realtime alarm buffer worker is interrupted");
				  }
					// Any failure to take an element ends this worker for good. startRA or
					// restartRA is needed before delivery resumes.
					return;
				}
				// Dispatches on the runtime type. An object matching none of the five types is
				// discarded without a log entry.
				if (obj instanceof ProblemCause)
				{
					ProblemCause pc = (ProblemCause) obj;
					
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuffer("ftech one pc:").append(pc.toPcObjString()).toString());
					}
					try
					{
					  // The time is taken only when debug is enabled. Otherwise both values stay 0
					  // and no cost is logged.
					  long startTime = 0;
					  long endTime = 0;
					  if(logger.isDebugEnabled()){
					    startTime = System.currentTimeMillis();
					  }
					  
						submitPC(pc);
						
						// Runs after the broadcast, so if submitPC throws, the alarm is not added
						// to the tree either.
						updateAlmInfoTree(pc);
						
						if(logger.isDebugEnabled()){
							endTime = System.currentTimeMillis();
							logger.debug(new StringBuffer("[ PC ID=").append(pc.getpcId()).append(" From BaseAlarmProvider to CORBAClientStub's buffer costs: ").append((endTime - startTime)).append(" ]").toString());
						}
					}
					catch (Exception e)
					{
					  // Both Exception and Error are caught and logged, so one bad alarm neither
					  // kills the worker nor halts delivery of the alarms queued behind it.
					  logger.error("catch Exception while process pc",e);
					}
					catch (Error e)
					{
					  logger.error("catch Error while process pc",e);
					}
				}
				else if (obj instanceof CircuitAlarmExt)
				{
					CircuitAlarmExt cae = (CircuitAlarmExt) obj;
					
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuffer("ftech one CircuitAlarm:").append(obj.toString()).toString());
					}
					
					try
					{
						long startTime = 0,endTime = 0;
						if(logger.isDebugEnabled()){
							startTime = System.currentTimeMillis();
						}
						submitCircuitAlarm(cae);
					  updateAlmInfoTree(cae);
						if(logger.isDebugEnabled()){
							endTime = System.currentTimeMillis();
							logger.debug(new StringBuffer("[ Customer ID=").append(cae.getCircuitId()).append(" From BaseAlarmProvider to CORBAClientStub's buffer costs: ").append((endTime - startTime)).append(" ]").toString());
						}
					}
					catch (Exception e)
					{
					  logger.error("catch Exception while process CircuitAlarm",e);
					}
					catch (Error e)
					{
					  logger.error("catch Error while process CircuitAlarm",e);
					}
				}
				else if(obj instanceof CustomerAlarm)
				{
					CustomerAlarm ca = (CustomerAlarm) obj;
					
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuffer("ftech one CustomerAlarm:").append(ca.toString()).toString());
					}
					
					try
					{
					  submitCustomerAlarm(ca);
					  updateAlmInfoTree(ca);
					}
					catch (Exception e)
					{
	          logger.error("catch Exception while process CustomerAlarm",e);
	        }
					catch (Error e)
	        {
					  logger.error("catch Error while process CustomerAlarm",e);
				  }
					
				}
				else if(obj instanceof RootRelate)
				{
					RootRelate ra = (RootRelate) obj;
					
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuffer("ftech one RootAlarm:").append(ra.toString()).toString());
					}
					
					try
					{
					  // Root relations, like derivative alarms below, are only broadcast and are
					  // never put into AlarmInfoTree.
					  submitRelateAlarm(ra);
					  
					}
					catch (Exception e)
					{
	          logger.error("catch Exception while process RootAlarm",e);
	        }
					catch (Error e)
	        {
					  logger.error("catch Error while process RootAlarm",e);
				  }
					
				}
				else if(obj instanceof DerivativeAlarm)
				{
					DerivativeAlarm da = (DerivativeAlarm) obj;
					
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuffer("ftech one DerivativeAlarm:").append(da.toString()).toString());
					}
					
					try
					{
						submitDerivativeAlarm(da);
						
					}
					catch (Exception e)
					{
						logger.error("catch Exception while process RootAlarm",e);
					}
					catch (Error e)
					{
						logger.error("catch Error while process RootAlarm",e);
					}
					
				}
			}
		}
	}

	protected static void submitPC(ProblemCause pc)
	{
		// Any value other than -1 makes each problem cause wait that many milliseconds on the
		// worker thread, which also delays everything queued behind it. For example, 200 with 10
		// queued problem causes adds about 2 s before the last one goes out. An interrupted sleep
		// is ignored and the broadcast still happens.
		if (CommonParameters.realAlmDelay!=-1) {
		  try {
        Thread.sleep(CommonParameters.realAlmDelay);
      } catch (Exception e) {
      }
    }
		
	  CORBAClientManager.broadcastNewPC(pc);
	}
	
	protected static void submitCircuitAlarm(CircuitAlarmExt cae)
	{
	  CORBAClientManager.broadcastNew(cae);
	}
	
	protected static void submitCustomerAlarm(CustomerAlarm ca)
  {
      CORBAClientManager.broadcastNew(ca);
  }
	
	protected static void submitRelateAlarm(RootRelate rr)
  {
      CORBAClientManager.broadcastNew(rr);
  }
	
	protected static void submitDerivativeAlarm(DerivativeAlarm da)
	{
  		CORBAClientManager.broadcastDerivativeAlarm(da);
	}

  /**
   * Worker ignores the boolean that these three overloads return.
   */
  protected static boolean updateAlmInfoTree(ProblemCause pc)
  {
      byte serverity = pc.getperceivedSverity().getSeverity();
      
      // alarms with severity 6 are not added to the tree
      if (serverity == 6) return false;
      
      return AlarmInfoTree.add(pc);
  }
	
	
	protected static boolean updateAlmInfoTree(CircuitAlarmExt ca)
	{
	  return AlarmInfoTree.add(ca);
	}
	
	protected static boolean updateAlmInfoTree(CustomerAlarm ca)
  {
    return AlarmInfoTree.add(ca);
  }
	
	public void onBaseAlarm(ProblemCause pc){
		// CORBAProvider calls this from its event callback, and it only queues and returns. Once
		// the buffer holds providerFifoBufferSize entries, CircularFifoBuffer evicts the oldest
		// entry instead of blocking, so a slow worker loses the oldest alarms.
		buffer.add(pc);
	}
	
	public void onCircuitAlarm(CircuitAlarmExt cae){
		buffer.add(cae);
	}
	
	public void onCustomerAlarm(CustomerAlarm ca){
		buffer.add(ca);
	}
	
	public void onRelateAlarm(RootRelate rr){
		buffer.add(rr);
	}
	
	
	public void onDerivativeAlarm(DerivativeAlarm da){
		buffer.add(da);
	}

}
