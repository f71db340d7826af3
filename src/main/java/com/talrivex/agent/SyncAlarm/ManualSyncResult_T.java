/*
 * Holds one equip value, a success flag and a result text as public fields read and written
 * directly by ManualSyncResult_THelper. toString and equals keep lazily created per-thread maps on
 * the instance. When the same thread comes back into the same object through a cycle in the
 * fields, the call ends early instead of recursing without end.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.portable.IDLEntity;

public final class ManualSyncResult_T implements IDLEntity {

    public NeorEmsorNeInEms_T equip;
    public boolean isSuccess;
    public String resultInfo;

    public ManualSyncResult_T() {
        // resultInfo defaults to an empty string; equip stays null and isSuccess false.
        resultInfo = "";
    }

    public ManualSyncResult_T(NeorEmsorNeInEms_T _equip, boolean _isSuccess, String _resultInfo) {
        equip = _equip;
        isSuccess = _isSuccess;
        resultInfo = _resultInfo;
    }

    /**
     * Threads currently inside toString on this object. It is created on first use under the
     * object's lock and is left out of Java serialisation.
     */
    private transient java.util.Hashtable _printMap = null;

    @Override
	public String toString()
    {
        StringBuffer _ret = new StringBuffer("struct com.talrivex.agent.SyncAlarm.ManualSyncResult_T {");
        Thread _currentThread = Thread.currentThread();
        boolean justCreated = false;
        if(_printMap == null)
            synchronized(this)
            {
                if(_printMap == null)
                {
                    justCreated = true;
                    _printMap = new java.util.Hashtable<Thread,Object>();
                }
            }
        // On first creation the map is known to be empty, so the lookup is skipped. A thread found
        // in the map is re-entering and gets "...}" instead of the fields.
        if(justCreated || _printMap.get(_currentThread) == null)
        {
            _printMap.put(_currentThread, this);
            _ret.append("\n");
            _ret.append("com.talrivex.agent.SyncAlarm.NeorEmsorNeInEms_T equip=");
            _ret.append(equip);
            _ret.append(",\n");
            _ret.append("boolean isSuccess=");
            _ret.append(isSuccess);
            _ret.append(",\n");
            _ret.append("java.lang.String resultInfo=");
            // For example, a resultInfo of done prints with double quotes around it, while a null
            // one prints the bare word null.
            _ret.append(resultInfo == null ? null : new StringBuffer(String.valueOf('"')).append(resultInfo).append('"').toString());
            _ret.append("\n");
            // Removing the entry lets a later top-level call from this thread print the fields in
            // full again.
            _printMap.remove(_currentThread);
            _ret.append("}");
            return _ret.toString();
        } else
        {
            _ret.append("...}");
            return _ret.toString();
        }
    }

    /**
     * Each thread comparing this object is mapped to the object it is being compared against.
     */
    private transient java.util.Hashtable _cmpMap = null;

    @Override
	public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null)
            return false;
        Thread _currentThread = Thread.currentThread();
        boolean justCreated = false;
        if(_cmpMap == null)
            synchronized(this)
            {
                if(_cmpMap == null)
                {
                    justCreated = true;
                    _cmpMap = new java.util.Hashtable<Thread,Object>();
                }
            }
        if(!justCreated)
        {
            // A thread already comparing this object answers a nested call with true only when o
            // is the same object as in the outer comparison. This ends cycles without walking them
            // again.
            Object _cmpObj = _cmpMap.get(_currentThread);
            if(_cmpObj != null)
            {
                if(o == _cmpObj)
                    return true;
                else
                    return false;
            }
        }
        if(o instanceof ManualSyncResult_T)
        {
            _cmpMap.put(_currentThread, o);
            ManualSyncResult_T obj = (ManualSyncResult_T)o;
            boolean res = true;
            // With res true, this means: same reference, or both non-null and equal by equals. Two
            // null equip values count as equal.
            res = res && equip == obj.equip || equip != null && obj.equip != null && equip.equals(obj.equip);
            if(res)
            {
                // Fields are compared in declaration order, and the remaining ones are skipped
                // once one differs.
                res = res && isSuccess == obj.isSuccess;
                if(res)
                {
                    res = res && resultInfo == obj.resultInfo || resultInfo != null && obj.resultInfo != null && resultInfo.equals(obj.resultInfo);
                }
            }
            _cmpMap.remove(_currentThread);
            return res;
        } else
        {
            return false;
        }
    }
}
