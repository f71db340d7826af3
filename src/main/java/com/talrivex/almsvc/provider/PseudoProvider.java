/*
 * Pushes problem causes onto a CORBA notification channel as a supplier. init must run first: it
 * obtains the ORB and makes a one-time connection of a structured push supplier to the channel
 * numbered by mannulyClearedPcSubmitChannel, using a proxy id from conf/config.xml.
 * sendPCToChannel then converts each ProblemCause to a structured event, pushes it and flushes
 * buffered events. All state is static, so one connection serves the whole process. Most failures
 * are printed to standard output rather than thrown.
 */
package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushSupplier;
import com.talrivex.utility.xml.XMLProperties;
import com.inprise.vbroker.orb.BufferedEvents;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;

public class PseudoProvider
{ 
	private static StructPushSupplier sps = null;

	private static ORB orb = null;

	private static int CORBA_CHANNEL_SUBMIT = CommonParameters.mannulyClearedPcSubmitChannel;

	private static final String PROXY_ID_CONFIG_PATH = "/AlarmService/alarm-util/CORBA/proxy-id";

	static XMLProperties xmlp = null;

	private static  int proxy_id;

	/**
	 * Set only after the supplier has been built, so a true value means sps is non-null.
	 */
	private static boolean isConnect = false;
	
	static boolean isConnected()
	{
		return isConnect;
	}
	
	public static void sendPCToChannel(ProblemCause pc)
	{
      // A null pc or a missing connection makes the call a no-op apart from a console message.
      if (pc == null) return;
      
	    StructuredEvent event = null;
	    
      if(!isConnected() || sps == null){
	      System.out.println("connetion to Channel not established yet, abort sending pc");
	      return;
      }
	    
       try {
			// toStruct may return null. In that case nothing is pushed, but the flush still runs
			// and success is still printed.
			event = pc.toStruct(orb);
			
			if (event != null){
	          sps.push_structured_event(event);
	        }
	        BufferedEvents.flush();
	        System.out.println(" >>> CorbaAlarmUtil 发送通道成功 (pcId:"+pc.getpcId());
	      }
	      catch (Disconnected ex) {
	        System.out.println("CorbaAlarmUtil 发送通道失败 " + ex.getMessage());
	      }
	    catch (Exception e)
        {
          System.out.println("catch Exception while send pc into channel"+e.getMessage());
        }
	}

	public static boolean init(String[] args)
	{	
	  // Once connected, a repeated call reuses the ORB and skips connecting, so it simply returns
	  // true.
	  if(orb == null) orb = ORBComm.getORB();
	  
	  if(!isConnected())
	    connectChannel(args);
	  
	  return isConnected();
	}

	private static void connectChannel(String[] args){
		if(isConnected()) {
			System.out.println("connection already established.");
			return;
		}
	    try {
	      // A missing config file leaves isConnect false, so init returns false and a later init
	      // call tries again.
	      xmlp = new XMLProperties("conf/config.xml", "GB2312");
	    }
	    catch (IOException ex) {
	      System.out.println("cannot open config file:conf/config.xml" + ex.getMessage());
	      return;
	    }
	    
	    // Parsed outside any try. A missing path or number throws out of init.
	    proxy_id =  Integer.parseInt(xmlp.getProperty(PROXY_ID_CONFIG_PATH).trim());
	    
	    try
	    {
	        EventChannel evch = ORBComm.getEventChan(CORBA_CHANNEL_SUBMIT);
	        // The supplier is built with the ORB from ORBComm.getORB() rather than with the orb
	        // field.
	        sps = new StructPushSupplier(evch,ORBComm.getORB(),proxy_id);
	      
	        isConnect = true;
	    }
		catch (Exception e)
	    {
		    System.out.println(" >>> CorbaAlarmUtil 初始化失败,异常为："+e.getMessage());
	    }
	}
	

	public static void main(final String[] args)
	{
		//for quick test
		String[] xargs = new String[2];
		xargs[0] = "-DORBInitRef=NotificationService=corbaloc::192.168.140.147:14100/NotificationService;;NameService=corbaloc::192.168.140.147:5555/NameService";
		xargs[1] = "-Dvbroker.agent.port=14000"; 
		
		// Only connects; no problem cause is sent, and the result of init is ignored.
		PseudoProvider.init(xargs);
	}
}
