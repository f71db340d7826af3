/*
 * Marshals NeedFlash_T as its ordinal in a CORBA long. type builds an enum TypeCode whose member
 * names, in index order, match the ordinals in NeedFlash_T. insert and extract use the enum calls
 * of the ORB's own Any subclass when they can, and otherwise round-trip the value through this
 * helper's write and read.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class NeedFlash_THelper
{

	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any any, NeedFlash_T s)
	{
		if (any instanceof com.inprise.vbroker.CORBA.Any)
			((com.inprise.vbroker.CORBA.Any) any).insert_enum (s.value (),
					type ());
		else
		{
			// For other Any types, the value is written to a scratch output stream, that stream is
			// turned into an input stream, and read_value loads it into the Any together with the
			// enum TypeCode.
			org.omg.CORBA.portable.OutputStream output = any
					.create_output_stream ();
			NeedFlash_THelper.write (output, s);
			org.omg.CORBA.portable.InputStream input = output
					.create_input_stream ();
			any.read_value (input, type ());
		}
	}

	public static NeedFlash_T extract (org.omg.CORBA.Any any)
	{
		NeedFlash_T _vis_e;
		if (any instanceof com.inprise.vbroker.CORBA.Any)
			_vis_e = NeedFlash_T
					.from_int (((com.inprise.vbroker.CORBA.Any) any)
							.extract_enum (type ()));
		else
			_vis_e = NeedFlash_THelper.read (any.create_input_stream ());
		return _vis_e;
	}

	public static org.omg.CORBA.TypeCode type ()
	{

		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					String _vis_id = NeedFlash_THelper.id ();
					// The position in this array sets the ordinal: index 0 is NF_TRUE, matching
					// _NF_TRUE = 0, and index 1 is NF_FLASE, matching 1.
					String _vis_member_names[] = new String[2];
					_vis_member_names[0] = "NF_TRUE";
					_vis_member_names[1] = "NF_FLASE";

					_type = _orb ().create_enum_tc (_vis_id, "NeedFlash_T",
							_vis_member_names);
				}
			}
		}

		return _type;
	}

	public static String id ()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/NeedFlash_T:1.0";
	}

	public static NeedFlash_T read (org.omg.CORBA.portable.InputStream _vis_is)
	{
		// A wire value other than 0 or 1 throws BAD_PARAM from from_int.
		NeedFlash_T _vis_result = NeedFlash_T.from_int (_vis_is.read_long ());
		return _vis_result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _vis_os,
			NeedFlash_T _vis_s)
	{
		// A null value is rejected with BAD_PARAM before anything is written.
		if (_vis_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
		}
		_vis_os.write_long (_vis_s.value ());
	}

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
}
