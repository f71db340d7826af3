/*
 * Declares the single callback that AlarmStateIssuer invokes on each registered listener.
 */
package com.talrivex.almsvc.core;

public interface AlarmStateListener {
    public abstract void refresh();
}
