/*
 * Converts RootRelate_T to and from CORBA streams and Any values, and builds its struct TypeCode.
 * read and write use the same order: super_pc, then an int state, sub_pc, another int state,
 * state, and relate_time. The two ids travel as unsigned 64-bit values and the three states as
 * 32-bit longs. type() caches the TypeCode under a lock, and its members take the
 * ProblemCauseId_THelper and Time_THelper types.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootRelate_T"
 */

public final class RootRelate_THelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static RootRelate_T read (org.omg.CORBA.portable.InputStream _in)
	{
		RootRelate_T result = new RootRelate_T();
		// The unsigned 64-bit wire value lands in a signed Java long, so values above
		// Long.MAX_VALUE show up negative; for example, 2^64−1 reads as -1.
		result.super_pc=_in.read_ulonglong();
		result.super_pc_state=_in.read_long();
		result.sub_pc=_in.read_ulonglong();
		result.sub_pc_state=_in.read_long();
		result.state=_in.read_long();
		result.relate_time=_in.read_string();
		return result;
	}

	/**
	 * Must write in exactly the order that read expects.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream _out, RootRelate_T s)
	{
		_out.write_ulonglong(s.super_pc);
		_out.write_long(s.super_pc_state);
		_out.write_ulonglong(s.sub_pc);
		_out.write_long(s.sub_pc_state);
		_out.write_long(s.state);
		_out.write_string(s.relate_time);
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, RootRelate_T s)
	{
		// Wraps the value in a holder so the Any marshals it through write.
		any.insert_Streamable(new RootRelate_THolder(s));
	}

	public static RootRelate_T extract (org.omg.CORBA.Any _any)
	{
		final RootRelate_T result;
		// A com.inprise.vbroker.CORBA.Any is extracted through a holder; any other Any is decoded
		// by read from its input stream.
		if((Object)_any instanceof com.inprise.vbroker.CORBA.Any)
		{
			final RootRelate_THolder _h = new RootRelate_THolder();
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
					// A nested call on the same thread while the members are being built gets a
					// recursive TypeCode by repository id.
					if(initializing)
					{
						return orb().create_recursive_tc(id());
					}
					else
					{
						initializing = true;
						org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
						// The member TypeCodes for super_pc, sub_pc and relate_time come from
						// other helpers, so they must describe the same wire types that write
						// emits.
						members[0] = new org.omg.CORBA.StructMember("super_pc", com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper.type(), null);
						members[1] = new org.omg.CORBA.StructMember("super_pc_state", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
						members[2] = new org.omg.CORBA.StructMember("sub_pc", com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper.type(), null);
						members[3] = new org.omg.CORBA.StructMember("sub_pc_state", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
						members[4] = new org.omg.CORBA.StructMember("state", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
						members[5] = new org.omg.CORBA.StructMember("relate_time", com.talrivex.idl.almsvc.globaldefs.Time_THelper.type(), null);
						cachedType = orb().create_struct_tc(id(), "RootRelate_T", members);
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
		return "IDL:com/talrivex/idl/almsvc/globaldefs/RootRelate_T:1.0";
	}

	static Class typeClass = null;
}
