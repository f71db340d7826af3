/*
 * Keeps the push channel to one remote CORBA client. The send* methods translate alarms and alarm
 * state into IDL structs and queue each batch as one array in one of two bounded blocking FIFO
 * buffers. Two worker threads, started by the constructor, drain those buffers and call the
 * client's AlarmReceiver_I or AlarmStateReceiver_I. subscribe sets selector conditions, and
 * interestedIn consults them when callers filter alarms. Pushes retry while the remote ping still
 * answers; a failed ping can close the stub, which unregisters it, interrupts both workers and
 * destroys its POA.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.client.ClientIdentifier;
import com.talrivex.almsvc.client.ClientStub;
import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.SubscribeRequest;
import com.talrivex.almsvc.client.corba.trans.AlarmStateInfoTranslator;
import com.talrivex.almsvc.client.corba.trans.CircuitAlarmTranslator;
import com.talrivex.almsvc.client.corba.trans.CustomerAlarmTranslator;
import com.talrivex.almsvc.client.corba.trans.DerivativeAlarmTranslator;
import com.talrivex.almsvc.client.corba.trans.ProblemCauseTranslator;
import com.talrivex.almsvc.client.corba.trans.RelateAlarmTranslator;
import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.RootRelateTreeNodes;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.almsvc.util.selector.SelectorFactory;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.common.alarm.selector.Selector;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.NeedFlash_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;
import com.talrivex.utility.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.BufferUtils;
import org.apache.commons.collections.buffer.BlockingBuffer;
import org.apache.commons.collections.buffer.CircularFifoBuffer;
import org.apache.log4j.Logger;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.POA;

/**
 * Implements ClientStub for CORBA clients. Producers call the send* methods on their own threads,
 * and pushes to the remote object happen on the workers, except in sendAlarm, which pushes on the
 * caller's thread. The receivers are set after construction; until setAlmRcvr or setStateRevr is
 * called, every batch a worker removes is discarded by the null check in the push method.
 */
public class CORBAClientStub implements ClientStub {

	/*用户识别信息*/
	private CORBAClientIdentifier id = null;
	/**
	 * Held around every call on the alarm receiver, so the five alarm push overloads and sendAlarm
	 * never call it concurrently. State pushes lock stateMutex instead, so a slow alarm push does
	 * not hold up state delivery.
	 */
	private Object almMutex = new Object();
	/*实际的用户接收器的引用*/
	private AlarmReceiver_I almReceiver = null;

	private Object stateMutex = new Object();
	private AlarmStateReceiver_I stateReceiver = null;

	/**
	 * close() calls cleanup() on this factory and then clears the field, so a second close() skips
	 * factory.cleanup().
	 */
	private AlmSvcSessionFactory_Impl factory = null;
	/**
	 * Only stored and returned here; no send path in this class reads it.
	 */
	private int alm_batch_size = 0;

	/**
	 * Belongs to this stub and is destroyed in cleanup() through destroyPOA().
	 */
	private POA poa = null;

	/*PC选择器*/
	String PACKAGE_PREFIX = "com.talrivex.almsvc.util.selector.";
	/**
	 * Each selector is paired with an OK flag that interestedIn checks first. A flag becomes true
	 * only after setCondition succeeds in subscribe, and a later failing setCondition leaves the
	 * flag as it was.
	 */
	Selector selector = SelectorFactory.getSelector(PACKAGE_PREFIX + "PCSelector");
	boolean isPcSelectorOK = false;

	/**
	 * The three alarm selectors are built with this stub as a second argument, unlike the PC and
	 * NMSource selectors.
	 */
	Selector customerAlmSelector = SelectorFactory.getSelector(
			PACKAGE_PREFIX + "CustomerAlarmSelector",this);
	boolean isCustomerSelectorOK = false;

	Selector circuitAlmSelector = SelectorFactory.getSelector(
			PACKAGE_PREFIX + "CircuitAlarmSelector",this);
	boolean isCircuitSelectorOK = false;

	Selector derivateAlmSelector = SelectorFactory.getSelector(
			PACKAGE_PREFIX +"DerivateAlarmSelector",this);
	boolean isDerivateAlmSelectorOK = false;
	
	/**
	 * Active only while the last accepted subscribe asked for subscription by alarm source.
	 * Otherwise subscribe sets an empty condition and clears isNmsourceSelectorOK, and
	 * sendCheckedAlarm then sends nothing.
	 */
	Selector nmsourceSelector = SelectorFactory.getSelector(
			PACKAGE_PREFIX + "NMSourceSelector");
	boolean isNmsourceSelectorOK = false;

	/** 用来缓存向用户推送的告警 */
	private Buffer buffer = null;
	/**
	 * Both buffers hold whole batches (arrays), so clientFifoBufferSize counts batches, not
	 * alarms. CircularFifoBuffer evicts its oldest entry when full, so a client that falls behind
	 * loses its oldest queued batches while producers keep adding. The BlockingBuffer wrapper
	 * makes remove() wait while the buffer is empty.
	 */
	private Buffer stateBuffer = null;

