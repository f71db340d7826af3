/*
 * Decides whether a derivative alarm matches a user-written JEP expression over its id, original
 * pcId, severities, compressed count, type, duration, specific problems, managed object name,
 * device type and person. The constructor builds one parser with standard functions, contains,
 * type conversion helpers and hasSent. setCondition stores the text and check binds the alarm's
 * fields, reparses and evaluates it. Both are synchronized since every check rewrites the shared
 * parser's variables, and check fails until a condition is set.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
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

public class DerivateAlarmSelector implements Selector {
	/**
	 * Expressions refer to the alarm by these exact strings, so renaming one breaks existing
	 * conditions.
	 */
	static String VARIABLE_DERIVATEALARM_ID = "id";
	static String VARIABLE_ORIGINAL_PC_ID = "originalPcId";
	static String VARIABLE_SEVERITY = "severity";
	static String VARIABLE_COMPRESS_COUNT = "compressedCount";
	static String VARIABLE_ALARM_TYPE = "type";
	static String VARIABLE_DURATION_TIME = "durationSecond";
	static String VARIABLE_ORIGINAL_SEVERITY = "orgSeverity";
	static String VARIABLE_ALARM_CAUSE = "specific_problems";
	static String VARIABLE_MOI_NAME_ID = "moiName";
	static String VARIABLE_DEVTYPE_ID = "devType";
	static String VARIABLE_PERFORMER = "person";

	private String condition = null;

	JEP jep = null;

	/**
	 * A null client is kept; only conditions calling hasSent then fail at evaluation.
	 */
	public DerivateAlarmSelector(CORBAClientStub client) {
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
	 * Stores the text unparsed; syntax errors appear on the next check.
	 */
	public synchronized void setCondition(String expression) throws DerivateAlarmSelectionException {
		if (expression == null)
			throw new DerivateAlarmSelectionException("parameter expression should not be null!");

		this.condition = expression;
	}

	public String getCondition() {
		return this.condition;
	}

	/**
	 * No pcId variable is bound here, unlike the other alarm selectors; originalPcId is passed as
	 * returned, without boxing to Long.
	 */
	private void assign(DerivativeAlarm da) {
		jep.addVariable(VARIABLE_DERIVATEALARM_ID, da.getId());
		jep.addVariable(VARIABLE_ORIGINAL_PC_ID, da.getOriginalPcId());
		jep.addVariable(VARIABLE_SEVERITY, da.getSeverity());
		jep.addVariable(VARIABLE_COMPRESS_COUNT, da.getCompressedCount());
		jep.addVariable(VARIABLE_ALARM_TYPE, da.getType());
		jep.addVariable(VARIABLE_DURATION_TIME, da.getDurationSecond());
		jep.addVariable(VARIABLE_ORIGINAL_SEVERITY, da.getOrgSeverity());
		jep.addVariable(VARIABLE_ALARM_CAUSE, da.getSpecific_problems());
		jep.addVariable(VARIABLE_MOI_NAME_ID, da.getMoiName());
		jep.addVariable(VARIABLE_DEVTYPE_ID, da.getDevType());
		jep.addVariable(VARIABLE_PERFORMER, da.getPerson());
	}

	/**
	 * Failures here are raised as CustomerAlarmSelectionException, while setCondition raises
	 * DerivateAlarmSelectionException, so callers need to catch both.
	 */
	public synchronized boolean check(BaseAlarm da) throws CustomerAlarmSelectionException {
		if (this.condition == null)
			throw new CustomerAlarmSelectionException("this CustomerAlarmSelector has not be configured!");

		// Variables must exist before parsing, since JEP by default rejects unknown names; another
		// alarm class throws ClassCastException.
		assign((DerivativeAlarm) da);

		jep.parseExpression(condition);
		if (jep.hasError())
			throw new CustomerAlarmSelectionException("表达式解析时出错:" + jep.getErrorInfo());

		double result = jep.getValue();
		if (jep.hasError())
			throw new CustomerAlarmSelectionException("计算表达式时出错:" + jep.getErrorInfo());

		// Only exactly 1.0 counts as a match, so compressedCount > 5 with a count of 8 returns
		// true and any other value returns false.
		if (result == 1.0)
			return true;
		else
			return false;
	}
}
