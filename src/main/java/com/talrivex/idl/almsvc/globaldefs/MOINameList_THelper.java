/*
 * Marshals an array of name strings as a counted sequence. read takes a long count and then that
 * many strings; write emits the array length and then each string. insert and extract carry the
 * array in an Any through MOINameList_THolder, and type aliases an unbounded sequence whose
 * element TypeCode comes from MOIName_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class MOINameList_THelper
{

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static String[] read(org.omg.CORBA.portable.InputStream _input)
	{
		String _vis_value[];
		// For example, a count of 3 allocates a three-slot array and reads three strings. A count
		// of 0 returns the shared EMPTY_LIST.
		int _vis_length = _input.read_long();
		if (_vis_length != 0)
		{
			_vis_value = new String[_vis_length];
			for (int _vis_idx = 0; _vis_idx < _vis_value.length; _vis_idx++)
			{
				_vis_value[_vis_idx] = _input.read_string();
			}
		} else
		{
			_vis_value = EMPTY_LIST;
		}
		return _vis_value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output,
			String _vis_value[])
	{
		// A null array fails with BAD_PARAM before any count is written to the stream.
		if (_vis_value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		_output.write_long(_vis_value.length);
		for (int _vis_idx = 0; _vis_idx < _vis_value.length; _vis_idx++)
		{
			_output.write_string(_vis_value[_vis_idx]);
		}
	}

	public static void insert(org.omg.CORBA.Any any, String _vis_value[])
	{
		any.type(type());
		any.insert_Streamable(new MOINameList_THolder(_vis_value));
	}

	public static String[] extract(org.omg.CORBA.Any any)
	{
		String _vis_value[];
		// With the ORB's own Any subclass, the holder is filled straight from the Any; with any
		// other Any, the sequence is decoded again from the Any's input stream.
		if ((any instanceof com.inprise.vbroker.CORBA.Any))
		{
			MOINameList_THolder _vis_holder = new MOINameList_THolder();
			((com.inprise.vbroker.CORBA.Any) any)
					.extract_Streamable(_vis_holder);
			_vis_value = _vis_holder.value;
		} else
		{
			_vis_value = MOINameList_THelper.read(any.create_input_stream());
		}
		return _vis_value;
	}

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{

		if (MOINameList_THelper._type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (MOINameList_THelper._type == null)
				{
					// Elements are typed as the MOIName_T alias rather than a bare string, and the
					// bound of 0 means unbounded.
					org.omg.CORBA.TypeCode originalType = _orb()
							.create_sequence_tc(0, MOIName_THelper.type());
					MOINameList_THelper._type = _orb().create_alias_tc(
							MOINameList_THelper.id(), "MOINameList_T",
							originalType);
				}
			}
		}
		return MOINameList_THelper._type;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/MOINameList_T:1.0";
	}

	/**
	 * A shared zero-length array returned by read for each empty sequence.
	 */
	public static final String[] EMPTY_LIST = new String[0];
}