	/**
	 * Decides what a failed ping after a failed push does. When true, the receiver reference is
	 * dropped and the whole stub is closed; when false, only the current batch is abandoned and
	 * the client stays registered.
	 */
	boolean kickWhenPingFail = true;
	/**
	 * Caps push attempts per batch. Each failed push followed by a successful ping counts as one
	 * retry, so with 5 a batch is tried at most 5 times before it is logged and dropped.
	 */
	int maxRetries = 5;

	/**
	 * Both workers are created with this stub during field initialisation and started at the end
	 * of the constructor.
	 */
	private BufferWorker worker = new BufferWorker(this);
	private StateBufferWorker stateWorker = new StateBufferWorker(this);

	/**
	 * close() calls cleanup() on this factory once, so the factory must be set before close() for
	 * its resources to be released.
	 */
	public void setSessionFactory( AlmSvcSessionFactory_Impl factory ) {
		this.factory = factory;
	}

	/**
	 * After this, close() goes straight to this stub's own cleanup().
	 */
	public void unsetSessionFactory( ) {
		this.factory = null;
	}

	/**
	 * Both buffers take their capacity from CommonParameters.clientFifoBufferSize. The workers
	 * start at once and block in remove() until the first batch is queued.
	 */
	public CORBAClientStub(CORBAClientIdentifier id,POA poa){
		this.id = id;
		buffer = BlockingBuffer.decorate(
				BufferUtils.synchronizedBuffer(
						new CircularFifoBuffer(CommonParameters.clientFifoBufferSize)));
		stateBuffer = BlockingBuffer.decorate(
				BufferUtils.synchronizedBuffer(
						new CircularFifoBuffer(CommonParameters.clientFifoBufferSize)));
		this.poa = poa;
		//启动发送缓存worker
		worker.start();
		stateWorker.start();
	}

	/*
		set the subscribe information of the client
		if SubscribeRequest attributes are  null or "",nothing will be done
	*/
	public void subscribe(SubscribeRequest request){
		// A null or empty PC, circuit, customer or derivative expression rejects the whole request
		// before any selector changes, so the previous subscription stays in force. An empty
		// NMSource expression is only logged and processing continues.
		if (request == null){
			logger.error("Client[" + this.getClientIdentifier() + "] null SubscribeRequest");
			return;
		}
		if (request.getPcExpression() == null){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe pc with a null expression");
			return;
		}
		if (request.getCircuitAlmExpression() == null){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe circuit alarm with a null expression");
			return;
		}
		if (request.getCustomerAlmExpression() == null){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe customer alarm with a null alm expression");
			return;
		}
		if (request.getDerivateAlmExpression() == null){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe derivate alarm with a null alm expression");
			return;
		}
		if (request.getPcExpression().length() == 0){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe pc with a 0-char-length expression");
			return;
		}
		if (request.getCircuitAlmExpression().length() == 0){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe circuit alarm with a 0-char-length expression");
			return;
		}
		if (request.getCustomerAlmExpression().length() == 0){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe customer alarm with a 0-char-length expression");
			return;
		}
		if (request.getDerivateAlmExpression().length() == 0){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe derivate alarm with a 0-char-length expression");
			return;
		}
		if (request.getNmsSourceExpression().length() == 0){
			logger.error("Client[" + this.getClientIdentifier() + "] try to subscribe alarm according alarm_source with a 0-char-length expression");
		}
		if (logger.isDebugEnabled()){
			logger.debug("Client[" + this.getClientIdentifier() + "] try to subscribe pc with :" + request.getPcExpression());
			logger.debug("Client[" + this.getClientIdentifier() + "] try to subscribe circuitAlm with :"+ request.getCircuitAlmExpression());
			logger.debug("Client[" + this.getClientIdentifier() + "] try to subscribe customerAlm with :" + request.getCustomerAlmExpression());
			logger.debug("Client[" + this.getClientIdentifier() + "] try to subscribe derivateAlm with :" + request.getDerivateAlmExpression());
		}
		// The alarm-source filter is switched on only when the request asks for it. Otherwise it
		// is reset to an empty condition, so an earlier source subscription stops applying.
		if (request.isSubscribeByAlarmSource()) {
			logger.debug("Client[" + this.getClientIdentifier() + "] try to subscribe alarm according alarm source with :"+request.getNmsSourceExpression());
			try {
				nmsourceSelector.setCondition(request.getNmsSourceExpression());
				isNmsourceSelectorOK = true;
			}
			catch (Exception pe) {
				logger.warn("catch Exception while set Client[" + this.getClientIdentifier() + "]'s NMSourceSelector",
						pe);
			}
		}else {
			try {
				nmsourceSelector.setCondition("");
				isNmsourceSelectorOK = false;
			}
			catch (Exception pe) {
				logger.warn("catch Exception while unset Client[" + this.getClientIdentifier() + "]'s NMSourceSelector",
						pe);
			}
		}
		// The four selectors are set independently. A parse failure in one is logged and the rest
		// are still applied, so a request can end up only partly active.
		try {
			selector.setCondition(request.getPcExpression());
			isPcSelectorOK = true;
		}
		catch (Exception pe) {
			logger.warn("catch Exception while set Client[" + this.getClientIdentifier() + "]'s pcSelector",
					pe);
		}
		try {
			circuitAlmSelector.setCondition(request.getCircuitAlmExpression());
			isCircuitSelectorOK = true;
		}
		catch (Exception pe) {
			logger.warn("catch Exception while set Client[" + this.getClientIdentifier() + "]'s CustomerAlarmSelector",
					pe);
		}
		try {
			customerAlmSelector.setCondition(request.getCustomerAlmExpression());
			isCustomerSelectorOK = true;
		}
		catch (Exception pe) {
			logger.warn("catch Exception while set Client[" + this.getClientIdentifier() + "]'s CustomerAlarmSelector",
					pe);
		}
		try {
			derivateAlmSelector.setCondition(request.getDerivateAlmExpression());
			isDerivateAlmSelectorOK = true;
		}
		catch (Exception pe) {
			logger.warn("catch Exception while set Client[" + this.getClientIdentifier() + "]'s DerivateAlarmSelector",
					pe);
		}
	}

