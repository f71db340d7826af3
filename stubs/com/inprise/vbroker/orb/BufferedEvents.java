// Stands in for the VisiBroker event buffering (com.inprise.vbroker.orb.BufferedEvents), which
// cannot be had. JacORB sends each push_structured_event at once, so there is nothing to flush.
package com.inprise.vbroker.orb;

public class BufferedEvents {
    public static void flush() {
    }
}
