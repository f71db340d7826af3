/*
 * Marshals an array of MOILocator_T as a counted sequence. read takes a long element count and
 * then that many structs through MOILocator_THelper; write emits the count and then each struct in
 * the same order. insert and extract carry the array in an Any through MOILocatorList_THolder, and
 * type builds an alias over an unbounded sequence TypeCode of the locator struct.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class MOILocatorList_THelper
{

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static MOILocator_T[] read(org.omg.CORBA.portable.InputStream _input)
	{
		MOILocator_T _vis_value[];
		// A count of 0 returns the shared EMPTY_LIST rather than a fresh array, so every empty
		// result is the same instance. A negative count makes the allocation throw
		// NegativeArraySizeException.
		int _vis_length = _input.read_long();
		if (_vis_length != 0)
		{
			_vis_value = new MOILocator_T[_vis_length];
			for (int _vis_idx = 0; _vis_idx < _vis_value.length; _vis_idx++)
			{
				_vis_value[_vis_idx] = MOILocator_THelper.read(_input);
			}
		} else
		{
			_vis_value = EMPTY_LIST;
		}
		return _vis_value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output,
			MOILocator_T _vis_value[])
	{
		// A null array is rejected before anything is written. A null element is only found inside
		// the loop, after the count and any earlier elements are already on the stream.
		if (_vis_value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		_output.write_long(_vis_value.length);
		for (int _vis_idx = 0; _vis_idx < _vis_value.length; _vis_idx++)
		{
			if (_vis_value[_vis_idx] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			MOILocator_THelper.write(_output, _vis_value[_vis_idx]);
		}
	}

	public static void insert(org.omg.CORBA.Any any, MOILocator_T _vis_value[])
	{
		any.type(type());
		any.insert_Streamable(new MOILocatorList_THolder(_vis_value));
	}

	public static MOILocator_T[] extract(org.omg.CORBA.Any any)
	{
		MOILocator_T _vis_value[];
		// With the ORB's own Any subclass, the holder is filled directly from the Any. Any other
		// Any is decoded by running this helper's read over the Any's input stream.
		if ((any instanceof com.inprise.vbroker.CORBA.Any))
		{
			MOILocatorList_THolder _vis_holder = new MOILocatorList_THolder();
			((com.inprise.vbroker.CORBA.Any) any)
					.extract_Streamable(_vis_holder);
			_vis_value = _vis_holder.value;
		} else
		{
			_vis_value = MOILocatorList_THelper.read(any.create_input_stream());
		}
		return _vis_value;
	}

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{

		if (MOILocatorList_THelper._type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (MOILocatorList_THelper._type == null)
				{
					// A bound of 0 makes the sequence unbounded, so write accepts any length.
					org.omg.CORBA.TypeCode originalType = _orb()
							.create_sequence_tc(0,
									MOILocator_THelper.type());
					MOILocatorList_THelper._type = _orb().create_alias_tc(
							MOILocatorList_THelper.id(), "MOILocatorList_T",
							originalType);
				}
			}
		}
		return MOILocatorList_THelper._type;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/MOILocatorList_T:1.0";
	}

	/**
	 * This zero-length array is returned by read for every empty sequence; it has no slots, so
	 * sharing it between callers is harmless.
	 */
	public static final MOILocator_T[] EMPTY_LIST = new MOILocator_T[0];
}
