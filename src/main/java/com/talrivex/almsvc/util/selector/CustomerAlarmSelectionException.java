/*
 * Checked exception for null, unparsable or failing conditions in CustomerAlarmSelector and
 * DerivateAlarmSelector.check.
 */
package com.talrivex.almsvc.util.selector;

public class CustomerAlarmSelectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public CustomerAlarmSelectionException(String msg) {
		super(msg);
	}
}
