/*
 * Checked exception DerivateAlarmSelector.setCondition throws when given a null expression.
 */
package com.talrivex.almsvc.util.selector;

public class DerivateAlarmSelectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public DerivateAlarmSelectionException(String msg) {
		super(msg);
	}
}
