// Stands in for the maker's library class com.talrivex.common.alarm.NMProbableCause, written for
// this project from its callers: a probable cause code.
package com.talrivex.common.alarm;

import java.io.Serializable;

/**
 * Probable cause code of an alarm.
 */
public class NMProbableCause implements Serializable {

    private static final long serialVersionUID = 1L;

    private final short probableCause;

    public NMProbableCause(short code) {
        probableCause = code;
    }

    public short getProbableCause() {
        return probableCause;
    }

    public String toString() {
        return String.valueOf(probableCause);
    }
}
