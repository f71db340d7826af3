/*
 * Marshals TicketId_T, an alias for a CORBA string, so it reads and writes a plain Java String
 * with no wrapper object. type() builds the alias TypeCode over tk_string once under a lock and
 * caches it.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of alias "TicketId_T"
 */

public final class TicketId_THelper
{

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static String read (org.omg.CORBA.portable.InputStream _in)
	{
		String result;
		// The string is returned exactly as the stream decodes it.
		result =  _in.read_string();
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, String s)
	{
		_out.write_string(s);
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, String s)
	{
		// Sets the alias TypeCode on the Any before the string is stored.
		any.type(type());
		any.insert_string(s);
	}

	public static String extract (org.omg.CORBA.Any _any)
	{
		final String result;
		// Reads the string back from the Any directly, with no holder.
		result =  _any.extract_string();
		return result;
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if(cachedType == null)
		{
			Class c = typeClass;
			if(c == null)
			{
				try
				{
					c = Class.forName("org.omg.CORBA.TypeCode");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				typeClass = c;
			}
			synchronized(c)
			{
				if(cachedType == null)
				{
					org.omg.CORBA.TypeCode originalType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					// The alias gives the name TicketId_T to the primitive string TypeCode; the
					// result is built once and cached.
					cachedType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TicketId_T", originalType);
				}
			}
		}
		return cachedType;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/TicketId_T:1.0";
	}

	static Class typeClass = null;
}
