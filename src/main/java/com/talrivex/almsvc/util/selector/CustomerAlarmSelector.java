/*
 * Decides whether a customer alarm matches a user-written JEP expression over the customer's
 * identity, level, type, sort and calling, the alarm's severities, device type, managed object
 * name, need-deal flag and pcId. The constructor builds one parser with standard functions,
 * contains, type conversion helpers and hasSent. check binds the alarm's fields, reparses the
 * stored condition and evaluates it, so setCondition must have been called first. Both methods are
 * synchronized because the parser's variables are shared state rewritten on every check.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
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

public class CustomerAlarmSelector implements Selector {
	static String VARIABLE_PC_ID = "pcId";
	static String VARIABLE_CUSTOMER_ID = "customerId";
	static String VARIABLE_DEVTYPE_ID = "devTypeId";
	static String VARIABLE_MOI_NAME_ID = "moiName";
	static String VARIABLE_SEVERITY = "severity";
	static String VARIABLE_CUSTOMER_ALM_SEVERITY = "customerAlmSeverity";
	static String VARIABLE_NEED_DEAL = "needDeal";
	static String VARIABLE_CUSTOMER_NAME = "customerName";
	static String VARIABLE_CUSTOMER_LEVEL = "customerLevel";
	static String VARIABLE_CUSTOMER_TYPE = "customerType";
	static String VARIABLE_CUSTOMER_SORT = "customerSort";
	static String VARIABLE_CUSTOMER_CALLING = "customerCalling";

	private String condition = null;

	JEP jep = null;

	/**
	 * A null client is accepted, but then any condition using hasSent fails when evaluated.
	 */
	public CustomerAlarmSelector(CORBAClientStub client) {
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
	 * No parsing happens here; a bad expression is reported only when check runs.
	 */
	public synchronized void setCondition(String expression) throws CustomerAlarmSelectionException {
		if (expression == null)
			throw new CustomerAlarmSelectionException("parameter expression should not be null!");

		this.condition = expression;
	}

	public String getCondition() {
		return this.condition;
	}

	private void assign(CustomerAlarm ca) {
		jep.addVariable(VARIABLE_CUSTOMER_ID, ca.getUserId());
		jep.addVariable(VARIABLE_DEVTYPE_ID, ca.getDevTypeId());
		jep.addVariable(VARIABLE_MOI_NAME_ID, ca.getMoiName());
		jep.addVariable(VARIABLE_SEVERITY, ca.getSeverity());
		jep.addVariable(VARIABLE_CUSTOMER_ALM_SEVERITY, ca.getCustomerAlmSeverity());
		// The boolean becomes 1 or 0 so expressions can test it numerically, e.g. needDeal == 1.
		jep.addVariable(VARIABLE_NEED_DEAL, ca.getNeedDeal() ? 1 : 0);
		jep.addVariable(VARIABLE_CUSTOMER_NAME, ca.getUserName());
		jep.addVariable(VARIABLE_CUSTOMER_LEVEL, ca.getUserLevel());
		jep.addVariable(VARIABLE_CUSTOMER_TYPE, ca.getUserType());
		jep.addVariable(VARIABLE_CUSTOMER_SORT, ca.getUserSort());
		jep.addVariable(VARIABLE_CUSTOMER_CALLING, ca.getUserCalling());
		// Boxed as Long since hasSent rejects every other argument type.
		jep.addVariable(VARIABLE_PC_ID, new Long(ca.getPcId()));
	}

	public synchronized boolean check(BaseAlarm ca) throws CustomerAlarmSelectionException {
		if (this.condition == null)
			throw new CustomerAlarmSelectionException("this CustomerAlarmSelector has not be configured!");

		// Binding must precede parsing, because JEP by default treats an undeclared name as a
		// parse error; a non-CustomerAlarm argument throws ClassCastException here.
		assign((CustomerAlarm) ca);
		jep.parseExpression(condition);

		if (jep.hasError())
			throw new CustomerAlarmSelectionException("表达式解析时出错:" + jep.getErrorInfo());

		// Evaluation errors are recorded on the parser rather than thrown, so hasError is checked
		// a second time.
		double result = jep.getValue();
		if (jep.hasError())
			throw new CustomerAlarmSelectionException("计算表达式时出错:" + jep.getErrorInfo());

		// Only an exact 1.0 means a match: customerLevel > 1 with level 2 gives 1.0 and true,
		// while 0.0, 3.0 or NaN give false.
		if (result == 1.0)
			return true;
		else
			return false;

	}
}
