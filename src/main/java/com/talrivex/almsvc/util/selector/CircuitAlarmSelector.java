/*
 * Decides whether a circuit alarm matches a user-written JEP expression. The constructor registers
 * the standard JEP functions plus contains, the type conversion helpers and hasSent. setCondition
 * stores the text, and each check binds the alarm's fields as JEP variables, parses the text and
 * evaluates it. setCondition must come before check, and both are synchronized because every check
 * overwrites the variables of the one shared parser.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.core.alm.CircuitAlarm;
import com.talrivex.common.alarm.BaseAlarm;
import com.talrivex.common.alarm.selector.ContainsFunction;
import com.talrivex.common.alarm.selector.Selector;
import com.talrivex.utility.exp.BooleanValueFunction;
import com.talrivex.utility.exp.ByteValueFunction;
import com.talrivex.utility.exp.DoubleValueFunction;
import com.talrivex.utility.exp.FloatValueFunction;
import com.talrivex.utility.exp.IntValueFunction;
import com.talrivex.utility.exp.LongValueFunction;
import com.talrivex.utility.exp.ShortValueFunction;
import com.talrivex.utility.exp.StringValueFunction;

import org.nfunk.jep.JEP;

public class CircuitAlarmSelector implements Selector {
	static String VARIABLE_PC_ID = "pcId";
	static String VARIABLE_CIRCUIT_ID = "circuitId";
	static String VARIABLE_SEVERITY = "severity";
	static String VARIABLE_CIRCUIT_ALM_SEVERITY = "circuitalmSeverity";
	static String VARIABLE_SLA_TIME_LIMIT = "slaTimeLimit";
	static String VARIABLE_SLA_TIME_USED = "slaTimeUsed";
	static String VARIABLE_CIRCUIT_LEVEL = "circuitLevel";

	private String condition = null;

	JEP jep = null;

	/**
	 * The client goes only to hasSent; a null client is stored as is, and any expression that
	 * calls hasSent then fails during evaluation.
	 */
	public CircuitAlarmSelector(CORBAClientStub client) {
		jep = new JEP();
		jep.addStandardFunctions();

		jep.addFunction("contains", new ContainsFunction());
		jep.addFunction("int", new IntValueFunction());
		jep.addFunction("byte", new ByteValueFunction());
		jep.addFunction("boolean", new BooleanValueFunction());
		jep.addFunction("double", new DoubleValueFunction());
		jep.addFunction("float", new FloatValueFunction());
		jep.addFunction("long", new LongValueFunction());
		jep.addFunction("short", new ShortValueFunction());
		jep.addFunction("string", new StringValueFunction());
		jep.addFunction("hasSent", new PCHasSentFunction(client));
	}

	/**
	 * Only stores the text, so syntax errors surface on the next check.
	 */
	public synchronized void setCondition(String expression) throws CircuitAlarmSelectionException {
		if (expression == null)
			throw new CircuitAlarmSelectionException("parameter expression should not be null!");

		this.condition = expression;
	}

	public String getCondition() {
		return this.condition;
	}

	private void assign(CircuitAlarm ca) {
		jep.addVariable(VARIABLE_CIRCUIT_ID, ca.getCircuitId());
		jep.addVariable(VARIABLE_SEVERITY, ca.getSeverty());
		jep.addVariable(VARIABLE_CIRCUIT_ALM_SEVERITY, ca.getCircuitAlmSeverity());
		jep.addVariable(VARIABLE_SLA_TIME_LIMIT, ca.getSlaTimeLimit());
		jep.addVariable(VARIABLE_SLA_TIME_USED, ca.getSlaTimeUsed());
		// Boxed as Long because PCHasSentFunction accepts only a Long, which lets hasSent(pcId)
		// work.
		jep.addVariable(VARIABLE_PC_ID, new Long(ca.getPcId()));
		jep.addVariable(VARIABLE_CIRCUIT_LEVEL, ca.getCircuitLevel());
	}

	public synchronized boolean check(BaseAlarm ca) throws CircuitAlarmSelectionException {
		if (this.condition == null)
			throw new CircuitAlarmSelectionException("this CircuitAlarmSelector has not be configured!");

		// Variables are bound before parsing because JEP by default rejects unknown symbols; an
		// alarm of another class fails here with ClassCastException.
		assign((CircuitAlarm) ca);

		jep.parseExpression(condition);
		if (jep.hasError())
			throw new CircuitAlarmSelectionException("表达式解析时出错:" + jep.getErrorInfo());

		double result = jep.getValue();
		if (jep.hasError())
			throw new CircuitAlarmSelectionException("计算表达式时出错:" + jep.getErrorInfo());

		// JEP comparisons yield 1.0 or 0.0, so severity > 2 with severity 3 gives true; any other
		// result, such as 2.0, gives false.
		if (result == 1.0)
			return true;
		else
			return false;
	}
}
