/*
 * Discriminated union holding at most one of Ne_T, Ems_T or NeInEms_T, tagged by a
 * SyncTypeQualifier_T. Each setter stores the payload and its tag together, and each getter throws
 * BAD_OPERATION unless the union was last set through that arm, so tag and payload type match.
 * NeorEmsorNeInEms_THelper reads and writes it by tag; toString and equals keep a per-thread map
 * so values that refer back to themselves do not recurse forever.
 */
package com.talrivex.agent.SyncAlarm;

import java.util.Hashtable;

public final class NeorEmsorNeInEms_T implements org.omg.CORBA.portable.IDLEntity {
  // Instance Variables
  boolean _initialized = false;
  /**
   * Tag naming which arm _object holds; value 0 is ne, 1 is ems and 2 is neinems, as the getters
   * and the helper's read agree.
   */
  private SyncTypeQualifier_T _disc;
  private Object _object;
  /**
   * True until any setter runs; while it is true, getters throw and toString prints no arm.
   */
  boolean _defaultState = true;


  // Methods
  // Methods for discriminator

  public SyncTypeQualifier_T discriminator() {
    return _disc;
  }


  public Ne_T ne() {
    if (!_initialized) {
      throw new org.omg.CORBA.BAD_OPERATION("ne");
    }

    // For example, after ems(x) the tag value is 1, so this call throws rather than casting an
    // Ems_T to Ne_T.
    if (!_defaultState && _disc.value() == 0) {
      return (Ne_T) _object;
    } else {
      throw new org.omg.CORBA.BAD_OPERATION("ne");
    }
  }

  /**
   * Setting any arm replaces the previous payload and tag; the value may be null, which the
   * helper's write later rejects.
   */
  public void ne(Ne_T _vis_value) {
    _disc = SyncTypeQualifier_T.TYPE_NE;
    _object = _vis_value;
    _defaultState = false;
    _initialized = true;
  }

  public Ems_T ems() {
    if (!_initialized) {
      throw new org.omg.CORBA.BAD_OPERATION("ems");
    }

    if (!_defaultState && _disc.value() == 1) {
      return (Ems_T) _object;
    } else {
      throw new org.omg.CORBA.BAD_OPERATION("ems");
    }
  }

  public void ems(Ems_T _vis_value) {
    _disc = SyncTypeQualifier_T.TYPE_EMS;
    _object = _vis_value;
    _defaultState = false;
    _initialized = true;
  }

  public NeInEms_T neinems() {
    if (!_initialized) {
      throw new org.omg.CORBA.BAD_OPERATION("neinems");
    }

    if (!_defaultState && _disc.value() == 2) {
      return (NeInEms_T) _object;
    } else {
      throw new org.omg.CORBA.BAD_OPERATION("neinems");
    }
  }

  public void neinems(NeInEms_T _vis_value) {
    _disc = SyncTypeQualifier_T.TYPE_NEINEMS;
    _object = _vis_value;
    _defaultState = false;
    _initialized = true;
  }

  // Method inherited from java.lang.Object
  private transient Hashtable _printMap = null;

  public java.lang.String toString() {

    StringBuffer _ret = new StringBuffer(
        "union com.talrivex.agent.SyncAlarm.NeorEmsorNeInEms_T {");

    Thread _currentThread = Thread.currentThread();

    boolean justCreated = false;

    // The map is created lazily under the instance lock; the thread that creates it knows the map
    // is empty and skips the recursion check.
    if (_printMap == null) {
      synchronized (this) {
        if (_printMap == null) {
          justCreated = true;
          _printMap = new Hashtable();
        }
      }
    }

    // check if we are in a recursive print loop...
    if (!justCreated && _printMap.get(_currentThread) != null) {
      // This thread is already printing this union, so the inner call returns a stub instead of
      // recursing.
      _ret.append("...}");
      return _ret.toString();
    }

    _printMap.put(_currentThread, this);
    if (!_defaultState) {
      switch (_disc.value()) {
        case 0:
          _ret.append("\n");
          _ret.append("com.talrivex.agent.SyncAlarm.Ne_T ne=");
          _ret.append(ne());
          _ret.append("\n");
          break;
        case 1:
          _ret.append("\n");
          _ret.append("com.talrivex.agent.SyncAlarm.Ems_T ems=");
          _ret.append(ems());
          _ret.append("\n");
          break;
        case 2:
          _ret.append("\n");
          _ret.append("com.talrivex.agent.SyncAlarm.NeInEms_T neinems=");
          _ret.append(neinems());
          _ret.append("\n");
          break;
      }
    }

    _printMap.remove(_currentThread);

    _ret.append("}");

    return _ret.toString();

  }

  private transient Hashtable _cmpMap = null;

  public boolean equals(Object o) {

    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }

    Thread _currentThread = Thread.currentThread();

    boolean justCreated = false;

    if (_cmpMap == null) {
      synchronized (this) {
        if (_cmpMap == null) {
          justCreated = true;
          _cmpMap = new Hashtable();
        }
      }
    }

    // check if we are in a recursive compare loop...
    if (!justCreated) {
      // While this thread is already comparing this union, a nested call returns true only for the
      // object recorded by the outer call.
      Object _cmpObj = _cmpMap.get(_currentThread);
      if (_cmpObj != null) {
        if (o == _cmpObj) {
          return true;
        } else {
          return false;
        }
      }
    }
    if (o instanceof NeorEmsorNeInEms_T) {
      _cmpMap.put(_currentThread, o);
      NeorEmsorNeInEms_T obj = (NeorEmsorNeInEms_T) o;
      boolean res = true;
      // Tags compare first; payloads are then compared with their own equals, with two nulls
      // counting as equal.
      res = _disc == obj._disc ||
          _disc != null && obj._disc != null &&
          _disc.equals(obj._disc);
      if (res) {
        res =
            _object == obj._object ||
            _object != null && obj._object != null &&
            _object.equals(obj._object);
      }
      _cmpMap.remove(_currentThread);
      return res;
    }
    return false;
  }

}
