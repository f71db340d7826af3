/*
 * Receives alarm events pushed over a CORBA notification channel and feeds them into the shared
 * BaseAlarmProvider buffer. The constructor obtains the ORB. run executes on this provider's own
 * thread: it reads the proxy id from conf/config.xml, attaches an Spci servant as a structured
 * push consumer on the configured channel, marks the provider ready and then blocks in orb.run.
 * Spci filters each incoming event by its header and decodes it into a ProblemCause,
 * CustomerAlarm, CircuitAlarmExt, RootRelate list or DerivativeAlarm. It then hands the result to
 * the matching on* method, so decoding happens in the callback and delivery happens on the worker.
 */
package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.corba.ORBComm;
import com.talrivex.utility.corba.StructPushConsumer;
import com.talrivex.utility.corba.StructPushConsumerImpl;
import com.talrivex.utility.log.LoggerFactory;
import com.talrivex.utility.xml.XMLProperties;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.StructuredEvent;

public class CORBAProvider extends BaseAlarmProvider implements AlarmProvider
{  
	private Logger logger = LoggerFactory.getLogger(CORBAProvider.class.getName());
	
	/**
	 * Notification channel number read from CommonParameters at construction; it is used only when
	 * run creates the consumer.
	 */
	private int channelNo;
	
	private ORB orb;
	
	private static final String PROXY_ID_CONFIG_PATH = "/AlarmService/alarm-provider/CORBA/proxy-id";
	
	static XMLProperties xmlp = null;
	
	/**
	 * Static, so all instances share one proxy id. run replaces it with the id that createProxy
	 * returns.
	 */
	private static int proxy_id;
	

	
	public CORBAProvider(String[] args){
		  super();
		  channelNo = CommonParameters.corbaProviderChannel;
		  orb = null;
			try
			{
				// Invoke ORBComm static method to initialize ORB
				orb = ORBComm.getORB();
			}
			catch (Exception ex)
			{
			  // A failed lookup is only logged, and orb stays null.
			  logger.error("catch exception while connect to CORBA channel:", ex);
			}
	}
	
	public void run()
	{
	  if(logger.isDebugEnabled()){
		logger.debug("starting CORBAProvider thread...");
	  }
		try {
			xmlp = new XMLProperties("conf/config.xml", "GB2312");
		} catch (IOException ex) {
			logger.warn("cannot open config file:conf/config.xml",ex);
		}
	    // This parse sits outside any try. Without a config file the current proxy_id is kept; a
	    // missing path or a non-numeric id ends the thread before setReady(true) is reached.
	    if(xmlp != null){
	    	proxy_id =  Integer.parseInt(xmlp.getProperty(PROXY_ID_CONFIG_PATH).trim());
	    }

	  
		try
		{
			Spci servant = new Spci(this);
			
			StructPushConsumer spc = new StructPushConsumer(orb,channelNo,"almsvc_2_5_8_3",servant);
			// Create Push Consumer's proxy
			IntHolder inth = new IntHolder();
			// createProxy takes the stored id and returns a holder with the id in use. That id is
			// copied back into proxy_id and into the loaded config properties.
			inth = spc.createProxy(proxy_id);
			proxy_id = inth.value;
			if(xmlp != null ){
				xmlp.setProperty(PROXY_ID_CONFIG_PATH,new Integer(proxy_id).toString());
			}
			if(logger.isDebugEnabled()){
				logger.debug(new StringBuffer("channel no:").append(channelNo).toString());
				logger.debug(new StringBuffer("proxy_id = ").append(inth.value).toString());
			}
			// Start receiving events
			spc.runOnProxy(inth);
			logger.debug("ready to get message from CORBA channel.");
			
			// Readiness is signalled only after runOnProxy, so threads in waitForReady wake once
			// the consumer is attached. orb.run then blocks this thread for as long as the ORB
			// runs.
			setReady(true);
			orb.run(); // receive thread will start listening to event
		}
		catch (Exception e)
		{
		  logger.error("catch Exception while starting CORBA Provider thread",e);
		}
	}

