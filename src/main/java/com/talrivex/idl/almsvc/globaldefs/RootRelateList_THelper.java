/*
 * Marshals the RootRelateList_T alias, an unbounded sequence of RootRelate_T, as a 32-bit count
 * followed by each element through RootRelate_THelper. read and write depend on each other's
 * layout, and type() caches the alias TypeCode under a lock.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of alias "RootRelateList_T"
 */

public final class RootRelateList_THelper
{

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static RootRelate_T[] read (org.omg.CORBA.portable.InputStream _in)
	{
		RootRelate_T[] result;
		int len0 = _in.read_long();
		// The count comes straight from the stream; a count of zero returns the shared EMPTY_LIST
		// instead of allocating a new array.
		if(len0!= 0) {
			result = new RootRelate_T[len0];
			for(int i1 = 0;i1 < result.length;i1++)
			{
				result[i1] = com.talrivex.idl.almsvc.globaldefs.RootRelate_THelper.read(_in);
			}
		} else {
			result = EMPTY_LIST;
		}
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, RootRelate_T[] s)
	{
		// A null array is rejected with BAD_PARAM before anything is written.
		if(s == null) {
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		_out.write_long(s.length);
		for(int i1=0;i1 < s.length;i1++)
		{
			// Each element must be non-null; a null element throws BAD_PARAM after the earlier
			// elements have already been written.
			if(s[i1] == null) {
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			com.talrivex.idl.almsvc.globaldefs.RootRelate_THelper.write(_out,s[i1]);
		}
	}

	private static org.omg.CORBA.TypeCode cachedType = null;
	private static boolean initializing = false;
	public static void insert(org.omg.CORBA.Any any, RootRelate_T[] s)
	{
		// Gives the Any the alias TypeCode before the holder is inserted.
		any.type(type());
		any.insert_Streamable(new RootRelateList_THolder(s));
	}

	public static RootRelate_T[] extract (org.omg.CORBA.Any _any)
	{
		final RootRelate_T[] result;
		if((Object)_any instanceof com.inprise.vbroker.CORBA.Any)
		{
			final RootRelateList_THolder _h = new RootRelateList_THolder();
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
					// A bound of 0 makes this an unbounded sequence, and the alias then gives it
					// the name RootRelateList_T.
					org.omg.CORBA.TypeCode originalType = org.omg.CORBA.ORB.init().create_sequence_tc(0, com.talrivex.idl.almsvc.globaldefs.RootRelate_THelper.type());
					cachedType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "RootRelateList_T", originalType);
				}
			}
		}
		return cachedType;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/RootRelateList_T:1.0";
	}

	static Class typeClass = null;
	/**
	 * Shared zero-length array that read returns for an empty sequence; with length zero, no
	 * caller can change it.
	 */
	public final static RootRelate_T[] EMPTY_LIST = new RootRelate_T[0];
}
