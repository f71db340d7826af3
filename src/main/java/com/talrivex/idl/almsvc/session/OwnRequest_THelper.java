/*
 * Encodes one OwnRequest_T as its locator, through Locator_THelper, followed by its owner string,
 * and decodes it in the same order. type() builds a struct TypeCode with those two members once
 * and caches it, and insert and extract move values through Any using OwnRequest_THolder. Because
 * the wire layout is positional, read, write and the TypeCode members must all list locator before
 * owner.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.Locator_THelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class OwnRequest_THelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static TypeCode _type;
	private static boolean _initializing;
	public static OwnRequest_T read (org.omg.CORBA.portable.InputStream _input)
	{
		// Fields are filled in stream order; reading owner first would take bytes that belong to
		// the locator.
		OwnRequest_T _result = new OwnRequest_T();
		_result.locator = Locator_THelper.read(_input);
		_result.owner=_input.read_string();
		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _output, OwnRequest_T _vis_value)
	{
		Locator_THelper.write(_output,_vis_value.locator);
		_output.write_string(_vis_value.owner);
	}

	public static void insert(Any any,OwnRequest_T _vis_value)
	{
		any.insert_Streamable(new OwnRequest_THolder(_vis_value));
	}

	public static OwnRequest_T extract(Any any)
	{
		OwnRequest_T _vis_value;
		// The vbroker Any subclass fills the holder directly; other Any values are decoded from
		// their input stream.
		if(any instanceof com.inprise.vbroker.CORBA.Any)
		{
			OwnRequest_THolder _vis_holder = new OwnRequest_THolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_vis_holder);
			_vis_value = ((OwnRequest_THolder)_vis_holder).value;
		}
		else
		{
			_vis_value = read(any.create_input_stream());
		}
		return _vis_value;
	}

	public static TypeCode type()
	{
		Class _tcClass;
		if(_type == null)
		{
			_tcClass = typeCodeClass;
			if(_tcClass == null)
			{
				try
				{
					_tcClass = Class.forName("org.omg.CORBA.TypeCode");
				}
				catch(ClassNotFoundException cnfe)
				{
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				typeCodeClass =_tcClass;
			}
		}
		else
		{
			return _type;
		}
		synchronized(_tcClass)
		{
			if(_type == null)
			{
				// If building this TypeCode leads back here on the same thread, the reentrant
				// monitor lets the call in, and a recursive TypeCode referring to id() is returned
				// instead of looping.
				if(_initializing)
				{
					return _orb().create_recursive_tc(id());
				}
				_initializing = true;
				StructMember[] _members = new StructMember[2];
				TypeCode _tcOf_members = null;
				_tcOf_members = Locator_THelper.type();
				_members[0] = new StructMember(
					"locator",
					_tcOf_members,
					null
				);
				// owner is described as an unbounded IDL string.
				_tcOf_members = _orb().get_primitive_tc(TCKind.tk_string);
				_members[1] = new StructMember(
					"owner",
					_tcOf_members,
					null
				);
				_type = _orb().create_struct_tc(id(),"OwnRequest_T",_members);
				// The flag is cleared only after _type is set, so later callers take the unlocked
				// fast path.
				_initializing = false;
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/session/OwnRequest_T:1.0";
	}

	static Class typeCodeClass;
}
