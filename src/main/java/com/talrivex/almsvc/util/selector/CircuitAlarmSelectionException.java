/*
 * Checked exception CircuitAlarmSelector throws when its condition is null, unparsable or fails
 * evaluation.
 */
package com.talrivex.almsvc.util.selector;

public class CircuitAlarmSelectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public CircuitAlarmSelectionException() {
	}

	public CircuitAlarmSelectionException(String msg) {
		super(msg);
	}
}