	private static Logger logger = LoggerFactory.getLogger(CORBAClientStub.class.getName());

	//记录已发送告警
	private HashSet dispatchedPC=new HashSet(2000);

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#hasSent(long)
	 */
	public boolean hasSent(long pcId){
		// The set is read twice under the same lock, so the logged value and the returned value
		// agree.
		synchronized (dispatchedPC) {
			logger.debug("client " + this.getClientIdentifier().getAbbrievate()
					+ "'s hasSent(" + pcId + ") returns  "
					+ dispatchedPC.contains(new Long(pcId)));
			return this.dispatchedPC.contains(new Long(pcId));
		}
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#putPcIdIntoDispatchec(long)
	 */
	public  void putPcIdIntoDispatchec(long pcId){
		// Called before each push attempt in sendToAlmRcvr, so an id counts as sent even when the
		// push later fails.
		synchronized (dispatchedPC) {
			dispatchedPC.add(new Long(pcId));
		}
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#removePcIdFromDispatched(long)
	 */
	public void removePcIdFromDispatched(long pcId){
		logger.debug("client [" + this.getClientIdentifier().getAbbrievate()
				+ "] remove pcId " + pcId + " from sentPcList");
		synchronized (dispatchedPC) {
			// Removing an id that is not present leaves the set unchanged.
			this.dispatchedPC.remove(new Long(pcId));
		}
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#interestedIn(java.lang.Object)
	 */
	public boolean interestedIn ( Object obj ) {
		// Answers according to the object's runtime type. A ProblemCause passes only when the PC
		// selector matches and, if source subscription is active, the NMSource selector matches
		// too. Circuit, customer and derivative alarms pass when their selector matches or their
		// severity is 5, provided the selector flag is set. A RootRelate is judged by its parent
		// problem cause. Any exception from a selector yields false, and an object of any other
		// type yields true.
		if ( obj == null ) {
			logger.debug("obj is null.return false.");
			return false;
		}
		if ( obj instanceof ProblemCause ) {
			if ( !isPcSelectorOK ) {
				logger.debug("client["+this.getClientIdentifier() +"]'s PC Selector is not ok.return false.");
				return false;
			}
			else {
				ProblemCause pc = (ProblemCause)obj;
				try {
					// Both checks must pass when source subscription is on. For example, a cause
					// that matches the PC expression but not the source expression gives false.
					if (selector.check(pc)) {
						if (this.isNmsourceSelectorOK) {
							return nmsourceSelector.check(pc);
						}
					else {
						return true;
					}
				}
				else {
						return false;
					}
				}
				catch (Exception pcse) {
					logger.fatal(
							"catch exception while parsing the expression,there must be something wrong with the expresson!",
							pcse);
					return false;
				}
			}
		}
		if ( obj instanceof CircuitAlarm ) {
			logger.debug("an CircuitAlarm,");
			if ( !isCircuitSelectorOK ) {
				logger.debug("client["+this.getClientIdentifier() +"]'s Circuit Alarm Selector is not ok.return false.");
				return false;
			}
			else {
				CircuitAlarm ca = (CircuitAlarm)obj;
				try{
					// Example: with a selector that rejects the alarm, severity 3 gives false and
					// severity 5 gives true; a selector that matches gives true for any severity.
					if ( !circuitAlmSelector.check(ca) && ca.getSeverty() != 5) {
							logger.debug("client[" + this.getClientIdentifier()
									+ "]'s inserestedIn returned false for CircuitAlarm "
									+ ca.getId());
							return false;
					}
					else {
						logger.debug("client[" + this.getClientIdentifier()
									+ "]'s inserestedIn returned true for CiruitAlarm "
									+ ca.getId());
						return true;
					}
				 }
				catch( Exception ex ) {
					logger.fatal(
							"catch exception while parsing the expression,there must be something wrong with the expresson!",
							ex);
						return false;
				 }
			}
		}
		if ( obj instanceof CustomerAlarm ) {
			logger.debug("an CustomerAlarm,");

			if ( !isCustomerSelectorOK ) {
				logger.debug("client["+this.getClientIdentifier() +"]'s Customer Alarm Selector is not ok.return false.");
				return false;
			}
			else {
				CustomerAlarm ca = (CustomerAlarm)obj;
				try {
					if (!customerAlmSelector.check(ca) && ca.getSeverity() != 5) {
						logger.debug("client["+this.getClientIdentifier()
									+"]'s inserestedIn returned false for CustomerAlarm "
									+ ca.getId());
							return false;
					}
					else{
						logger.debug("client[" + this.getClientIdentifier()
									+ "]'s inserestedIn returned true for CustomerAlarm "
									+ ca.getId());
							return true;
					}
				}
				catch ( Exception ex ) {
					logger.fatal(
								"catch exception while parsing the expression,there must be something wrong with the expresson!",
								ex);
						return false;
				}
			}

		}
		if ( obj instanceof DerivativeAlarm ){
			logger.debug("an CustomerAlarm,");

			if ( !isDerivateAlmSelectorOK ) {
				logger.debug("client["+this.getClientIdentifier() +"]'s Customer Alarm Selector is not ok.return false.");
				return false;
			} else {
				DerivativeAlarm da = ( DerivativeAlarm)obj;
				try {
					if ( !derivateAlmSelector.check(da) && da.getSeverity() != 5 ) {
						logger.debug("client["+this.getClientIdentifier()+"]'s inserestedIn returned false for CustomerAlarm " + da.getId());
						return false;
					} else {
						logger.debug("client["+this.getClientIdentifier()+"]'s inserestedIn returned true for CustomerAlarm " + da.getId());
						return true;
					}
				} catch ( Exception ex ) {
						logger.fatal("catch exception while parsing the expression,there must be something wrong with the expresson!",
								ex);
						return false;
				}
			}
		}
		if ( obj instanceof RootRelate ) {
			RootRelate rr = ( RootRelate )obj;
			long superPcId = rr.getPcId();
			// The parent is loaded by its id and run through the ProblemCause branch. If the
			// lookup returns null, the null check at the top of this method returns false.
			ProblemCause pc = ProblemCauseDAO.getPcById(superPcId);
			return interestedIn(pc);
		}
		// Objects of any other type are not filtered.
		return true;
	}



	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#getClientIdentifier()
	 */
	public ClientIdentifier getClientIdentifier() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#sendResponse(java.lang.String)
	 */
	public void sendResponse( String msg ) {
		throw new UnsupportedOperationException(
				"Method sendResponse() not yet implemented.");
	}

	/**
	 * Unlike the other send* methods, this pushes synchronously on the caller's thread and skips
	 * the buffer. The caller waits for almMutex and for all retries, and dispatchedPC is still
	 * updated through sendToAlmRcvr.
	 */
	public void sendAlarm( ProblemCause pc ) {
		ProblemCause_T alm = ProblemCauseTranslator.translate( pc );

		ProblemCause_T[] toSend = new ProblemCause_T[1];
		toSend[0] = alm;

		sendToAlmRcvr(toSend);
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#sendResponse(com.talrivex.almsvc.core.request.GetStateResponse)
	 */
	public void sendResponse( GetStateResponse state ) {
		throw new UnsupportedOperationException(
				"Method sendAlarm() not yet implemented.");
	}


	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#getSession()
	 */
	public Session getSession() {
		throw new UnsupportedOperationException("Method sendAlarm() not yet implemented.");
	}

	/**
	 * The push methods read this field without almMutex. While it is null, each drained alarm
	 * batch is discarded.
	 */
	public void setAlmRcvr( AlarmReceiver_I receiver ) {
		this.almReceiver = receiver;
	}

	public void setAlmBatchSize( int size ) {
		this.alm_batch_size = size;
	}

	public int getAlmBatchSize() {
		return alm_batch_size;
	}

	/**
	 * While this is null, each drained state batch is discarded by sendToStateRcvr.
	 */
	public void setStateRevr( AlarmStateReceiver_I receiver ) {
		this.stateReceiver = receiver;
	}

	/**
	 * The push methods also call this when a ping fails and kicking is on, possibly from a worker
	 * thread. The factory is nulled after its cleanup, so repeated calls release it only once.
	 */
	public void close() {
		if ( factory != null ) {
			factory.cleanup();
			factory = null;
		}
		cleanup();
	}

	//Destroy the POA object created for the client
	private void destroyPOA(){
		if (poa != null){

			try{
				// destroy(true, false) asks the POA to etherealize its objects without waiting for
				// pending requests to complete.
				poa.destroy(true,false);
			}
			catch(OBJECT_NOT_EXIST e){
				/* this exception can be safely ignored */
			}
		}
	}
	/**
	 * Removes the stub from CORBAClientManager under its identifier, then stops both workers and
	 * destroys the POA.
	 */
	public void cleanup(){
		/**
		 * remove this clientStub from ClientRegister
		 */
		CORBAClientManager.unregister(this.id);

		// Interrupting a worker makes its blocked remove() throw, and the worker then returns.
		// Nulling the field keeps a repeated cleanup from interrupting it again.
		if(this.worker!=null){
			worker.interrupt();
			worker = null;
		}
		if(this.stateWorker!=null){
			stateWorker.interrupt();
			stateWorker = null;
		}
		/**
		 * destroy the POA object
		 *
		 */
		destroyPOA();
	}


	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#sendNewAlarm(com.talrivex.almsvc.core.alm.ProblemCause)
	 */
	public void sendNewAlarm( ProblemCause pc ) {
		// Queues a one-element batch. The property field is left as the translator set it, unlike
		// the other ProblemCause senders.
		ProblemCause_T alm = ProblemCauseTranslator.translate( pc );
		ProblemCause_T[] toSend = new ProblemCause_T[1];
		toSend[0] = alm;
		buffer.add( toSend );
	}
	/**
	 * Every struct in the batch is marked PROPERTY_UNCHANGED, and no interestedIn filtering is
	 * done here.
	 */
	public void sendUnchangedAlarm( ProblemCause[] pc ) {
		ProblemCause_T[] alm = ProblemCauseTranslator.translate(pc);
		for ( int loop=0; loop < alm.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_UNCHANGED;
		}
		buffer.add( alm );
	}
	/**
	 * Re-filters a list of ProblemCause objects by the NMSource selector only and sends the
	 * matches as one UNCHANGED batch. With no active source subscription nothing is sent. Example:
	 * 3 causes of which 2 match give a batch of 2.
	 */
	public void sendCheckedAlarm(List pcList){
		if(!isNmsourceSelectorOK){
			logger.debug("client["+this.getClientIdentifier() +"]'s Nmsource Selector is not ok.return false.");
			return;
		}
		LinkedList toSend = new LinkedList();
		for(int loop = 0; loop < pcList.size(); loop++){
			try {
				// An element that is not a ProblemCause makes the cast throw. That exception is
				// caught below and, like a selector failure, ends the method with nothing queued
				// for the whole list.
				if (nmsourceSelector.check( (ProblemCause)pcList.get(loop))) {
					toSend.add(pcList.get(loop));
				}
			}
			catch (Exception pcse) {
				logger.fatal(
						"catch exception while parsing the expression,there must be something wrong with the expresson!",
						pcse);
				return ;
			}
		}
		sendUnchangedAlarm((ProblemCause [])(toSend.toArray(new ProblemCause[0])));
	}

	/**
	 * Keeps only the causes this client is interestedIn and returns without translating if none
	 * remain. Example: 4 causes with 1 accepted give a one-element CHANGED batch; 0 accepted queue
	 * nothing.
	 */
	public void sendChangedAlarm( ProblemCause[] pc ) {
		Collection c = new ArrayList(pc.length);
		for ( int loop = 0; loop < pc.length ; loop++ ) {
			if ( interestedIn(pc[loop]) ) {
				c.add(pc[loop]);
			}
		}
		pc = (ProblemCause[])(c.toArray(new ProblemCause[0]));
		if ( pc.length == 0 ) {
			return;
		}
		ProblemCause_T[] alm = ProblemCauseTranslator.translate(pc);
		for ( int loop = 0;loop < alm.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_CHANGED;
		}
		buffer.add( alm );
	}

	/**
	 * Unlike the array overload, this does no interestedIn check; the single cause is queued as a
	 * CHANGED batch.
	 */
	public void sendChangedAlarm(ProblemCause pc) {
		ProblemCause_T[] alm = ProblemCauseTranslator.translate(new ProblemCause[]{ pc });
		for ( int loop=0; loop < alm.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_CHANGED;
		}
		buffer.add( alm );
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#sendNewAlarm(com.talrivex.almsvc.core.alm.CircuitAlarm[])
	 */
	public void sendNewAlarm( CircuitAlarm[] ca ) {
		// The loop runs over the input length, so it relies on the translator returning one struct
		// per input alarm, in the same order.
		CircuitAlarm_T[] alm = CircuitAlarmTranslator.translate(ca);
		for ( int loop=0; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_NEW;
		}
		buffer.add( alm );
	}
	public void sendUnchangedAlarm( CircuitAlarm[] ca ) {
		CircuitAlarm_T[] alm = CircuitAlarmTranslator.translate(ca);
		for ( int loop = 0 ; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_UNCHANGED;
		}
		buffer.add( alm );
	}
	public void sendChangedAlarm( CircuitAlarm[] ca ) {
		CircuitAlarm_T[] alm = CircuitAlarmTranslator.translate(ca);
		for ( int loop = 0; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_CHANGED;
		}
		buffer.add( alm );
	}

	/* (non-Javadoc)
	 * @see com.talrivex.almsvc.client.ClientStub#sendNewAlarm(com.talrivex.almsvc.core.alm.CustomerAlarm[])
	 */
	public void sendNewAlarm( CustomerAlarm[] ca ) {
		// Customer batches use the same per-input indexing as the circuit senders, with NEW,
		// UNCHANGED or CHANGED chosen by the method called.
		CustomerAlarm_T[] alm = CustomerAlarmTranslator.translate(ca);
		for ( int loop=0; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_NEW;
		}
		buffer.add( alm );
	}
	public void sendUnchangedAlarm( CustomerAlarm[] ca ) {
		CustomerAlarm_T[] alm = CustomerAlarmTranslator.translate(ca);
		for ( int loop = 0 ; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_UNCHANGED;
		}
		buffer.add( alm );
	}
	public void sendChangedAlarm( CustomerAlarm[] ca ) {
		CustomerAlarm_T[] alm = CustomerAlarmTranslator.translate(ca);
		for ( int loop = 0; loop < ca.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_CHANGED;
		}
		buffer.add( alm );
	}

	/**
	 * Relate alarm batches are queued with no property marking; the translator output goes out as
	 * it is.
	 */
	public void sendNewAlarm( RootRelate[] rr ) {
		RelateAlarm_T[] alm = RelateAlarmTranslator.translate( rr );
		buffer.add( alm );
	}

	/**
	 * Derivative batches from this method keep the translator's property. The two methods below
	 * overwrite it with CHANGED or UNCHANGED.
	 */
	public void sendDerivativeAlarm( DerivativeAlarm[] da ) {
		DerivateAlarm_T[] alm = DerivativeAlarmTranslator.translate(da);
		buffer.add( alm );
	}
	
	public void sendChangedDerivateAlarm( DerivativeAlarm da ) {
		DerivateAlarm_T[] alm = DerivativeAlarmTranslator.translate(new DerivativeAlarm[]{ da });
		for ( int loop=0; loop < alm.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_CHANGED;
		}
		buffer.add( alm );
	}
	
	public void sendUnchangedDerivateAlarm(DerivativeAlarm[] das){
		DerivateAlarm_T[] alm = DerivativeAlarmTranslator.translate(das);
		for ( int loop = 0; loop < das.length; loop++ ) {
			alm[loop].property = AlarmDataProperty_T.PROPERTY_UNCHANGED;
		}
		buffer.add(alm);
	}
	public void sendUnchangedAlarm( RootRelateTreeNodes[] tree ) {
		RelateAlarm_T[] alm = RelateAlarmTranslator.translate(tree);
		buffer.add( alm );
	}
	
	public void sendChangedAlarm( RootRelate[] ca ) {
		RelateAlarm_T[] alm = RelateAlarmTranslator.translate(ca);
		buffer.add( alm );
	}

	/**
	 * Builds each AlarmStateInfo_T by hand. The locator union holds the MOILocator_T reference, so
	 * filling its fields after moi_locator() still reaches the sent struct. The MOI name is
	 * re-encoded from gb2312 to iso-8859-1 with StringUtility.convertCharSet. The batch is built
	 * even when CommonParameters.isSendState is false, but it is then not queued.
	 */
	public void sendState( AlarmStateInfo[] infos ) {
		AlarmStateInfo_T [] toSend = new AlarmStateInfo_T[infos.length];
		for ( int loop = 0; loop < infos.length; loop++ ) {
			toSend[loop] = new AlarmStateInfo_T();
			Locator_T locator = new Locator_T();
			toSend[loop].locator = locator;
			MOILocator_T moiLocator = new MOILocator_T();
			locator.moi_locator(moiLocator);
			moiLocator.ne_type = infos[loop].devType;
			moiLocator.moi_name = StringUtility.convertCharSet(infos[loop].moiInfo,"gb2312", "iso-8859-1");

			// A true ifFlash maps to NF_TRUE; false maps to NF_FLASE.
			if ( infos[loop].ifFlash ) {
				toSend[loop].need_flash = NeedFlash_T.NF_TRUE;
			}
			else {
				toSend[loop].need_flash = NeedFlash_T.NF_FLASE;
			}
			toSend[loop].severity = infos[loop].severity;
		}
		if (CommonParameters.isSendState){
			stateBuffer.add(toSend);
		}

	}

	/**
	 * A null info is ignored. Otherwise the single struct comes from AlarmStateInfoTranslator and,
	 * like the array overload, is queued only when isSendState is set.
	 */
	public void sendState(AlarmStateInfo info) {
		if(info == null){
			return;
		}
		AlarmStateInfo_T[] toSend = new AlarmStateInfo_T[1];
		toSend[0] = AlarmStateInfoTranslator.translate(info);
		if (CommonParameters.isSendState){
			stateBuffer.add(toSend);
		}
	}

	/**
	 * Runs on the buffer worker, or on the caller's thread for sendAlarm, and updates dispatchedPC
	 * for every struct before the push. A failed call is followed by a ping: if the ping answers,
	 * the batch is retried up to maxRetries attempts; if the ping fails, the batch is abandoned
	 * and, with kickWhenPingFail, the receiver is dropped and the stub closed. Example: three
	 * failed pushes with successful pings, then a success, leave retries at 3 and success true on
	 * the fourth attempt.
	 */
	private  void sendToAlmRcvr( ProblemCause_T[] alm ) {
		if ( almReceiver == null ) {
			return;
		}
		for(int loop = 0; loop < alm.length; loop++)
		{
			// Severity 5 removes the id, so hasSent reports false afterwards; any other severity
			// records it.
			if(alm[loop].severity != 5)
			{
				this.putPcIdIntoDispatchec(alm[loop].pc_id);
			}
			else
			{
				this.removePcIdFromDispatched(alm[loop].pc_id);
			}
		}

		synchronized ( almMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					almReceiver.on_problem_cause(alm, alm.length);
					success = true;
					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "BaseAlarm_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						almReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s AlarmRecerver,alarm submition failed");
							// Nulling the receiver makes later batches return at the null check
							// without contacting the remote object again.
							almReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s AlarmRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					// This line is reached only after a successful ping. Reaching maxRetries this
					// way leaves success false.
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");
					continue;
				}
			}
			// A failed batch is logged struct by struct and is not requeued.
			if (!success) {
				for ( int loop=0; loop <alm.length; loop++ ) {
					logger.warn("BaseAlarm_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + alm[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <alm.length ; loop++ ) {
					logger.debug("BaseAlarm_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + alm[loop]);
				}
			}
		}
	}
	/**
	 * Uses the same push-and-ping loop as the ProblemCause_T overload, calling on_circuit_alarm,
	 * and leaves dispatchedPC untouched.
	 */
	private  void sendToAlmRcvr( CircuitAlarm_T[] alm ) {
		if ( almReceiver == null ) {
			return;
		}
		synchronized ( almMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					almReceiver.on_circuit_alarm(alm, alm.length);
					success = true;
					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "CircuitAlarm_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						almReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s AlarmRecerver,alarm submition failed");
							almReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s AlarmRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");

					continue;
				}
			}
			if (!success) {
				for ( int loop=0; loop <alm.length; loop++ ) {
					logger.warn("CircuitAlarm_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + alm[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <alm.length ; loop++ ) {
					logger.debug("CircuitAlarm_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + alm[loop]);
				}
			}
		}
	}
	/**
	 * Uses the same loop for customer alarms through on_customer_alarm, under the shared almMutex
	 * and with no dispatchedPC bookkeeping.
	 */
	private  void sendToAlmRcvr( CustomerAlarm_T[] alm ) {
		if ( almReceiver == null ) {
			return;
		}
		synchronized ( almMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					almReceiver.on_customer_alarm(alm, alm.length);
					success = true;
					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "CustomerAlarm_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						almReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s AlarmRecerver,alarm submition failed");
							almReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s AlarmRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");
					continue;
				}
			}
			if (!success) {
				for ( int loop=0; loop <alm.length; loop++ ) {
					logger.warn("CustomerAlarm_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + alm[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <alm.length ; loop++ ) {
					logger.debug("CustomerAlarm_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + alm[loop]);
				}
			}
		}
	}

	/**
	 * Relate alarm batches go through on_relate_alarm with the same retry and kick rules.
	 */
	private void sendToAlmRcvr( RelateAlarm_T[] alm ) {
		if ( almReceiver == null ) {
			return;
		}
		synchronized ( almMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					almReceiver.on_relate_alarm( alm, alm.length );
					success = true;

					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "RelateAlarm_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						almReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s AlarmRecerver,alarm submition failed");
							almReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s AlarmRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");
					continue;
				}
			}
			if (!success) {
				for ( int loop=0; loop <alm.length; loop++ ) {
					logger.warn("RelateAlarm_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + alm[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <alm.length ; loop++ ) {
					logger.debug("RelateAlarm_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + alm[loop]);
				}
			}
		}
	}

	/**
	 * Derivative alarm batches go through on_derivate_alarm with the same retry and kick rules.
	 */
	private void sendToAlmRcvr( DerivateAlarm_T[] alm ){
		if ( almReceiver == null ) {
			return;
		}
		synchronized ( almMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					almReceiver.on_derivate_alarm( alm, alm.length );
					success = true;

					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "DerivateAlarm_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						almReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s AlarmRecerver,alarm submition failed");
							almReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s AlarmRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");
					continue;
				}
			}
			if (!success) {
				for ( int loop=0; loop <alm.length; loop++ ) {
					logger.warn("DerivateAlarm_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + alm[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <alm.length ; loop++ ) {
					logger.debug("DerivateAlarm_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + alm[loop]);
				}
			}
		}
	}

