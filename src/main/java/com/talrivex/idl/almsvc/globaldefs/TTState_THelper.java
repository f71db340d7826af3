/*
 * Marshals TTState_T, an alias for an unsigned CORBA short, carried in a Java short. read, write,
 * insert and extract work on that short directly. type() caches the alias TypeCode built over
 * tk_ushort.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of alias "TTState_T"
 */

public final class TTState_THelper
{

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static short read (org.omg.CORBA.portable.InputStream _in)
	{
		short result;
		// The unsigned 16-bit wire value lands in a signed Java short, so values from 32768 to
		// 65535 show up negative; for example, 65535 reads as -1.
		result = _in.read_ushort();
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, short s)
	{
		_out.write_ushort(s);
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, short s)
	{
		// Sets the alias TypeCode on the Any before the unsigned short value is stored.
		any.type(type());
		any.insert_ushort(s);
	}

	public static short extract (org.omg.CORBA.Any _any)
	{
		final short result;
		// Reads the value back as an unsigned short, giving the same signed-Java view as read.
		result = _any.extract_ushort();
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
					org.omg.CORBA.TypeCode originalType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort);
					// The alias gives the name TTState_T to the primitive ushort TypeCode; the
					// result is built once and cached.
					cachedType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TTState_T", originalType);
				}
			}
		}
		return cachedType;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/TTState_T:1.0";
	}

	static Class typeClass = null;
}
