/*
 * Holds one equip value, a qualification string and start and end times as public fields that the
 * helpers read and write directly. toString and equals each keep a lazily created per-thread map
 * on the instance. When a call comes back into the same object on the same thread through a cycle
 * in the fields, it stops at once instead of recursing without end.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.portable.IDLEntity;

public final class ManualSyncInfo_T implements IDLEntity {

    public NeorEmsorNeInEms_T equip;
    public String qualification;
    public long startTime;
    public long endTime;

    public ManualSyncInfo_T() {
        // Only qualification gets a default here; equip stays null and both times stay 0.
        qualification = "";
    }

    public ManualSyncInfo_T(NeorEmsorNeInEms_T _equip, String _qualification, long _startTime, long _endTime) {
        equip = _equip;
        qualification = _qualification;
        startTime = _startTime;
        endTime = _endTime;
    }

    /**
     * Records which threads are currently inside toString on this object. It is created on first
     * use under the object's lock and is left out of Java serialisation.
     */
    private transient java.util.Hashtable _printMap = null;

    @Override
	public String toString()
    {
        StringBuffer _ret = new StringBuffer("struct com.talrivex.agent.SyncAlarm.ManualSyncInfo_T {");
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
        // A thread already in the map has come back through a cycle, so it gets the short "...}"
        // form and the fields are not printed again.
        if(justCreated || _printMap.get(_currentThread) == null)
        {
            _printMap.put(_currentThread, this);
            _ret.append("\n");
            _ret.append("com.talrivex.agent.SyncAlarm.NeorEmsorNeInEms_T equip=");
            _ret.append(equip);
            _ret.append(",\n");
            _ret.append("java.lang.String qualification=");
            // For example, a qualification of abc prints with surrounding double quotes, while a
            // null one prints the bare word null.
            _ret.append(qualification == null ? null : new StringBuffer(String.valueOf('"')).append(qualification).append('"').toString());
            _ret.append(",\n");
            _ret.append("long startTime=");
            _ret.append(startTime);
            _ret.append(",\n");
            _ret.append("long endTime=");
            _ret.append(endTime);
            _ret.append("\n");
            // The entry is removed before returning, so a later top-level call from the same
            // thread prints the fields in full again.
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
     * Maps each thread currently inside equals on this object to the object it is being compared
     * against.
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
        // If this thread is already comparing this object, the nested call returns true only when
        // o is the very object of the outer comparison. That ends cycles without walking them a
        // second time.
        if(!justCreated)
        {
            Object _cmpObj = _cmpMap.get(_currentThread);
            if(_cmpObj != null)
            {
                if(o == _cmpObj)
                    return true;
                else
                    return false;
            }
        }
        if(o instanceof ManualSyncInfo_T)
        {
            _cmpMap.put(_currentThread, o);
            ManualSyncInfo_T obj = (ManualSyncInfo_T)o;
            boolean res = true;
            // res is true on this line, so the test reduces to: same reference, or both non-null
            // and equal by equals. Two null fields therefore count as equal.
            res = res && equip == obj.equip || equip != null && obj.equip != null && equip.equals(obj.equip);
            if(res)
            {
                res = res && qualification == obj.qualification || qualification != null && obj.qualification != null && qualification.equals(obj.qualification);
                if(res)
                {
                    // Fields are compared in declaration order, and the nested ifs skip the
                    // remaining ones as soon as one differs.
                    res = res && startTime == obj.startTime;
                    if(res)
                    {
                        res = res && endTime == obj.endTime;
                    }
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
