/*
 * Mutable wrapper for a RootRelate_T array, used for out or inout arguments and Any insertion; it
 * streams through RootRelateList_THelper, so value must be non-null when written.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of alias "RootRelateList_T"
 */

public final class RootRelateList_THolder
        implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set; read fills it with EMPTY_LIST for an empty sequence.
	 */
	public RootRelate_T value[];

	public RootRelateList_THolder ()
	{
	}
	public RootRelateList_THolder (RootRelate_T[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = RootRelateList_THelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		RootRelateList_THelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return RootRelateList_THelper.type();
	}

}
