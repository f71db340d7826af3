/*
 * Mutable wrapper for a RootRelate_T, used for out or inout arguments and Any insertion; all
 * streaming and typing goes through RootRelate_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootRelate_T"
 */

public final class RootRelate_THolder
        implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor or by _read.
	 */
	public RootRelate_T value;

	public RootRelate_THolder ()
	{
	}

	public RootRelate_THolder (RootRelate_T initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = RootRelate_THelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		RootRelate_THelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RootRelate_THelper.type();
	}

}
