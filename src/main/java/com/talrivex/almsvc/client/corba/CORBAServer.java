/*
 * Thread that starts the alarm service's CORBA side. It optionally sets an ORB-wide round-trip
 * timeout and creates alm_svc_poa under RootPOA. It then activates an AlarmServiceServer_Impl
 * there under CommonParameters.servantName, binds its reference in the naming service and blocks
 * in orb.run(). AlarmServiceServer_Impl later looks up alm_svc_poa by name to create per-client
 * POAs beneath it. main loads parameters before starting the thread.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.NameServiceUtility;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosNaming.NamingContextExt;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The CORBAServer
 */
public class CORBAServer extends Thread {

	/**
	 * Must equal the name AlarmServiceServer_Impl uses to find this POA.
	 */
	private static final String POA_NAME = "alm_svc_poa";
	private static Logger logger =LoggerFactory.getLogger(CORBAServer.class.getName());
	public CORBAServer()
	{
		super();
		this.setName("CORBAServer");
	}
	
	/**
	 *  Server main loop
	 */
	public void run() 
	{
		ORB orb = ORBComm.getORB();
		try
		{
			// Zero or a negative value leaves the ORB without this timeout policy.
			if (CommonParameters.corbaClientTimeout > 0) 
			{
				// 用以设置RTT策略，若CORBA服务器与其客户端的RTT超过timeout，则服务器主动断开客户端
				org.omg.CORBA.Policy[] pSet = new org.omg.CORBA.Policy[1];
				// The cast to long comes before the multiply: a timeout of 300 gives
				// 3,000,000,000, which would overflow int.
				org.omg.CORBA.Any value = orb.create_any();
				//time_base 以10^-7秒计
				value.insert_ulonglong(((long) CommonParameters.corbaClientTimeout * 10000000));
				//32是RelativeRoundTripTimeout policy 类型
				org.omg.CORBA.Policy p = orb.create_policy(org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, value);
				pSet[0] = p;
				org.omg.CORBA.PolicyManager manager = org.omg.CORBA.PolicyManagerHelper.narrow(orb.resolve_initial_references("ORBPolicyManager"));
				// SET_OVERRIDE replaces any existing ORB-level overrides with this single policy.
				manager.set_policy_overrides(pSet, org.omg.CORBA.SetOverrideType.SET_OVERRIDE);

			}

			AlarmServiceServer_Impl servant = new AlarmServiceServer_Impl();

			// get reference to rootpoa & activate the POAManager
			POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));

			// USER_ID allows activation under a chosen id; the other policies keep their defaults,
			// including no implicit activation.
			Policy[] policies = new Policy[2];
			policies[0] = rootPOA.create_lifespan_policy(LifespanPolicyValue.TRANSIENT);
			policies[1] = rootPOA.create_id_assignment_policy(org.omg.PortableServer.IdAssignmentPolicyValue.USER_ID);

			
			//创建了一个根POA的子POA（alm_svc_poa）
			POA myPOA = rootPOA.create_POA(POA_NAME, rootPOA.the_POAManager(), policies);

			// 在alm_svc_poa中以servantName为id激活servant
			byte[] managerId = CommonParameters.servantName.getBytes();
			myPOA.activate_object_with_id(managerId, servant);
			// One activate covers RootPOA, alm_svc_poa and every child getPOA creates later, since
			// they all share this manager.
			rootPOA.the_POAManager().activate();

			// get object reference from the servant
			org.omg.CORBA.Object tobind = servant._this(orb);
			
			// bind it into naming service
			NamingContextExt root = NameServiceUtility.locateNSRoot(orb);
	
			if (root == null) {
				logger.error("cannot connect to CORBA NamingService,please check it!");
				// Without a naming root the whole process exits with status -1, not just this
				// thread.
				System.exit(-1);
			}
	
			// A false result skips the ready message, but the server still goes on to run.
			if (NameServiceUtility.bind(root, tobind, CommonParameters.servantName)) 
			{
				logger.info("Alarm Service CORBA server is ready.");
			}
			// Blocks this thread serving requests until the ORB shuts down.
			orb.run();
		}
		catch(Exception e)
		{
			logger.error("catch Exception while starting the CORBA server", e);
		}
	}
	
	/**
	 * main entry here
	 * @param args
	 */
	public static void main(String[] args)
	{
		CommonParameters.initParams();
		CORBAServer server = new CORBAServer();
		server.start();
	}
}
