/*
 * Per-client session factory servant that lives in the client's own POA and shares that client's
 * CORBAClientStub with the sessions it creates. getSession activates a new session servant in the
 * same POA on every call, close hands shutdown to the stub, and cleanup removes this factory from
 * its POA. A class-wide counter, raised in the constructor and lowered in finalize, tracks how
 * many factory objects exist; both sides lock on the class.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.AlmSvcSession_IHelper;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class AlmSvcSessionFactory_Impl extends
		com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IPOA {
	private static Logger logger =LoggerFactory.getLogger(AlmSvcSessionFactory_Impl.class.getName());
	private CORBAClientStub stub = null;
	private static int instanceCount = 0;

	public AlmSvcSessionFactory_Impl(
			com.talrivex.almsvc.client.corba.CORBAClientStub stub) {
		super();
		synchronized (AlmSvcSessionFactory_Impl.class) {
			instanceCount++;
		}
		this.stub = stub;
		// Links the stub back to this factory; a null stub is accepted, and close then does
		// nothing.
		if (this.stub != null) {
			this.stub.setSessionFactory(this);
		}
	}

	public static int instanceCount() {
		synchronized (AlmSvcSessionFactory_Impl.class) {
			return instanceCount;
		}
	}

	/**
	 * Empty body: a normal return tells the client the factory is still reachable.
	 */
	public void ping() {
	}

	public void getSession(
			com.talrivex.idl.almsvc.session.AlmSvcSession_IHolder holder)
			throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
		
		// A new servant per call, so repeated calls give distinct session objects that all share
		// this client's stub; _poa() here is the POA dispatching this request, which is the
		// client's own child POA.
		AlmSvcSession_Impl servant = new AlmSvcSession_Impl(stub);
		AlmSvcSession_I session = null;
		try {
			// 将AlmSvcSession_Impl（一个servant）激活并获取其引用（IOR）
			org.omg.CORBA.Object ref = _poa().servant_to_reference(servant);
			session = AlmSvcSession_IHelper.narrow(ref);
		} catch (Exception e) {
			logger.warn("catch Exception while creating session for CORBAClient[" + stub.getClientIdentifier() + "]", e);
			com.talrivex.idl.almsvc.globaldefs.AlmSvcException ase = 
				new com.talrivex.idl.almsvc.globaldefs.AlmSvcException();
			ase.exception_type = com.talrivex.idl.almsvc.globaldefs.ExceptionType_T.EXCPT_INTERNAL_ERROR;
			ase.msg = "catch Exception while creating new session :" + e.getMessage();
			throw ase;
		}
		holder.value = session;
	}

	public void close() throws com.talrivex.idl.almsvc.globaldefs.AlmSvcException {
		if(stub != null)
		{
			logger.debug("CORBAClient[" + stub.getClientIdentifier() + "] closed!");
			stub.close();
		}
	}

	public void cleanup() {
		deactiveFactoryServant();
	}

	/**
	 * Looks up this servant's object id and deactivates it, after which its reference no longer
	 * reaches it; every exception is logged and swallowed, so cleanup never throws.
	 */
	private void deactiveFactoryServant()
	{
		try 
		{
			byte [] objId = _poa().servant_to_id(this);
			_poa().deactivate_object(objId);
		} 
		catch (ObjectNotActive ona) {
			logger.error("catch ", ona);
		} 
		catch (WrongPolicy wp) {
			logger.error("", wp);
		} 
		catch (ServantNotActive sna) {
			logger.error("", sna);
		} 
		catch(Exception e)
		{
			logger.error("catch Exception while deactive the AlmSvcSessionFactory_Impl Servant from POA:", e);
		}
	}

	/**
	 * Runs on garbage collection; the counter drops and the stub link is cleared.
	 */
	public void finalize() {
		synchronized (AlmSvcSessionFactory_Impl.class) {
			instanceCount--;
		}
		stub = null;
		if (logger.isDebugEnabled())
			logger.debug("one AlmSvcSessionFactory_Impl instance is garbage collected.");
		if (logger.isDebugEnabled())
			logger.debug("there are " + instanceCount()
					+ " AlmSvcSessionFactory_Impl instances left");
	}

}
