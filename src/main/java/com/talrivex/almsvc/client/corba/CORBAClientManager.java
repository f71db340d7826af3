/*
 * Keeps the live CORBA client stubs in one static map keyed by CORBAClientIdentifier and fans
 * alarm and state events out to them. Every access to the map locks on the map itself. Each
 * broadcast first copies the stubs into a new list under that lock, then walks the copy without
 * it. As a result, register and unregister are not held up while remote sends run, and a stub
 * removed mid-broadcast may still receive that event. For each stub, interestedIn decides whether
 * the matching send method is called.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.util.RootRelateTreeNodes;
import com.talrivex.common.alarm.ProblemCause;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <code>ClientManager</code> manages all the CORBA clients owned by <code>CORBAServer</code>.
 */
public class CORBAClientManager {

	/**
	 * Values are CORBAClientStub objects; the casts in every broadcast loop depend on register
	 * being the only writer.
	 */
	private static HashMap clientsMap;
	static
	{
		clientsMap=new HashMap();
	}
	/**
	 * Returns a fresh ArrayList snapshot, so callers can iterate or change it without touching the
	 * map or holding its lock.
	 */
	public static Collection getAllClientSet()
	{
		Collection result =null;
		synchronized(clientsMap)
		{
			Collection clients = clientsMap.values();
			result = new ArrayList(clients.size());
			result.addAll(clients);
		}
		return result;
	}
	
	/**
	 * The containsKey check comes before put, so a duplicate key throws RuntimeException and the
	 * stub already stored stays in place.
	 */
	public static void register(CORBAClientIdentifier id, CORBAClientStub stub)
	{
		synchronized(clientsMap)
		{
			if(clientsMap.containsKey(id))
			{
				throw new RuntimeException("Client with CORBAClientIdentifer<"+id+"> has already been registered!");
			}
			clientsMap.put(id, stub);
		}
	}
	/**
	 * Removing an id that is not present changes nothing.
	 */
	public static void unregister(CORBAClientIdentifier id) {
		synchronized(clientsMap)
		{
			clientsMap.remove(id);
		}
	}
	
	public static void unregister(CORBAClientStub stub) 
	{
		synchronized(clientsMap)
		{
			clientsMap.remove(stub.getClientIdentifier());
		}
	}
	
	/**
	 * 广播新告警单
	 * @param pc
	 */
	public static void broadcastNewPC(ProblemCause pc)
	{
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(pc))
			{
				stub.sendNewAlarm(pc);
			}
		}
	}
	
	public static void broadcastDerivativeAlarm(DerivativeAlarm da) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(da))
			{
				stub.sendDerivativeAlarm(new DerivativeAlarm[]{da});
			}
		}
	}
	
	/**
	 * 广播未变告警单
	 * @param pcs
	 */
	public static void broadcastUnchangedPC(ProblemCause pcs[]) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			// One send per matching element rather than one batch: with three alarms and two
			// clients interested in all of them, six sendUnchangedAlarm calls go out. An empty
			// array sends nothing, and a null array fails only when at least one client is
			// registered, since length is read inside the client loop.
			for(int loop=0;loop<pcs.length;loop++){
				if(stub.interestedIn(pcs[loop]))
				{
					stub.sendUnchangedAlarm(new ProblemCause[]{pcs[loop]});
				}
			}
		}
	}	
	/**
	 * 广播已变告警单
	 * @param pcs
	 */
	public static void broadcastChangedPC(ProblemCause pcs[]) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			// As above, changed alarms go out one call per element per interested client.
			for(int loop=0;loop<pcs.length;loop++){
				if(stub.interestedIn(pcs[loop]))
				{
					stub.sendChangedAlarm(pcs[loop]);
				}
			}
		}
	}
	
	/**
	 * 只检查各客户端的兴趣，不发送
	 * @param das
	 */
	public static void broadcastChangedPC(DerivativeAlarm das[]) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			for(int loop=0;loop<das.length;loop++){
				stub.interestedIn(das[loop]);
			}
		}
	}
	
	public static void broadcastChanged(DerivativeAlarm da) {
		Iterator clientsIt = getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub) clientsIt.next();
			if (stub.interestedIn(da)) {
				stub.sendChangedDerivateAlarm(da);
			}
		}
	}
	
	/**
	 * Circuit, customer and root-relate single-item broadcasts wrap the item in a one-element
	 * array because the stub's send methods for these types take arrays.
	 */
	public static void broadcastNew(CircuitAlarm ca) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendNewAlarm(new CircuitAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastChanged(CircuitAlarm ca) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendChangedAlarm(new CircuitAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastUnchanged(CircuitAlarm ca) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendUnchangedAlarm(new CircuitAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastNew(CustomerAlarm ca) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendNewAlarm(new CustomerAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastChanged(CustomerAlarm ca) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendChangedAlarm(new CustomerAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastChanged(CustomerAlarm[] ca) {
		
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			// Interest is decided once for the whole array, and the whole array is sent as is; no
			// per-element filtering happens here.
			if(stub.interestedIn(ca))
			{
				stub.sendChangedAlarm(ca);
			}
		}		
	}
	
	public static void broadcastUnchanged(CustomerAlarm ca) {
		
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendUnchangedAlarm(new CustomerAlarm[]{ca});
			}
		}		
	}
	
	public static void broadcastUnchanged(CustomerAlarm[] ca) {
		
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ca))
			{
				stub.sendUnchangedAlarm(ca);
			}
		}		
	}
	
	public static void broadcastNew(RootRelate ra) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ra))
			{
				stub.sendNewAlarm(new RootRelate[]{ra});
			}
		}		
	}
	
	public static void broadcastUnchanged(RootRelateTreeNodes ra) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ra))
			{
				stub.sendUnchangedAlarm(new RootRelateTreeNodes[]{ra});
			}
		}		
	}
	
	public static void broadcastChanged(RootRelate ra) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ra))
			{
				stub.sendChangedAlarm(new RootRelate[]{ra});
			}
		}		
	}
	
	/**
	 * Same whole-array rule as the CustomerAlarm[] variant.
	 */
	public static void broadcastChanged(RootRelate[] ra) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(ra))
			{
				stub.sendChangedAlarm(ra);
			}
		}		
	}
	
	/**
	 * CORBARefreshMessage.process passes each AlarmStateInfo it receives straight to this method.
	 */
	public static void boradcastState(AlarmStateInfo info) {
		Iterator clientsIt=getAllClientSet().iterator();
		while (clientsIt.hasNext()) {
			CORBAClientStub stub = (CORBAClientStub)clientsIt.next();
			if(stub.interestedIn(info))
			{
				stub.sendState(info);
			}
		}		
	}

}
