/*
 * Holds an IDL union keyed by a short discriminator: 1 selects a long root_pc_id, 2 a
 * ProblemCause_T root_pc, and any other value carries no branch. One field keeps the discriminator
 * and one Object field keeps the branch value, boxed as a Long for branch 1. Setters switch branch
 * by overwriting both fields, and accessors throw BAD_OPERATION unless their branch is the active
 * one. toString and equals guard against re-entering themselves on the same thread.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;

public final class RootAlarmSuperPC_T
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Set by the branch setters and both __default overloads. While it is false, the accessors
	 * and the helper's write throw BAD_OPERATION.
	 */
	boolean _initialized = false;
	private short _disc;
	private Object _object;
	/**
	 * True while no branch value is held, from construction or after __default;
	 * RootAlarmSuperPC_THelper.write then emits only the discriminator.
	 */
	boolean _defaultState = true;

	public short discriminator()
	{
		return _disc;
	}

	public void __default()
	{
		// -32768, the smallest short, matches neither branch label.
		_disc = (short)-32768;
		_object = null;
		_defaultState = true;
		_initialized = true;
	}

	public void __default(short d)
	{
		switch (d)
		{
		// 1 and 2 name real branches, so they cannot be chosen without a value.
		case 1:
		case 2:
			throw new org.omg.CORBA.BAD_OPERATION("__default");
		default:
			_disc = d;
			_object = null;
			_defaultState = true;
			_initialized = true;
			break;
		}
	}

	public long root_pc_id()
	{
		if (!_initialized)
			throw new org.omg.CORBA.BAD_OPERATION("root_pc_id");
		// Example: after root_pc_id(5) the discriminator is 1 and _object is Long 5, so this
		// returns 5 while root_pc() throws.
		if (!_defaultState && _disc == (short)1)
			return ((Long)_object).longValue();
		else
			throw new org.omg.CORBA.BAD_OPERATION("root_pc_id");
	}

	public void root_pc_id(long value)
	{
		_disc = (short)1;
		_object = new Long(value);
		_defaultState = false;
		_initialized = true;
	}
	public ProblemCause_T root_pc()
	{
		if (!_initialized)
			throw new org.omg.CORBA.BAD_OPERATION("root_pc");
		if (!_defaultState && _disc == (short)2)
			return (ProblemCause_T)_object;
		else
			throw new org.omg.CORBA.BAD_OPERATION("root_pc");
	}

	public void root_pc(ProblemCause_T value)
	{
		_disc = (short)2;
		_object = value;
		_defaultState = false;
		_initialized = true;
	}
	/**
	 * Maps each thread currently inside toString to this object, so a nested call on the same
	 * thread prints "..." instead of recursing.
	 */
	private transient java.util.Hashtable _printMap = null;
	public String toString() {
		StringBuffer _ret = 
		new StringBuffer("union com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T {");

		Thread _currentThread = Thread.currentThread();

		boolean justCreated = false;
		if( _printMap == null )
		{
			synchronized(this)
			{
				if( _printMap == null )
				{
					justCreated = true;
					_printMap = new java.util.Hashtable();
				}
			}
		}
		if( justCreated || _printMap.get(_currentThread) == null)
		{
			_printMap.put(_currentThread,this);
			if (!_defaultState)
				switch(_disc)
				{
					case 1:
							_ret.append("\nlong root_pc_id=");
							_ret.append(root_pc_id());
							_ret.append("\n");
							break;
					case 2:
							_ret.append("\ncom.talrivex.idl.almsvc.globaldefs.ProblemCause_T root_pc=");
							_ret.append(root_pc());
							_ret.append("\n");
							break;
					default:
							break;
				}
			_printMap.remove(_currentThread);
		}
		else
		{
			_ret.append("...");
		}
		_ret.append("}");
		return _ret.toString();
	}
	/**
	 * Records, per thread, the object this union is being compared with; a nested equals on the
	 * same thread answers by identity with that object.
	 */
	private transient java.util.Hashtable _cmpMap = null;
	public boolean equals( Object o ){
		if( this == o )
			return true;
		if( o == null )
			return false;

		Thread _currentThread = Thread.currentThread();

		boolean justCreated = false;
		if( _cmpMap == null )
		{
			synchronized(this)
			{
				if( _cmpMap == null )
				{
					justCreated = true;
					_cmpMap = new java.util.Hashtable();
				}
			}
		}
		if( ! justCreated )
		{
			Object _cmpObj = _cmpMap.get(_currentThread);
			if( _cmpObj != null )
			{
				if( o == _cmpObj )
					return true;
				else
					return false;
			}
		}
		if( o instanceof RootAlarmSuperPC_T )
		{
			_cmpMap.put(_currentThread,o);
			RootAlarmSuperPC_T obj = (RootAlarmSuperPC_T)o;
			boolean res = true;
			// Two unions match when their discriminators are equal and their branch values are
			// both null, the same object, or equal by equals.
			res = (((short)_disc == (short)obj._disc));

			if( res )
			{
				res = (_object == obj._object) || ((_object != null) && (obj._object != null) && (_object.equals(obj._object)));
			}
			_cmpMap.remove(_currentThread);
			return res;
		}
		return false;
	}
}
