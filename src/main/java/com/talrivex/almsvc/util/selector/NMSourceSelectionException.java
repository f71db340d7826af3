/*
 * Checked exception NMSourceSelector throws for a null or unset condition.
 */
package com.talrivex.almsvc.util.selector;

public class NMSourceSelectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public NMSourceSelectionException(String msg) {
		super(msg);
	}
}
