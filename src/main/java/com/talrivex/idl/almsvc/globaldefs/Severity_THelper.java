/*
 * Marshals Severity_T, an alias for a CORBA short, as a signed 16-bit value. read, write, insert
 * and extract all work on a Java short, with no wrapper object. type() caches the alias TypeCode
 * built over tk_short.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of alias "Severity_T"
 */

public final class Severity_THelper
{

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static short read (org.omg.CORBA.portable.InputStream _in)
	{
		short result;
		// Reads a signed 16-bit value, so the full short range from -32768 to 32767 passes through
		// unchanged.
		result = _in.read_short();
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, short s)
	{
		_out.write_short(s);
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, short s)
	{
		// Sets the alias TypeCode on the Any before the short value is stored.
		any.type(type());
		any.insert_short(s);
	}

	public static short extract (org.omg.CORBA.Any _any)
	{
		final short result;
		// Reads the short back from the Any directly, with no holder.
		result = _any.extract_short();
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
					org.omg.CORBA.TypeCode originalType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
					// The alias gives the name Severity_T to the primitive short TypeCode; the
					// result is built once and cached.
					cachedType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "Severity_T", originalType);
				}
			}
		}
		return cachedType;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/Severity_T:1.0";
	}

	static Class typeClass = null;
}
