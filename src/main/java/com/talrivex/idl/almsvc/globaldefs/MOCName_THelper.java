/*
 * Marshals a name value carried as a plain CORBA string. read and write move it as a string on the
 * stream, insert and extract put it into and take it out of an Any, and type lazily builds an
 * alias TypeCode over the primitive string kind. The alias is named MOCName_T and tagged with the
 * repository id returned by id.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class MOCName_THelper
{

	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static String read (org.omg.CORBA.portable.InputStream _input)
	{
		String result = _input.read_string ();
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _output,
			String _vis_value)
	{
		_output.write_string (_vis_value);
	}

	public static void insert (org.omg.CORBA.Any any, String _vis_value)
	{
		any.type (type ());
		any.insert_string (_vis_value);
	}

	public static String extract (org.omg.CORBA.Any any)
	{
		String _vis_value;
		_vis_value = any.extract_string ();
		return _vis_value;
	}

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	/**
	 * Double-checked locking on the TypeCode class builds the alias once. A thread that waited on
	 * the lock sees the cached value at the inner null check and does not build it again.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{

		if (MOCName_THelper._type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (MOCName_THelper._type == null)
				{
					org.omg.CORBA.TypeCode originalType = _orb ()
							.get_primitive_tc (
									org.omg.CORBA.TCKind.tk_string);
					MOCName_THelper._type = _orb ().create_alias_tc (
							MOCName_THelper.id (), "MOCName_T", originalType);
				}
			}
		}
		return MOCName_THelper._type;
	}

	public static String id ()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/MOCName_T:1.0";
	}
}
