/*
 * Marshals MOILocator_T as two fields in declaration order, ne_type as an unsigned long and then
 * moi_name as a string. read and write must keep this order to match the struct TypeCode built by
 * type, whose member types come from DeviceType_THelper and MOIName_THelper. insert and extract
 * move the struct through an Any using MOILocator_THolder.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class MOILocator_THelper
{

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static MOILocator_T read(org.omg.CORBA.portable.InputStream _input)
	{
		MOILocator_T _result = new MOILocator_T();
		// The Java int carries an unsigned wire value, so a wire value above 2147483647 arrives
		// negative; for example, 4294967295 becomes -1.
		_result.ne_type = _input.read_ulong();
		_result.moi_name = _input.read_string();
		return _result;

	}

	public static void write(org.omg.CORBA.portable.OutputStream _output,
			MOILocator_T _vis_value)
	{
		_output.write_ulong(_vis_value.ne_type);
		_output.write_string(_vis_value.moi_name);
	}

	public static void insert(org.omg.CORBA.Any any, MOILocator_T _vis_value)
	{
		// No type call is made here; insert_Streamable takes the TypeCode from the holder's _type,
		// which returns this helper's type.
		any.insert_Streamable(new MOILocator_THolder(_vis_value));
	}

	public static MOILocator_T extract(org.omg.CORBA.Any any)
	{
		MOILocator_T _vis_value;
		if ((any instanceof com.inprise.vbroker.CORBA.Any))
		{
			MOILocator_THolder _vis_holder = new MOILocator_THolder();
			((com.inprise.vbroker.CORBA.Any) any)
					.extract_Streamable(_vis_holder);
			_vis_value = _vis_holder.value;
		} else
		{
			_vis_value = MOILocator_THelper.read(any.create_input_stream());
		}
		return _vis_value;
	}

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{

		if (MOILocator_THelper._type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (MOILocator_THelper._type == null)
				{
					// re-entered while building this type: hand back a recursive reference
					if (_initializing)
					{
						return _orb().create_recursive_tc(
								MOILocator_THelper.id());
					}
					// The flag is set before the member TypeCodes are built. If building them
					// calls back into this method on the same thread, the reentrant monitor lets
					// that call in, and it returns a recursive reference instead of looping.
					_initializing = true;
					org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
					_members[0] = new org.omg.CORBA.StructMember("ne_type",
							DeviceType_THelper.type(), null);
					_members[1] = new org.omg.CORBA.StructMember("moi_name",
							MOIName_THelper.type(), null);
					// The member order in _members must match the field order used by read and
					// write.
					MOILocator_THelper._type = _orb().create_struct_tc(
							MOILocator_THelper.id(), "MOILocator_T", _members);
					_initializing = false;
				}
			}
		}
		return MOILocator_THelper._type;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/globaldefs/MOILocator_T:1.0";
	}
}
