package com.talrivex.idl.almsvc.globaldefs;

/**
 * Type code for the MOCId_T alias, which is a plain CORBA string on the wire.
 */
public final class MOCId_THelper
{
	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type ()
	{
		synchronized (org.omg.CORBA.TypeCode.class)
		{
			if (_type == null)
			{
				org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
				_type = orb.create_alias_tc (id (), "MOCId_T",
						orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
			}
			return _type;
		}
	}

	public static String id ()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/MOCId_T:1.0";
	}
}
