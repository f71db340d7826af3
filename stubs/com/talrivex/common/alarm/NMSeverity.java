// Stands in for the maker's library class com.talrivex.common.alarm.NMSeverity, written for this
// project from its callers: an alarm severity level.
package com.talrivex.common.alarm;

import java.io.Serializable;

/**
 * Severity level: 1 critical, 2 major, 3 minor, 4 warning, 5 cleared, 6 event, 0 indeterminate,
 * 10 no alarm.
 */
public class NMSeverity implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte severity;

    public NMSeverity(byte s) {
        severity = s;
    }

    public byte getSeverity() {
        return severity;
    }

    /**
     * Returns &gt;0 if a is more severe than b, 0 if equal, &lt;0 if less severe. The order is
     * 1, 2, 3, 4, 5, 6, 0, 10.
     */
    public static int compare(byte a, byte b) {
        return rank(b) - rank(a);
    }

    private static int rank(byte s) {
        return s == 0 ? 9 : s;
    }

    public boolean equals(Object o) {
        return o instanceof NMSeverity && ((NMSeverity) o).severity == severity;
    }

    public int hashCode() {
        return severity;
    }

    /** The bare number. */
    public String toString() {
        return String.valueOf(severity);
    }
}
