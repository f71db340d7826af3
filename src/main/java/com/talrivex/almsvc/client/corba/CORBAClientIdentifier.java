/*
 * Gives each CORBA client a process-wide sequence number, assigned at construction from a
 * class-locked counter, plus an optional remote host used only in toString.
 * equals(ClientIdentifier) compares the number alone, so identity rests on construction order.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.client.ClientIdentifier;

/**
 * Identifies a CORBA client by a sequence number and its remote host.
 */
public class CORBAClientIdentifier implements ClientIdentifier {

	/**
	 * Next number to hand out; it starts at 1, so the first identifier gets 1 and the second 2.
	 */
	private static int next=1;
	//---------------------------------------------------------------
	//---------------------- member variables --------------------------
	//---------------------------------------------------------------
	private String host=null;
	private int i=0;
	//---------------------------------------------------------------
	//---------------------- member methods ---------------------------
	//---------------------------------------------------------------
	public CORBAClientIdentifier()
	{
		i=nextValue();
	}
	
	public void setRemoteHost(String ip)
	{
		host=ip;
	}

	private int nextValue(){
		synchronized (CORBAClientIdentifier.class) {
			return next++;
		}
	}
	public String getAbbrievate() 
	{
		return String.valueOf(i);
	}
	
	/**
	 * For example id 3 with no host set gives client id:3;host:not available.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("client id:").append(i);
		if(host!=null)
		{
			buff.append(";host:").append(host);
		}
		else
		{
			buff.append(";host:").append("not available");
		}
		return buff.toString();
	}

	public boolean equals(ClientIdentifier id) {
		if (id == null)
			return false;
		if (id == this)
			return true;
		if ( id instanceof CORBAClientIdentifier)
		{
			CORBAClientIdentifier corbaId = (CORBAClientIdentifier)id;
			// Host is ignored: two identifiers with the same number match whatever their hosts.
			if( corbaId.i == i )
			{
				return true;
			}
		}		
		return false;
	}

}
