/*
 * Java mapping of an IDL enum: a final class with sixteen shared instances, one per label. The int
 * constants give each label's ordinal. __values and __names are indexed by that ordinal: from_int
 * uses __values to turn a wire value into the shared instance, and toString uses __names for the
 * label. Instances from from_int are the same objects as the constants, so they compare equal with
 * ==.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL enum "ExceptionType_T"
 */

public final class ExceptionType_T
    implements IDLEntity
{
    /**
     * Ordinal as sent on the wire; valid values are 0 to 15, matching the label order in
     * ExceptionType_THelper.type().
     */
    private        int __value;
    /**
     * Int forms for switch statements. Each equals the position of its instance in __values and of
     * its label in __names.
     */
    public static final int _EXCPT_NOT_IMPLEMENTED = 0;
    public static final int _EXCPT_INTERNAL_ERROR = 1;
    public static final int _EXCPT_INVALID_INPUT = 2;
    public static final int _EXCPT_OBJECT_IN_USE = 3;
    public static final int _EXCPT_TP_INVALID_ENDPOINT = 4;
    public static final int _EXCPT_ENTITY_NOT_FOUND = 5;
    public static final int _EXCPT_TIMESLOT_IN_USE = 6;
    public static final int _EXCPT_PROTECTION_EFFORT_NOT_MET = 7;
    public static final int _EXCPT_NOT_IN_VALID_STATE = 8;
    public static final int _EXCPT_UNABLE_TO_COMPLY = 9;
    public static final int _EXCPT_NE_COMM_LOSS = 10;
    public static final int _EXCPT_CAPACITY_EXCEEDED = 11;
    public static final int _EXCPT_ACCESS_DENIED = 12;
    public static final int _EXCPT_TOO_MANY_OPEN_ITERATORS = 13;
    public static final int _EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS = 14;
    public static final int _EXCPT_USERLABEL_IN_USE = 15;
    /**
     * Each instance is built from its int constant, so value() returns that ordinal.
     */
    public static final ExceptionType_T EXCPT_NOT_IMPLEMENTED = new ExceptionType_T(_EXCPT_NOT_IMPLEMENTED);
    public static final ExceptionType_T EXCPT_INTERNAL_ERROR = new ExceptionType_T(_EXCPT_INTERNAL_ERROR);
    public static final ExceptionType_T EXCPT_INVALID_INPUT = new ExceptionType_T(_EXCPT_INVALID_INPUT);
    public static final ExceptionType_T EXCPT_OBJECT_IN_USE = new ExceptionType_T(_EXCPT_OBJECT_IN_USE);
    public static final ExceptionType_T EXCPT_TP_INVALID_ENDPOINT = new ExceptionType_T(_EXCPT_TP_INVALID_ENDPOINT);
    public static final ExceptionType_T EXCPT_ENTITY_NOT_FOUND = new ExceptionType_T(_EXCPT_ENTITY_NOT_FOUND);
    public static final ExceptionType_T EXCPT_TIMESLOT_IN_USE = new ExceptionType_T(_EXCPT_TIMESLOT_IN_USE);
    public static final ExceptionType_T EXCPT_PROTECTION_EFFORT_NOT_MET = new ExceptionType_T(_EXCPT_PROTECTION_EFFORT_NOT_MET);
    public static final ExceptionType_T EXCPT_NOT_IN_VALID_STATE = new ExceptionType_T(_EXCPT_NOT_IN_VALID_STATE);
    public static final ExceptionType_T EXCPT_UNABLE_TO_COMPLY = new ExceptionType_T(_EXCPT_UNABLE_TO_COMPLY);
    public static final ExceptionType_T EXCPT_NE_COMM_LOSS = new ExceptionType_T(_EXCPT_NE_COMM_LOSS);
    public static final ExceptionType_T EXCPT_CAPACITY_EXCEEDED = new ExceptionType_T(_EXCPT_CAPACITY_EXCEEDED);
    public static final ExceptionType_T EXCPT_ACCESS_DENIED = new ExceptionType_T(_EXCPT_ACCESS_DENIED);
    public static final ExceptionType_T EXCPT_TOO_MANY_OPEN_ITERATORS = new ExceptionType_T(_EXCPT_TOO_MANY_OPEN_ITERATORS);
    public static final ExceptionType_T EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS = new ExceptionType_T(_EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS);
    public static final ExceptionType_T EXCPT_USERLABEL_IN_USE = new ExceptionType_T(_EXCPT_USERLABEL_IN_USE);
    /**
     * Order must follow the ordinals. from_int indexes this array directly, so reordering it would
     * map wire values to the wrong constants.
     */
    private static final ExceptionType_T[] __values = {
        EXCPT_NOT_IMPLEMENTED,
        EXCPT_INTERNAL_ERROR,
        EXCPT_INVALID_INPUT,
        EXCPT_OBJECT_IN_USE,
        EXCPT_TP_INVALID_ENDPOINT,
        EXCPT_ENTITY_NOT_FOUND,
        EXCPT_TIMESLOT_IN_USE,
        EXCPT_PROTECTION_EFFORT_NOT_MET,
        EXCPT_NOT_IN_VALID_STATE,
        EXCPT_UNABLE_TO_COMPLY,
        EXCPT_NE_COMM_LOSS,
        EXCPT_CAPACITY_EXCEEDED,
        EXCPT_ACCESS_DENIED,
        EXCPT_TOO_MANY_OPEN_ITERATORS,
        EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS,
        EXCPT_USERLABEL_IN_USE
    };
    /**
     * Same order as __values, e.g. index 10 is "EXCPT_NE_COMM_LOSS".
     */
    private static final String[] __names = {
        "EXCPT_NOT_IMPLEMENTED",
        "EXCPT_INTERNAL_ERROR",
        "EXCPT_INVALID_INPUT",
        "EXCPT_OBJECT_IN_USE",
        "EXCPT_TP_INVALID_ENDPOINT",
        "EXCPT_ENTITY_NOT_FOUND",
        "EXCPT_TIMESLOT_IN_USE",
        "EXCPT_PROTECTION_EFFORT_NOT_MET",
        "EXCPT_NOT_IN_VALID_STATE",
        "EXCPT_UNABLE_TO_COMPLY",
        "EXCPT_NE_COMM_LOSS",
        "EXCPT_CAPACITY_EXCEEDED",
        "EXCPT_ACCESS_DENIED",
        "EXCPT_TOO_MANY_OPEN_ITERATORS",
        "EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS",
        "EXCPT_USERLABEL_IN_USE"
    };

    /**
     * The ordinal that is written on the wire.
     */
    public int value()
    {
        return __value;
    }

    /**
     * Maps a wire ordinal to its shared constant. Any value outside 0 to 15 raises BAD_PARAM.
     */
    public static ExceptionType_T from_int(int value)
    {
        // The bound comes from the array length, so 16 and -1 both raise BAD_PARAM.
        if (value < 0 || value >= __values.length)
            throw new BAD_PARAM();
        // E.g. from_int(5) returns EXCPT_ENTITY_NOT_FOUND.
        return __values[value];
    }

    /**
     * Callers must pass 0 to 15, because there is no check here and toString indexes __names with
     * the value.
     */
    protected ExceptionType_T(int value)
    {
        __value = value;
    }

    public String toString()
    {
        // Returns the IDL label, not the number.
        return __names[__value];
    }

}
