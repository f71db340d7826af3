/*
 * Checked exception that carries only a message string.
 */
package com.talrivex.almsvc.util.selector;

public class PCSelectionException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public PCSelectionException(String msg) {
		super(msg);
	}
}
