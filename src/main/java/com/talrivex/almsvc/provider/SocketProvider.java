package com.talrivex.almsvc.provider;

import com.talrivex.almsvc.client.sock.BaseSocketReader;
import com.talrivex.almsvc.client.sock.CommandSocketReader;
import com.talrivex.almsvc.client.sock.SocketClientStub;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This implementation class of <code>AlarmProvider</code> is used to provide
 * real-time alarms. Currently it is implemented using an internal Java socket.
 * <p>
 * Once the alarm provider module starts running, a socket will be created to
 * listen to a certain port and wait for connections from clients. Each
 * connection is handled by its own receiver, which reads the event data and
 * submits the alarms.
 * 
 * @see AlarmProvider
 */

public class SocketProvider extends BaseAlarmProvider implements
		AlarmProvider
{

	/**
	 * The logger <code>_logger</code> of this class will be used to logger
	 * the detail information in the process of job.
	 */
	protected Logger _logger;

	protected volatile ServerSocket _server;

	protected volatile boolean _cancel = false;

	protected int _port = 0;

	private Map _runners;

	protected synchronized void addRunner(Thread runner)
	{
		if (runner != null)
			_runners.put(runner, "");
	}

	protected synchronized void removeRunner(Thread runner)
	{
		if (runner != null)
			_runners.remove(runner);
	}

	/**
	 * Constructor
	 */
	public SocketProvider()
	{
		super();
		_logger = LoggerFactory.getLogger(SocketProvider.class.getName());
		_runners = new HashMap();
		this._port = CommonParameters.socketProviderPort;
		init();

		this._logger.debug(new StringBuffer()
				.append("Socket-Realtime-Receiver started at port ").append(
						this._port).toString());
	}

	protected void init()
	{
		if (this._server != null)
			try
			{
				this._server.close();
			}
			catch (IOException e)
			{

			}
		try
		{
			this._server = new ServerSocket(this._port);
		}
		catch (IOException e)
		{
			this._server = null;
			this._logger.error(new StringBuffer().append(
					"catch IOException while initializing socket server on port ")
					.append(this._port).append(":").toString(), e);
		}
	}

	public synchronized void stopServer()
	{
		if (_server != null)
		{
			this._cancel = true;
			Iterator it = _runners.keySet().iterator();
			while (it.hasNext())
			{
				Thread runner = (Thread) it.next();
				runner.interrupt();
			}
			_runners.clear();
			try
			{
				this._server.close();
			}
			catch (IOException e)
			{

			}
			this._server = null;
		}
		else
			return;
	}

	public void run()
	{
		Socket sock = null;
		while (!_cancel && this._server != null)
		{
			try
			{
				setReady(true);
				sock = null;
				sock = _server.accept();
				if (sock != null)
				{
					this._logger
							.debug(new StringBuffer().append(
									"one client connected:").append(
									sock.toString()).toString());
					process(sock);
				}
			}
			catch (IOException e)
			{
				setReady(false);
				this._logger.error("An error occured when listening :", e);
				if (sock != null)
				{
					try
					{
						sock.close();
					}
					catch (IOException e1)
					{

					}
				}
				synchronized (this)
				{
					if (!_cancel)
					{
						init();
					}
				}
			}
		}

		if (this._server != null)
		{
			try
			{
				this._server.close();
			}
			catch (IOException e)
			{

			}
		}
	}

	public void process(Socket sock)
	{
		try
		{
			addRunner(new SocketAlarmReceiver(this, sock,null));
		}
		catch (IOException e)
		{
			this._logger
				.error(new StringBuffer()
				.append("catch IOException while creating CommandSocketReader:")
				.append(e.getMessage()).toString());
		}
	}
	
	/* a socket alarm receiver
	 * reads the alarm messages of one socket connection and submits them
	 */
	public static class SocketAlarmReceiver extends BaseSocketReader 
	{
		final SocketProvider provider; 
		public SocketAlarmReceiver(SocketProvider provider, Socket s, SocketClientStub stub) throws  IOException
		{
			this.provider = provider;
			client = stub;
			logger = LoggerFactory.getLogger(CommandSocketReader.class.getName());
			sock     = s;
			reader = new BufferedReader(new InputStreamReader(sock.getInputStream()));
			start();
		}
		

		public void process(String received)
		{
			try
			{
				if (logger.isDebugEnabled())
					logger.debug(new StringBuffer()
							.append("received one message from port ").append(
									provider._port).append(":").append(
									received).toString());				
				
				String translated = received;
				if (translated.indexOf("CustomerAlarm") != -1)
				{
					/**
					 * It is a CustomerAlarm
					 */
					CustomerAlarm ca = CustomerAlarm.fromXML(translated);
					provider.submitCustomerAlarm(ca);
				}
				else if (translated.startsWith("relate|"))
				{
					/**
					 * It is a CircuitAlarmExt
					 */
					CircuitAlarmExt ca = new CircuitAlarmExt(translated);
					provider.submitCircuitAlarm(ca);
				}
				else
				{
					/**
					 * A new ProblemCause received
					 */
					ProblemCause pc = new ProblemCause(received);
					provider.submitPC(pc);
					provider.updateAlmInfoTree(pc);
				}
			}
			catch (Exception e)
			{
				logger.error("catch Exception while process message get from socket", e);
			} 
		}
		public void cleanUp()
		{
		}
	};


}
