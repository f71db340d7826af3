/*
 * Matches problem-cause alarms by the name of the NMS that reported them. setCondition splits the
 * condition into a list of names kept in a vector, and check tests membership of the alarm's NMS
 * name, so the list is rebuilt only when the condition changes.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.common.alarm.BaseAlarm;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.common.alarm.selector.Selector;

import java.util.StringTokenizer;
import java.util.Vector;

public class NMSourceSelector implements Selector {
	private String condition = null;
	private Vector vector = null;

	public NMSourceSelector() {
		vector = new Vector();
	}

	public synchronized void setCondition(String expression) throws NMSourceSelectionException {
		if (expression == null)
			throw new NMSourceSelectionException("parameter expression should not be null!");

		this.condition = expression;
		assign(this.condition);
	}

	public String getCondition() {
		return this.condition;
	}

	public synchronized boolean check(BaseAlarm pc) throws NMSourceSelectionException {
		if (this.condition == null)
			throw new NMSourceSelectionException("this NMSourceSelector has not be configured!");

		// An exact, case-sensitive equals match; an alarm that is not a ProblemCause throws
		// ClassCastException.
		return vector.contains(((ProblemCause) pc).getNmsname());
	}

	// the condition is a comma-separated list of NMS names
	private void assign(String expression) {
		vector.clear();
		// Empty tokens are skipped but spaces are kept, so "a, b" yields "a" and " b", and an
		// empty string matches nothing.
		StringTokenizer st = new StringTokenizer(expression, ",");
		while (st.hasMoreTokens()) {
			vector.add(st.nextToken());
		}
	}
}
