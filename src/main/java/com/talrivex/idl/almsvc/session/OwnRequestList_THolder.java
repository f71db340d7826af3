/*
 * Streamable wrapper that carries an OwnRequest_T array through Any values and out parameters,
 * forwarding reading, writing and TypeCode lookup to OwnRequestList_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class OwnRequestList_THolder
 implements org.omg.CORBA.portable.Streamable
{
	public OwnRequest_T[] value;

	public OwnRequestList_THolder ()
	{
	}
	public OwnRequestList_THolder (OwnRequest_T[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly decoded array, which is the shared EMPTY_LIST when the count
		// read is zero.
		value = OwnRequestList_THelper.read(in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		OwnRequestList_THelper.write(_out,value);
	}
	public TypeCode _type ()
	{
		return OwnRequestList_THelper.type();
	}
}
