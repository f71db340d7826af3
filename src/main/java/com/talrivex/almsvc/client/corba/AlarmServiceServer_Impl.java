/*
 * Serves the remote register call by giving each client its own child POA under alm_svc_poa. In
 * that POA it builds a CORBAClientStub with a fresh CORBAClientIdentifier, records the stub in
 * CORBAClientManager and attaches the client's two receiver references. It then returns a session
 * factory activated in that child POA. getPOA resolves RootPOA, then alm_svc_poa, which
 * CORBAServer creates before activating this servant, and creates the named child on first use.
 * Child names come from one static counter shared by every instance of this class, so names stay
 * distinct across the JVM.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_I;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHelper;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.IdUniquenessPolicyValue;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;
import org.omg.PortableServer.ThreadPolicyValue;

public class AlarmServiceServer_Impl extends com.talrivex.idl.almsvc.AlarmServiceServer_IPOA
{
	// max factory instance index in this JVM
	private static int maxFactoryIndex = 0;
	private static Logger logger =LoggerFactory.getLogger(AlarmServiceServer_Impl.class.getName());
	//alm_svc_poa是一个根POA：RootPOA 的子POA, 每个CORBAClient(一个session)都
	//有一个以此为parent的子POA用以激活其CORBAClientStub
	private final String ALARM_SERVICE_ROOT_POA_NAME = "alm_svc_poa";
	/**
	 * Returns the child of alm_svc_poa named poaName, creating it if absent, or null when any step
	 * throws; the error is only logged, never rethrown. Passing true to find_POA for alm_svc_poa
	 * matters only if an adapter activator is installed; otherwise a missing alm_svc_poa ends in
	 * the outer catch and null comes back.
	 */
	public POA getPOA(String poaName)
	{
		POA result = null;
		try
		{
			POA rootPOA = POAHelper.narrow(_orb().resolve_initial_references("RootPOA"));
			/**
			 * ALM_SVC_POA是RootPoa的子Poa,由这个Poa管理本服务中所有的POA
			 */
			POA almsvcPOA = rootPOA.find_POA(ALARM_SERVICE_ROOT_POA_NAME, true);
			try
			{
				result = almsvcPOA.find_POA(poaName, false);
			}
			catch (AdapterNonExistent ane)
			{
				// SYSTEM_ID with IMPLICIT_ACTIVATION and RETAIN lets servant_to_reference activate
				// a servant and return its reference in one step, which register and
				// AlmSvcSessionFactory_Impl.getSession both use. UNIQUE_ID means asking again for
				// the same servant yields the same object id. The manager passed below is the
				// RootPOA manager that CORBAServer activates, so the new POA accepts requests at
				// once.
				Policy[] policies = new Policy[7];
				policies[0] = almsvcPOA.create_id_assignment_policy(IdAssignmentPolicyValue.SYSTEM_ID);
				policies[1] = almsvcPOA.create_id_uniqueness_policy(IdUniquenessPolicyValue.UNIQUE_ID);
				policies[2] = almsvcPOA.create_implicit_activation_policy(ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION);
				policies[3] = almsvcPOA.create_lifespan_policy(LifespanPolicyValue.TRANSIENT);
				policies[4] = almsvcPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY);
				policies[5] = almsvcPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);
				policies[6] = almsvcPOA.create_thread_policy(ThreadPolicyValue.ORB_CTRL_MODEL);
				result = almsvcPOA.create_POA(poaName, almsvcPOA.the_POAManager(), policies);
			}
		}
		catch (Exception e)
		{
			logger.error("catch Exception while getting POA with name " + poaName, e);
		}
		return result;
	}
	
	/**
	 * Builds the child POA name from the counter value, for example index 0 gives poa_factory_0.
	 */
	private String nextPOAName(int index)
	{
		StringBuffer buff = new StringBuffer();
		buff.append("poa_factory_").append(String.valueOf(index));
		return buff.toString();
	}
	/**
	 * Registers a client's receivers and hands back a session factory
	 * activated in a POA of its own.
	 */
	public void register(com.talrivex.idl.almsvc.callback.AlarmReceiver_I alm_receiver, com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I state_receiver, com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHolder session_factory) throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException
	{
		String hostIp=com.talrivex.almsvc.util.CORBAUtility.getHost(state_receiver);
		logger.debug("one corba client try to register from "+hostIp+" ...");
		ORB orb = super._orb();
		if(orb!=null && logger.isDebugEnabled())
		{
			logger.debug("Remote Alarm Receiver IOR:"+orb.object_to_string(alm_receiver));
			logger.debug("Remote State Receiver IOR:"+orb.object_to_string(state_receiver));
		}
		
		String poaName;
		// The class lock makes the read-and-increment atomic across concurrent register calls, so
		// no two clients get the same POA name; the first client gets poa_factory_0, the next
		// poa_factory_1.
		synchronized (AlarmServiceServer_Impl.class)
		{
			poaName = nextPOAName(maxFactoryIndex++);
		}
		// If getPOA returned null, the stub is still built and registered, and
		// servant_to_reference below then throws NullPointerException, which the catch turns into
		// an AlmSvcException.
		POA poa = getPOA(poaName);
		// 每个session持有一个唯一的CORBAClientIdentifier
		// 由这个Id可以唯一定位到该session的CORBAClientStub
		com.talrivex.almsvc.client.corba.CORBAClientIdentifier id = 
			new com.talrivex.almsvc.client.corba.CORBAClientIdentifier();
		id.setRemoteHost(hostIp);
		com.talrivex.almsvc.client.corba.CORBAClientStub stub = 
			new com.talrivex.almsvc.client.corba.CORBAClientStub(id, poa);
		// From this point the stub is in the set CORBAClientManager broadcasts to, before its
		// receivers and factory are attached below.
		CORBAClientManager.register(id, stub);
		// state and alarm receiver from client
		stub.setAlmRcvr(alm_receiver);
		stub.setStateRevr(state_receiver);
		// the session factory for this client
		AlmSvcSessionFactory_I factory = null;
		try
		{
			AlmSvcSessionFactory_Impl servant = 
				new AlmSvcSessionFactory_Impl(stub);
			stub.setSessionFactory(servant);
			factory = AlmSvcSessionFactory_IHelper.narrow(poa.servant_to_reference(servant));
		}
		catch(Exception e)
		{
			logger.error("catch Exception while creating AlmSvcSessionFactory_I", e);
			com.talrivex.idl.almsvc.globaldefs.AlmSvcException ase = new com.talrivex.idl.almsvc.globaldefs.AlmSvcException();
			ase.exception_type = com.talrivex.idl.almsvc.globaldefs.ExceptionType_T.EXCPT_INTERNAL_ERROR;
			ase.msg = "catch Exception while creating AlmSvcSessionFactory_I:" + e.getMessage();
			throw ase;
		}
		// Set only on success; when an exception is thrown above, the holder is left untouched.
		session_factory.value = factory;
		logger.debug("done!");
	}
} // AlarmServiceServer_Impl
