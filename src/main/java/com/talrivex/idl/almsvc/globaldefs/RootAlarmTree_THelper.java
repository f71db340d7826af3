/*
 * Converts RootAlarmTree_T to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write must keep the same field order: boolean, string, two longlongs, then
 * the nodes sequence through RootRelateList_THelper, because the stream carries no field names.
 * type() builds the TypeCode once under a lock on the TypeCode class object and caches it in a
 * static field.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootAlarmTree_T"
 */

public final class RootAlarmTree_THelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	/**
	 * ORB.init() with no arguments returns the singleton ORB, which is used here only as the
	 * TypeCode factory.
	 */
	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Reads the fields in declaration order; any change here must be mirrored in write.
	 */
	public static RootAlarmTree_T read (org.omg.CORBA.portable.InputStream _in)
	{
		RootAlarmTree_T result = new RootAlarmTree_T();
		result.is_attention=_in.read_boolean();
		result.remark=_in.read_string();
		result.sn=_in.read_longlong();
		result.rule_id=_in.read_longlong();
		result.nodes=com.talrivex.idl.almsvc.globaldefs.RootRelateList_THelper.read(_in);
		return result;
	}

	/**
	 * The fields go out exactly as stored, and RootRelateList_THelper.write throws BAD_PARAM if
	 * nodes is null.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream _out, RootAlarmTree_T s)
	{
		_out.write_boolean(s.is_attention);
		_out.write_string(s.remark);
		_out.write_longlong(s.sn);
		_out.write_longlong(s.rule_id);
		com.talrivex.idl.almsvc.globaldefs.RootRelateList_THelper.write(_out,s.nodes);
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, RootAlarmTree_T s)
	{
		// Wraps the value in a holder so the Any marshals it through this helper's write.
		any.insert_Streamable(new RootAlarmTree_THolder(s));
	}

	public static RootAlarmTree_T extract (org.omg.CORBA.Any _any)
	{
		final RootAlarmTree_T result;
		// A com.inprise.vbroker.CORBA.Any gives up its value through a holder; any other Any is
		// decoded from its input stream by read.
		if((Object)_any instanceof com.inprise.vbroker.CORBA.Any)
		{
			final RootAlarmTree_THolder _h = new RootAlarmTree_THolder();
			((com.inprise.vbroker.CORBA.Any)(Object)(_any)).extract_Streamable(_h);
			result = _h.value;
		}
		else
		{
			result = read(_any.create_input_stream());
		}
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
					// initializing is set only while the member list below is being built; because
					// the lock is reentrant, a nested call on the same thread gets a recursive
					// TypeCode by repository id instead of looping.
					if(initializing)
					{
						return orb().create_recursive_tc(id());
					}
					else
					{
						initializing = true;
						org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
						members[0] = new org.omg.CORBA.StructMember("is_attention", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
						members[1] = new org.omg.CORBA.StructMember("remark", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
						members[2] = new org.omg.CORBA.StructMember("sn", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
						members[3] = new org.omg.CORBA.StructMember("rule_id", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
						// The nodes member uses the RootRelateList_T alias TypeCode rather than a
						// bare sequence type.
						members[4] = new org.omg.CORBA.StructMember("nodes", com.talrivex.idl.almsvc.globaldefs.RootRelateList_THelper.type(), null);
						cachedType = orb().create_struct_tc(id(), "RootAlarmTree_T", members);
						initializing = false;
						return cachedType;

					}
				}
			}
		}
		return cachedType;
	}

	public static String id()
	{
		// Repository id shared by the struct TypeCode and the recursive placeholder.
		return "IDL:com/talrivex/idl/almsvc/globaldefs/RootAlarmTree_T:1.0";
	}

	/**
	 * Cached TypeCode class object that type() locks on.
	 */
	static Class typeClass = null;
}
