// Stands in for the maker's library class com.talrivex.common.alarm.NMEventType, written for this
// project from its callers: an event type code.
package com.talrivex.common.alarm;

import java.io.Serializable;

/**
 * Event type code of an alarm.
 */
public class NMEventType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final short type;

    public NMEventType(short type) {
        this.type = type;
    }

    public short getType() {
        return type;
    }

    public String toString() {
        return String.valueOf(type);
    }
}
