/*
 * Represents a three-valued IDL enum as a fixed set of shared instances, each wrapping an int
 * ordinal from 0 to 2. Callers get instances through the constants or from_int. value() gives the
 * ordinal that the helper marshals, and toString and equals both work on that same ordinal.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class AlarmDataProperty_T implements IDLEntity {

    /**
     * Ordinal sent on the wire. The constructor is protected, so outside this package new
     * instances come only from the three constants.
     */
    private int __value;
    public static final int _PROPERTY_NEW = 0;
    public static final int _PROPERTY_UNCHANGED = 1;
    public static final int _PROPERTY_CHANGED = 2;
    public static final com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T PROPERTY_NEW = new com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T(_PROPERTY_NEW);
    public static final com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T PROPERTY_UNCHANGED = new com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T(_PROPERTY_UNCHANGED);
    public static final com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T PROPERTY_CHANGED = new com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T(_PROPERTY_CHANGED);

    protected AlarmDataProperty_T(int value) {
        __value = value;
    }

    public int value() {
        return __value;
    }

    /**
     * Maps an ordinal back to its shared constant, so decoded values can be compared with the
     * constants by identity; for example 2 gives PROPERTY_CHANGED, while 3 or -1 throws BAD_PARAM.
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T from_int(int value) {
        switch(value) {
        case 0:
            return PROPERTY_NEW;
        case 1:
            return PROPERTY_UNCHANGED;
        case 2:
            return PROPERTY_CHANGED;
        default:
            throw new BAD_PARAM();
        }
    }

    public String toString() {
        switch(this.__value) {
        case 0:
            return "PROPERTY_NEW";
        case 1:
            return "PROPERTY_UNCHANGED";
        case 2:
            return "PROPERTY_CHANGED";
        default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Compares ordinals rather than references, so an instance created elsewhere in the package
     * with the same value still counts as equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        return (o instanceof AlarmDataProperty_T) && __value == ((AlarmDataProperty_T) o).__value;
    }
}