	/**
	 * State pushes lock stateMutex and use the separate state receiver. Even so, a failed state
	 * ping with kickWhenPingFail calls close(), which shuts down the alarm side as well.
	 */
	private void sendToStateRcvr(AlarmStateInfo_T[] state) {
		if ( stateReceiver == null ) {
			return;
		}
		synchronized ( stateMutex ) {
			int retries = 0;
			boolean success = false;
			while ( retries < maxRetries ) {
				try {
					stateReceiver.on_alarm_state(state,state.length);
					success = true;

					break;
				} catch (Exception e ) {
					logger.warn(
							"catch Exception while transfering "
									+ "AlarmStateInfo_T to client[ID:"
									+ id
									+ "]",
									e);
					try
					{
						//Ping一次对方，判断是什么原因
						stateReceiver.ping();

					}
					catch(Exception ee)
					{
						if (kickWhenPingFail)
						{
							logger.error(
									"catch Exception while ping the remote CORBA Object of client[ID:" + id
									+ "]:",e);
							logger.warn("There is something wrong with"
									+ " CORBAClient [ID:" + id
									+ "]'s StateRecerver,alarm submition failed");
							stateReceiver = null;
							logger.debug("release CORBA Client [ID:" + id + "]'s allocated resource");
							close();
							break;
						}
						logger.error(
								"catch Exception while ping the remote CORBA Object of client[ID:" + id
								+ "]:",e);
						logger.warn("There is something wrong with"
								+ " CORBAClient [ID:" + id
								+ "]'s StateRecerver,alarm submition failed");
						logger.debug("don't release CORBA Client [ID:" + id + "]'s allocated resource");
						break;
					}
					retries++;
					logger.debug("ping the CORBA Client[" + this.getClientIdentifier() + "] successfully, try another time");
					continue;
				}
			}
			if (!success) {
				for ( int loop=0; loop <state.length; loop++ ) {
					logger.warn("AlarmStateInfo_T failed to send to client["
							+ this.getClientIdentifier()
							+ "] :" + state[loop]);
				}
				return;
			}
			if (logger.isDebugEnabled()) {
				for ( int loop=0;loop <state.length ; loop++ ) {
					logger.debug("AlarmStateInfo_T send to client["
							+ this.getClientIdentifier()
							+ "] sucessfully:" + state[loop]);
				}
			}
		}
	}

