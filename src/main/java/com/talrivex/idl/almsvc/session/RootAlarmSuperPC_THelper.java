/*
 * Marshals RootAlarmSuperPC_T as a short discriminator followed by the active branch, if there is
 * one, and builds the matching union TypeCode. read chooses a branch from the discriminator and
 * calls the matching setter or __default, each of which marks the union initialized; write rejects
 * null or uninitialized unions and stops after the discriminator in default state. type() caches
 * its TypeCode with the same lazy, locked scheme as the other helpers.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_THelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

public final class RootAlarmSuperPC_THelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static TypeCode _type;

	public static RootAlarmSuperPC_T read (org.omg.CORBA.portable.InputStream _input)
	{
		RootAlarmSuperPC_T _result = new RootAlarmSuperPC_T();
		short disc = _input.read_short();
		switch (disc)
		{
		case 1:
			// Branch 1 travels as an unsigned 64-bit value held in a signed Java long, so values
			// above Long.MAX_VALUE read back as negative numbers.
			long _tmp_root_pc_id = _input.read_ulonglong();
			_result.root_pc_id(_tmp_root_pc_id);
			break;
		case 2:
			ProblemCause_T _tmp_root_pc = ProblemCause_THelper.read(_input);
			_result.root_pc(_tmp_root_pc);
			break;
		default:
			// Unknown discriminators are kept through __default so write sends them back
			// unchanged; 1 and 2 are handled above and never reach here.
			_result.__default(disc);
			break;
		}
		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _output, RootAlarmSuperPC_T _vis_value)
	{
		if (_vis_value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		if (!_vis_value._initialized)
			throw new org.omg.CORBA.BAD_OPERATION("union not initialized");
		_output.write_short(_vis_value.discriminator());
		// Default state means no branch value, so the discriminator alone is the whole encoding.
		if( _vis_value._defaultState )
			return;
		switch(_vis_value.discriminator())
		{
		case 1:
			long root_pc_id = _vis_value.root_pc_id();
			_output.write_ulonglong(root_pc_id);
			break;
		case 2:
			ProblemCause_T root_pc = _vis_value.root_pc();
			if (root_pc == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			ProblemCause_THelper.write(_output,root_pc);
			break;
		}
	}

	public static void insert(Any any,RootAlarmSuperPC_T _vis_value)
	{
		any.insert_Streamable(new RootAlarmSuperPC_THolder(_vis_value));
	}

	public static RootAlarmSuperPC_T extract(Any any)
	{
		RootAlarmSuperPC_T _vis_value;
		if(any instanceof com.inprise.vbroker.CORBA.Any)
		{
			RootAlarmSuperPC_THolder _vis_holder = new RootAlarmSuperPC_THolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_vis_holder);
			_vis_value = ((RootAlarmSuperPC_THolder)_vis_holder).value;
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
				// Re-entry on the same thread during construction gets a recursive TypeCode for
				// id() instead of recursing without end.
				if(_initializing)
				{
					return _orb().create_recursive_tc(id());
				}
				_initializing = true;
				UnionMember[] _members = new UnionMember[2];
				Any _tcOf_members = null;
				TypeCode _tcOf_disc = null;
				// Each member's label is an Any holding its short discriminator value, and its
				// type comes from the helper of the branch type.
				_tcOf_members = _orb().create_any();
				_tcOf_members.insert_short((short)1);
				_tcOf_disc = ProblemCauseId_THelper.type();
				_members[0] = new UnionMember(
					"root_pc_id",
					_tcOf_members,
					_tcOf_disc,
					null
				);
				_tcOf_members = _orb().create_any();
				_tcOf_members.insert_short((short)2);
				_tcOf_disc = ProblemCause_THelper.type();
				_members[1] = new UnionMember(
					"root_pc",
					_tcOf_members,
					_tcOf_disc,
					null
				);
				// The discriminator type is short, and both members are given with no default
				// member.
				_type = _orb().create_union_tc(id(),"RootAlarmSuperPC_T",_orb().get_primitive_tc(TCKind.tk_short),_members);
				_initializing = false;
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/talrivex/idl/almsvc/session/RootAlarmSuperPC_T:1.0";
	}

	private static boolean _initializing = false;
	static Class typeCodeClass;
}
