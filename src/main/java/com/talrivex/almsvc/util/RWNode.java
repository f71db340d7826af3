/*
 * Pairs a thread with its READER or WRITER state and an acquire count starting at zero.
 */
package com.talrivex.almsvc.util;

public class RWNode
{

    static final int READER = 0;

    static final int WRITER = 1;

    Thread t;

    int state;

    int nAcquires;

    public RWNode(Thread t, int state)
    {
        this.t = t;
        this.state = state;
        nAcquires = 0;
    }
}