	/**
	 * Drains buffer for its owner. It blocks in remove(), then dispatches each batch by its
	 * runtime array type to the matching sendToAlmRcvr overload, skipping objects of any other
	 * type. Being static, it reaches the stub only through owner.
	 */
	private static class BufferWorker extends Thread {
		boolean cancel;
		final CORBAClientStub owner;

		public BufferWorker(CORBAClientStub stub) {
			this.owner = stub;
			cancel = false;
			// With no identifier the thread keeps its default name; otherwise it is named after
			// the client identifier.
			if (stub.id == null)
			{
				return;
			}
			else{
				this.setName(stub.id.toString());
			}
		}

		/**
		 * The flag is read only at the top of the loop, so a worker waiting in remove() does not
		 * notice it until a batch arrives. cleanup() uses interrupt() instead.
		 */
		public void cancel() {
			this.cancel = true;
		}

		public void run() {
			while (!cancel) {
				Object obj = null;
				long startTrans;
				try {
					obj = owner.buffer.remove();
					startTrans = System.currentTimeMillis();
				} catch (Exception bue) {
					if(logger.isDebugEnabled()){
						logger.debug("Client[id:"+owner.id+"]'s buffer worker is interrupted");
					}
					return;
				}
				if (obj instanceof ProblemCause_T[]) {
					owner.sendToAlmRcvr((ProblemCause_T[]) obj);
					long endTrans = System.currentTimeMillis();
					ProblemCause_T[] pcs = (ProblemCause_T[])obj;
					// Timing is logged only for ProblemCause_T batches. For example, a batch of 3
					// with ids 10, 11 and 12 logs "PC IDS:3 from :10 to 12" with the elapsed
					// milliseconds; an empty batch is skipped so that pcs[0] is not read.
					if (pcs.length > 0) {
						logger.debug(" PC IDS:"+pcs.length+" from :"+pcs[0].pc_id+" to "+pcs[pcs.length-1].pc_id+" Trans to Client[id:"+owner.id+"] costs: "+(endTrans-startTrans));
					}
				} else if (obj instanceof CircuitAlarm_T[]) {
					owner.sendToAlmRcvr((CircuitAlarm_T[]) obj);
				} else if (obj instanceof CustomerAlarm_T[]) {
					owner.sendToAlmRcvr((CustomerAlarm_T[]) obj);
				} else if (obj instanceof RelateAlarm_T[]) {
					owner.sendToAlmRcvr((RelateAlarm_T[]) obj);
				}else if(obj instanceof DerivateAlarm_T[]){
					owner.sendToAlmRcvr((DerivateAlarm_T[])obj);
				}
			}
		}
	}

