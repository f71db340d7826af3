/*
 * Mutable wrapper for a RootAlarmTree_T, used where CORBA needs a Streamable, such as out or inout
 * arguments or Any insertion; reading, writing and typing all go through RootAlarmTree_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootAlarmTree_T"
 */

public final class RootAlarmTree_THolder
        implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor or by _read.
	 */
	public RootAlarmTree_T value;

	public RootAlarmTree_THolder ()
	{
	}

	public RootAlarmTree_THolder (RootAlarmTree_T initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = RootAlarmTree_THelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		RootAlarmTree_THelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RootAlarmTree_THelper.type();
	}

}
