/*
 * Handler that takes a command string and returns a boolean result.
 */
package com.talrivex.almsvc.client;

public interface Command {
	boolean process(String string);
}