	/**
	 * Drains stateBuffer into sendToStateRcvr. The cast holds because both sendState methods queue
	 * only AlarmStateInfo_T[] into stateBuffer. Unlike BufferWorker, a set cancel flag does not
	 * end the loop, and interruption while waiting in remove() does end it.
	 */
	private static class StateBufferWorker extends Thread{
		boolean cancel;
		final CORBAClientStub owner;

		public StateBufferWorker(CORBAClientStub stub){
			this.owner = stub;
			cancel = false;
			if(stub.id == null)
				return;
			else{
				this.setName(stub.id.toString());
			}
		}
		public void cancel(){
			this.cancel = true;
		}

		public void run(){
			while(true){
				if(!cancel){
					Object obj = null;
					try{
						obj = owner.stateBuffer.remove();
					} catch(Exception bue){
						if(logger.isDebugEnabled()){
							logger.debug("Client[id:"+owner.id+"]\'s stateBuffer worker is interrupted");
						}
						return;
					}
					long startTime=System.currentTimeMillis();
					owner.sendToStateRcvr((AlarmStateInfo_T[])obj);
					long endTime = System.currentTimeMillis();
					logger.debug("Send state info to client cost: "+(endTime-startTime));
				}
				else{
					// While cancelled, each pass discards any queued state and sleeps for one
					// second; an InterruptedException during the sleep is printed and the loop
					// goes on.
					this.owner.stateBuffer.clear();
					try {
						//如果没有发生中断异常，则停1秒再继续
						Thread.sleep(1000);
					}
					catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}
}
