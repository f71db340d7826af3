/*
 * Converts arrays of OwnRequest_T to and from CORBA streams and Any values, and describes them
 * with a TypeCode. On the wire an array is a long count followed by each element as
 * OwnRequest_THelper encodes it, so read and write must keep that layout in step. type() builds
 * one TypeCode on first use and caches it for every caller, and OwnRequestList_THolder forwards
 * its reading, writing and TypeCode lookup to these methods.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;

public final class OwnRequestList_THelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static TypeCode _type;
	public static OwnRequest_T[] read (org.omg.CORBA.portable.InputStream _input)
	{
		int len = _input.read_long();
		OwnRequest_T[] result;
		// A zero count returns the shared EMPTY_LIST instead of allocating, so every caller that
		// decodes an empty list gets the same instance.
		if (len != 0)
		{
			result = new OwnRequest_T[len];
			int i = 0;
			while(i < result.length)
			{
				result[i] = OwnRequest_THelper.read(_input);
				i++;
			}
		}
		else
		{
			result = EMPTY_LIST;
		}
		return result;
	}

	public static final OwnRequest_T[] EMPTY_LIST = new OwnRequest_T[0];
	public static void write (org.omg.CORBA.portable.OutputStream _output, OwnRequest_T[] _vis_value)
	{
		if(_vis_value == null)
		{
			throw new BAD_PARAM("Null parameter");
		}
		_output.write_long(_vis_value.length);
		for (int i = 0; i < _vis_value.length; i++)
		{
			// A null element aborts with BAD_PARAM, but only after the count and any earlier
			// elements have already gone to the stream.
			if(_vis_value[i] == null)
			{
				throw new BAD_PARAM("Invalid array length");
			}
			OwnRequest_THelper.write(_output,_vis_value[i]);
		}
	}

	public static void insert(Any any,OwnRequest_T[] _vis_value)
	{
		any.type(type());
		any.insert_Streamable(new OwnRequestList_THolder(_vis_value));
	}

	public static OwnRequest_T[] extract(Any any)
	{
		OwnRequest_T[] _vis_value;
		// The vbroker Any subclass can fill a holder directly; any other Any is decoded from its
		// own input stream by read.
		if(any instanceof com.inprise.vbroker.CORBA.Any)
		{
			OwnRequestList_THolder _vis_holder = new OwnRequestList_THolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_vis_holder);
			_vis_value = ((OwnRequestList_THolder)_vis_holder).value;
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
		// Once _type is set it is returned without locking; otherwise the TypeCode class object is
		// loaded once and kept in typeCodeClass to serve as the lock.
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
				TypeCode elementType = OwnRequest_THelper.type();
				// Bound 0 makes the sequence unbounded; the sequence is then wrapped in an alias
				// TypeCode carrying id() and the name OwnRequestList_T.
				TypeCode seq_type = _orb().create_sequence_tc(0,elementType);
				TypeCode e = _orb().create_alias_tc(id(),( "OwnRequestList_T" ),seq_type);
				_type = e;
			}
		}
		return _type;
	}

	public static String id()
	{
		return ("IDL:com/talrivex/idl/almsvc/session/OwnRequestList_T:1.0");
	}

	static Class typeCodeClass;
}
