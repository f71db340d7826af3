package com.talrivex.idl.almsvc.globaldefs;

import java.util.Hashtable;

/**
 * IDL union definition mapped to a Java class.
 **/
public final class RelateAlarm_T implements org.omg.CORBA.portable.IDLEntity {

    /*
     * Discriminator and value for this union
     */
    private Object _object;
    /**
     * Set by the list and update setters and by both __default overloads. Write rejects a union
     * while it is false.
     */
    boolean _initialized = false;
    private short _disc;
    /**
     * True means no member is active. Both getters throw while it is true, and write sends only
     * the discriminator.
     */
    boolean _defaultState = true;

    /**
     * Returns the discriminator
     **/
    public short discriminator() {
        return _disc;
    }

    /**
     * The default member of this union is set as being active
     **/
    public void __default() {
        _defaultState = true;
        // Cast to short this is -32768, a label that neither list (1) nor update (2) uses.
        _disc = (short) 0x8000;
        _object = null;
        _initialized = true;
    }

    /**
     * Sets the default member of this union to be active
     **/
    public void __default(short value) {
        // Labels 1 and 2 belong to list and update. Any other short is kept as a default label
        // with no value, e.g. __default((short) 5) stores disc 5 and a null object.
        switch (value) {
            case 1:
            case 2:
                throw new org.omg.CORBA.BAD_OPERATION("__default");

            default: {
                _disc = value;
                _object = null;
                _defaultState = true;
                _initialized = true;
            }
        }
    }

    /**
     * Get method for member list. Raises a BAD_OPERATION exception
     * if the specified member is not initialized.
     **/
    public RootAlarmTree_T list() {
        if (!_initialized) {
            throw new org.omg.CORBA.BAD_OPERATION("list");
        }
        // A getter returns its member only after its own setter ran last. After the other setter
        // or __default it throws.
        if (_defaultState == true || _disc != (short) 1) {
            throw new org.omg.CORBA.BAD_OPERATION("list");
        }
        return (RootAlarmTree_T) _object;
    }

    /**
     * Set method for member list. Any existing member of this
     * union is replaced.
     **/
    public void list(RootAlarmTree_T value) {
        // Replaces whatever member was active. A null value is stored as given, and write later
        // rejects it with BAD_PARAM.
        _disc = (short) 1;
        _object = value;
        _defaultState = false;
        _initialized = true;
    }

    /**
     * Get method for member update. Raises a BAD_OPERATION exception
     * if the specified member is not initialized.
     **/
    public RelateAlarmUpdate_T update() {
        if (!_initialized) {
            throw new org.omg.CORBA.BAD_OPERATION("update");
        }
        if (_defaultState == true || _disc != (short) 2) {
            throw new org.omg.CORBA.BAD_OPERATION("update");
        }
        return (RelateAlarmUpdate_T) _object;
    }

    /**
     * Set method for member update. Any existing member of this
     * union is replaced.
     **/
    public void update(RelateAlarmUpdate_T value) {
        _disc = (short) 2;
        _object = value;
        _defaultState = false;
        _initialized = true;
    }
    /**
     * Per-thread marker used by toString, created lazily under a lock on this union. Being
     * transient, it is never serialized.
     */
    private transient Hashtable _printMap = null;

    /* guards against endless recursion on self-referencing values */
    public String toString() {
        StringBuffer _ret = new StringBuffer("union com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T {");
        {
            Thread _currentThread = Thread.currentThread();
            boolean justCreated = false;
            if (_printMap == null) {
                synchronized (this) {
                    if (_printMap == null) {
                        justCreated = true;
                        _printMap = new Hashtable();
                    }
                }
            }
            // If this thread is already printing this union (a cycle back through a member), emit
            // "...}" instead of recursing forever.
            if (justCreated || _printMap.get(_currentThread) == null) {
                _printMap.put(_currentThread, this);
                if (_defaultState == false) {
                    switch (_disc) {
                        case 1:
                            _ret.append("\ncom.talrivex.idl.almsvc.globaldefs.RootAlarmTree_T list=");
                            _ret.append(list());
                            _ret.append("\n");
                            break;
                        case 2:
                            _ret.append("\ncom.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T update=");
                            _ret.append(update());
                            _ret.append("\n");
                            break;
                        default:
                    }
                }
                // Cleared afterwards so the next toString on this thread prints in full.
                _printMap.remove(_currentThread);
            } else {
                _ret.append("...}");
                return _ret.toString();
            }
        }
        _ret.append("}");
        return _ret.toString();
    }
    private transient Hashtable _cmpMap = null;

    /**
     * Equal when the discriminators match and the held objects are both null, the same object, or
     * equal by equals.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Thread _currentThread = Thread.currentThread();
        java.lang.Object _cmpObj;
        _cmpObj = null;
        boolean justCreated;
        justCreated = false;
        if (_cmpMap == null) {
            synchronized (this) {
                if (_cmpMap == null) {
                    justCreated = true;
                    _cmpMap = new Hashtable();
                }
            }
        }
        // A nested call on the same thread while a comparison is running is true only against the
        // object already under comparison. This stops cycles from recursing.
        if (justCreated || (_cmpObj = _cmpMap.get(_currentThread)) == null) {

            if (o instanceof RelateAlarm_T) {
                _cmpMap.put(_currentThread, o);
                RelateAlarm_T obj = (RelateAlarm_T) o;
                boolean res = true;
                res = (_disc == obj._disc);
                if (res) {
                    res = (_object == obj._object || (_object != null && obj._object != null && _object.equals(obj._object)));
                }
                _cmpMap.remove(_currentThread);
                return res;
            } else {
                return false;
            }
        }
        if (o == _cmpObj) {
            return true;
        }

        return false;
    }
}
