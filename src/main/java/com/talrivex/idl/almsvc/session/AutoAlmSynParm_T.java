/*
 * Discriminated union for auto-alarm-sync parameters: START carries an AutoAlmSynStartParam_T and
 * STOP an AutoAlmSynStopParam_T, both held in one Object slot. Each setter sets the discriminator
 * and value together and marks the union initialised. Each getter throws BAD_OPERATION unless the
 * union was set and currently holds that branch. toString and equals key maps by thread to cut off
 * self-reference.
 */
package com.talrivex.idl.almsvc.session;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.IDLEntity;

public final class AutoAlmSynParm_T implements IDLEntity
{

    public AutoAlmSynParm_T()
    {
    }
    /**
     * False until a setter runs; AutoAlmSynParm_THelper.write refuses to marshal a union in this
     * state.
     */
    boolean _initialized = false;
    private Object _object;
    private AutoAlmSynOperationType_T _disc;
    public AutoAlmSynOperationType_T discriminator()
    {
        return _disc;
    }
    /**
     * Stays true until a branch is chosen; while true, toString prints no member and both getters
     * throw.
     */
    boolean _defaultState = true;
    public AutoAlmSynStartParam_T start_param()
    {
        if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("start_param");
        // After stop_param(x), the discriminator code is 1, not 0, so this throws BAD_OPERATION
        // instead of casting x to the start type.
        if ((_defaultState == false) && (_disc.value() == AutoAlmSynOperationType_T._START))
            return (AutoAlmSynStartParam_T)this._object;        else
            throw new org.omg.CORBA.BAD_OPERATION("start_param");
    }
    /**
     * Choosing a branch replaces whatever the other branch held, so only one member is ever
     * stored.
     */
    public void start_param(AutoAlmSynStartParam_T value)
    {
        _disc =
                AutoAlmSynOperationType_T.START;
        _object = value;
        _defaultState = false;
        _initialized = true;
    }
    public AutoAlmSynStopParam_T stop_param()
    {
        if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("stop_param");
        if ((_defaultState == false) && (_disc.value() == AutoAlmSynOperationType_T._STOP))
            return (AutoAlmSynStopParam_T)this._object;        else
            throw new org.omg.CORBA.BAD_OPERATION("stop_param");
    }
    public void stop_param(AutoAlmSynStopParam_T value)
    {
        _disc =
                AutoAlmSynOperationType_T.STOP;
        _object = value;
        _defaultState = false;
        _initialized = true;
    }
	/**
	 * Created lazily under this object's lock; it maps the printing thread to this union while its
	 * member is printed.
	 */
	private transient Hashtable _printMap = null;
    public String toString()
    {
        // a per-thread map stops endless recursion when the structure refers back to itself
        StringBuffer _ret = new StringBuffer("union com.talrivex.idl.almsvc.session.AutoAlmSynParm_T {");
		Thread _currentThread = Thread.currentThread();
		boolean justCreated = false;
		if (_printMap == null)
		{
			synchronized (this)
			{
				if (_printMap == null)
				{
					justCreated = true;
					_printMap = new Hashtable();
				}
			}
		}
		// The current thread already being in the map means this call is nested inside its own
		// printing, so it closes early with "...}".
		if ((!justCreated) && (_printMap.get(_currentThread) != null))
		{
			_ret.append("...}");
			return _ret.toString();
		}
		_printMap.put(_currentThread, this);
        if (_defaultState == false) {
            switch (_disc.value()) {
            case AutoAlmSynOperationType_T._START:
                _ret.append("\ncom.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T start_param=");
                _ret.append(start_param());
                _ret.append("\n");
                break;
            case AutoAlmSynOperationType_T._STOP:
                _ret.append("\ncom.talrivex.idl.almsvc.session.AutoAlmSynStopParam_T stop_param=");
                _ret.append(stop_param());
                _ret.append("\n");
                break;
            }

        }
		// Removing the entry lets a later, separate toString on this thread print in full.
		_printMap.remove(_currentThread);
		_ret.append("}");
        return _ret.toString();
    }
		/**
		 * Maps the comparing thread to the object it is being compared with, for the same
		 * cycle-breaking as _printMap.
		 */
		private transient Hashtable _cmpMap = null;

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;

		Thread _currentThread = Thread.currentThread();
		boolean justCreated = false;
		if (_cmpMap == null)
		{
			synchronized (this)
			{
				if (_cmpMap == null)
				{
					justCreated = true;
					_cmpMap = new Hashtable();
				}
			}
		}
		// When this thread is already comparing this union, the nested call answers by identity
		// against that same object, ending the cycle.
		if (justCreated == false)
		{
			Object _cmpObj = _cmpMap.get(_currentThread);
			if (_cmpObj != null)
			{
				if (obj == _cmpObj)
					return true;
				else
					return false;
			}
		}
		if (obj instanceof AutoAlmSynParm_T)
		{
			_cmpMap.put(_currentThread, obj);
			AutoAlmSynParm_T o = (AutoAlmSynParm_T) obj;
			boolean _res = true;
			// Discriminators match when they are the same instance or equal by code; only then are
			// the held values compared, by reference or by their own equals.
			if (!(_res = (this._disc == o._disc)))
				_res =
					(   (
						(_disc == null)
							&& (  (o._disc == null)) || ((_disc!=null)&&(o._disc!=null)&&(_disc.equals(o._disc)))
						));

			if (_res)
				_res =
					(
						(  _object == o._object)	||
						(  _object != null
							&&  o._object != null)&&(_object.equals(o._object))
					);
			_cmpMap.remove(_currentThread);
			return _res;
		}
		else
		return false;
	}

}