	static class Spci extends StructPushConsumerImpl
	{	  
      private Logger logger;
			
			/**
			 * The provider whose on* methods receive the decoded alarms; the servant keeps no
			 * queue of its own.
			 */
			final CORBAProvider corbaProvider;
		
			Spci(CORBAProvider provider){
				super();
				corbaProvider = provider;
				logger = LoggerFactory.getLogger("com.talrivex.almsvc.CORBAProvider.Spci");
			}
			
			public void push_structured_event(StructuredEvent event)
			{
				// The boolean from showEvent is dropped, because this callback returns nothing.
				showEvent(event);
			}
		
			public boolean showEvent(StructuredEvent event)
			{
			  if(logger.isDebugEnabled()){
			    logger.debug("received one message");
			  }
			  
			  //只处理事件名为inms的消息
				if ((event.header.fixed_header.event_name).equals("inms"))
				{
				  // Within "inms" events, only domain "alarm" with type "pc" is decoded as a
				  // structured ProblemCause. Every other type is read as a string body.
				  if(event.header.fixed_header.event_type.domain_name.equals("alarm") 
							&& event.header.fixed_header.event_type.type_name.equals("pc")){
						ProblemCause pc = ProblemCause.getPcStruct(event);
						if(logger.isDebugEnabled())
	                      logger.debug(new StringBuffer("pc string:").append(pc.toString()).toString());
						try {
                            corbaProvider.onBaseAlarm(pc);
                        } catch (Exception e) {
                            logger.error("catch Exception while processing problemCause fetched from CORBA channel", e);
                        }
				  }
				  else{
  				  // A body holding something other than a string makes extract_string throw. That
  				  // call sits outside the try below, so the exception leaves showEvent.
  				  String almStr = event.remainder_of_body.extract_string();
  					String translated = null;
  					if (almStr != "")
  					{
  					  try
  					  {
  					    /**
  					     * re-decode the iso-8859-1 bytes as GB2312
  					     */
  						translated = new String(almStr.getBytes("iso-8859-1"), "GB2312");
  						if(logger.isDebugEnabled())
                            logger.debug(new StringBuffer("alarm string:").append(translated).toString());
  						// The order of these tests matters: text containing both class names is
  						// taken as a CustomerAlarm. Text matching none of the four tests is
  						// dropped and showEvent still returns true.
  						if (translated.indexOf("CustomerAlarm")!=-1){
  							CustomerAlarm ca = CustomerAlarm.fromXML(translated);
  					        corbaProvider.onCustomerAlarm(ca);
  						}
  						else if (translated.indexOf("CircuitAlarmExt")!=-1){
  						    CircuitAlarmExt ca = CircuitAlarmExt.fromXML(translated);
  					        corbaProvider.onCircuitAlarm(ca);
  						}
  					    else if(translated.startsWith(RootRelate.PREFIX)){
                          RootRelate rrs[] = RootRelate.parse(translated);
                          
                          // One message can carry several root relations, and each is queued
                          // separately in order.
                          for (int i = 0; i < rrs.length; i++) {
                              corbaProvider.onRelateAlarm(rrs[i]);
                          }
  					    }
  						else if (translated.startsWith("derivation|")){
  							DerivativeAlarm da = new DerivativeAlarm(translated);
  					        corbaProvider.onDerivativeAlarm(da);
  						}
  					  }
  					  catch (Exception e)
  					  {
  					    logger.error("catch Exception while processing alarm message fetched from CORBA channel", e);
  					    // Only a decode or dispatch failure of a string body returns false.
  					    // Filtered or unrecognised events return true.
  					    return false;
  					  }
  					}
        }
				}
				else{
	                logger.warn(new StringBuffer("received an structed event with header name ")
	                          .append(event.header.fixed_header.event_name)
	                          .toString());
				}
				return true;
			}				
	}
}
