/*
 * Holds one alarm state record: a locator, a short severity and a need-flash value, set either by
 * the constructor or field by field by the helper's read. toString and equals each keep a
 * per-instance table, created on first use and keyed by the current thread. The table marks that
 * this instance is being printed or compared, so a reference cycle back to it stops instead of
 * recursing. Both tables are transient, so they are not part of the serialized state.
 */
package com.talrivex.idl.almsvc.globaldefs;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class AlarmStateInfo_T implements IDLEntity {

    public com.talrivex.idl.almsvc.globaldefs.Locator_T locator;
    public short severity;
    public com.talrivex.idl.almsvc.globaldefs.NeedFlash_T need_flash;

    public AlarmStateInfo_T() {
    }

    public AlarmStateInfo_T(com.talrivex.idl.almsvc.globaldefs.Locator_T locator, short severity, com.talrivex.idl.almsvc.globaldefs.NeedFlash_T need_flash) {
        this.locator = locator;
        this.severity = severity;
        this.need_flash = need_flash;
    }

    /**
     * 用于toString()时，防止环形引用导致的死循环
     */
    private transient Hashtable _printMap = null;

    /**
     * Creates the print table on first use with double-checked locking. If this thread is already
     * printing this instance, it writes "..." in place of the fields; otherwise it records the
     * thread, appends each field through its own toString, and removes the entry.
     */
    public String toString() {
        StringBuffer _ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T {");
        Thread _currentThread = Thread.currentThread();
        boolean _firstAccess = false;
        if (_printMap == null) {
            synchronized(this) {
                if (_printMap == null) {
                    _firstAccess = true;
                    _printMap = new Hashtable();
                }
            }
        }
        // For example, if locator's toString led back here on the same thread, the inner call
        // would find the entry and return the struct header followed by "...}".
        if (_firstAccess || _printMap.get(_currentThread) == null) {
            _printMap.put(_currentThread, this);
            _ret.append("\n");
            _ret.append("com.talrivex.idl.almsvc.globaldefs.Locator_T locator=");
            _ret.append(locator);
            _ret.append(",\n");
            _ret.append("short severity=");
            _ret.append(severity);
            _ret.append(",\n");
            _ret.append("com.talrivex.idl.almsvc.globaldefs.NeedFlash_T need_flash=");
            _ret.append(need_flash);
            _ret.append("\n");
            _printMap.remove(_currentThread);
        } else {
            _ret.append("...");
        }
        _ret.append("}");
        return _ret.toString();
    }

    /**
     * 用于equals()时，防止环形引用导致的死循环
     */
    private transient Hashtable _cmpMap = null;

    /**
     * Compares locator, severity and need_flash in that order and stops at the first mismatch; a
     * null field matches only null. While the comparison runs, this thread's entry holds the other
     * object.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        Thread _currentThread = Thread.currentThread();
        Object _cmpObj = null;
        boolean _firstAccess = false;
        if (_cmpMap == null) {
            synchronized(this) {
                if (_cmpMap == null) {
                    _firstAccess = true;
                    _cmpMap = new Hashtable();
                }
            }
        }
        // A call that re-enters on this thread answers by identity with the object already being
        // compared, so a cycle ends without recursing.
        if (_firstAccess == false && (_cmpObj = _cmpMap.get(_currentThread)) != null) {
            if (o == _cmpObj) {
                return true;
            } else {
                return false;
            }
        }
        boolean _res = false;
        if (o instanceof AlarmStateInfo_T) {
            _cmpMap.put(_currentThread, o);
            AlarmStateInfo_T obj = (AlarmStateInfo_T) o;
            _res = true;
            _res = ((this.locator == obj.locator) || (this.locator != null && obj.locator != null && this.locator.equals(obj.locator)));
            if (_res) {
                _res = (this.severity == obj.severity);
                if (_res) {
                    _res = ((this.need_flash == obj.need_flash) || (this.need_flash != null && obj.need_flash != null && this.need_flash.equals(obj.need_flash)));
                }
            }
            _cmpMap.remove(_currentThread);
        }
        return _res;
    }
}
