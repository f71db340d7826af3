/*
 * Enumeration of the two auto-alarm-sync operations, START with code 0 and STOP with code 1, as a
 * class with one shared instance per code. from_int maps a wire integer back to that instance,
 * e.g. from_int(1) returns STOP, and throws BAD_PARAM for any other code such as 2.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class AutoAlmSynOperationType_T implements IDLEntity
{
    private int intValue;
    public static final int _START = 0;
    public static final int _STOP = 1;
    public static final AutoAlmSynOperationType_T START = new AutoAlmSynOperationType_T(_START);
    public static final AutoAlmSynOperationType_T STOP = new AutoAlmSynOperationType_T(_STOP);
    /**
     * Instances made here outside the two constants still compare equal to them, because equals
     * looks only at the integer.
     */
    protected AutoAlmSynOperationType_T(int _value)
    {
        this.intValue = _value;
    }
    public int value()
    {
        return intValue;
    }
    public static AutoAlmSynOperationType_T from_int(int value)
    {
        switch (value) {
        case _START:
            return START;
        case _STOP:
            return STOP;
        default:
            throw new BAD_PARAM();
        }
    }
    /**
     * Throws BAD_PARAM rather than printing when the code is neither 0 nor 1.
     */
    public String toString()
    {
        switch (intValue) {
        case _START:
            return "START";
        case _STOP:
            return "STOP";
        default:
            throw new BAD_PARAM();
        }
    }
        public boolean equals(Object obj)
        {
        if (this == obj)
          return true;
        if (obj == null)
          return false;
        if (obj instanceof AutoAlmSynOperationType_T)
          return intValue == ((AutoAlmSynOperationType_T) obj).intValue;
        return false;
    }
}
