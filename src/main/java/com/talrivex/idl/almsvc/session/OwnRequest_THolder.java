/*
 * Streamable wrapper for a single OwnRequest_T so it can travel in an Any or as an out parameter;
 * each method forwards to OwnRequest_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class OwnRequest_THolder
 implements org.omg.CORBA.portable.Streamable
{
	public OwnRequest_T value;

	public OwnRequest_THolder ()
	{
	}
	public OwnRequest_THolder (OwnRequest_T initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = OwnRequest_THelper.read(in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		OwnRequest_THelper.write(_out,value);
	}
	public TypeCode _type ()
	{
		return OwnRequest_THelper.type();
	}
}
