/*
 * Decides whether an alarm matches a filter expression by binding the alarm's fields as variables
 * in one shared JEP parser and evaluating the expression. A condition must be stored through
 * setCondition before check is called. check then runs assign to bind the fields of the given
 * alarm, and getResult parses and evaluates the stored text. Because the parser and its variables
 * are shared, check and setCondition are synchronized on the selector. A missing condition, a
 * parse error or an evaluation error each surfaces as a PCSelectionException.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.common.alarm.BaseAlarm;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.common.alarm.selector.CheckBit;
import com.talrivex.common.alarm.selector.ContainsFunction;
import com.talrivex.common.alarm.selector.GetSubnetFunction;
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

/**
 * ProblemCause选择器。这个工具类根据一个过滤式.从ProblemCause 或其 子类 的实例 中选择出 符合条件的告警.
 * 如果过滤式在解析或计算时出错,则抛出PCSelectionException.
 */

public class PCSelector implements Selector {
	
	/**
	 * These constants are the variable names a condition may refer to; assign binds each one to
	 * the matching field of the alarm being checked.
	 */
	private static String PC_ID_VARIABLE_NAME = "pcId";
	private static String CURRENT_ALARM_ID_VARIABLE_NAME = "currAlmId";
	private static String DISCHARGE_TIME_VARIABLE_NAME = "disTime";
	private static String EVENT_TYPE_VARIABLE_NAME = "eventType";
	private static String LAST_UPDATE_TIME_VARIABLE_NAME = "lastUpdateTime";
	private static String LOGIC_MOC_VARIABLE_NAME = "logicMoc";
	private static String LOGIC_MOI_VARIABLE_NAME = "logicMoi";
	private static String MANAGED_OBJECT_CLASS_VARIABLE_NAME = "moc";
	private static String MANAGED_OBJECT_INSTANCE_VARIABLE_NAME = "moi";
	private static String MAN_CLEAR_TIME_VARIABLE_NAME = "manClearTime";
	private static String MOC_ID_VARIABLE_NAME = "mocId";
	private static String DEVICE_TYPE_VARIABLE_NAME = "devType";
	private static String NMS_NAME_VARIABLE_NAME = "nmsName";
	private static String OWNER_VARIABLE_NAME = "ownedBy";
	private static String OWNED_TIME_VARIABLE_NAME = "ownedTime";
	private static String SEVERITY_VARIABLE_NAME = "severity";
	private static String PORBABLE_CAUSE_VARIABLE_NAME = "probableCause";
	private static String SPECIFIC_PROBLEM_VARIABLE_NAME = "specificProblem";
	private static String STATE_VARIABLE_NAME = "state";
	private static String TT_ID_VARIABLE_NAME = "ttId";
	private static String MOI_ID_VARIABLE_NAME = "moiId";
	private static String RELATE_STATE_VARIABLE_NAME = "relateState";
	
	/**
	 * 过滤式.
	 */
	private String condition = null;
	/**
	 * The entry point to the JEP lib.
	 */
	JEP myParser = new JEP();


	/**
	 * Registers getSubnet, contains, checkBit and the type-conversion functions such as int, byte
	 * and string, so conditions can call them alongside JEP's standard functions.
	 */
	public PCSelector() {
		myParser.addStandardFunctions();
		myParser.addFunction("getSubnet", new GetSubnetFunction());
		myParser.addFunction("contains", new ContainsFunction());
		myParser.addFunction("int", new IntValueFunction());
		myParser.addFunction("byte", new ByteValueFunction());
		myParser.addFunction("boolean", new BooleanValueFunction());
		myParser.addFunction("double", new DoubleValueFunction());
		myParser.addFunction("float", new FloatValueFunction());
		myParser.addFunction("long", new LongValueFunction());
		myParser.addFunction("short", new ShortValueFunction());
		myParser.addFunction("string", new StringValueFunction());
		myParser.addFunction("checkBit",new CheckBit());
		myParser.addStandardFunctions();		
	} 


	/**
	 * Only stores the text; it is not parsed here, so a malformed expression is reported by check,
	 * not by this call.
	 */
	public synchronized void setCondition(String expression) throws PCSelectionException {
		if (expression == null) 
			throw new PCSelectionException("parameter expression should not be null!");
		
		condition = expression;
	}
	
	public String getCondition() {
		return condition;
	}

	/**
	 * 执行一条计算过滤式的命令。
	 * @return	结果.
	 * @throws PCSelectionException	解析或计算时出错.
	 */
	private double getResult(String cdn) throws PCSelectionException {
		// The condition is parsed again on every call, against the variables most recently bound
		// by assign.
		myParser.parseExpression(cdn);
		
		double result = -1;
		// JEP reports parse and evaluation failures through hasError rather than by throwing, so
		// the state is checked after each step and turned into a PCSelectionException carrying the
		// parser's message.
		if(myParser.hasError()) 
			throw new PCSelectionException("表达式解析时出错:" + myParser.getErrorInfo());
		
		result = myParser.getValue();
		
		if(myParser.hasError()) 
			throw new PCSelectionException("计算表达式时出错:" + myParser.getErrorInfo());
		
		return result;
	}

	public synchronized boolean check(BaseAlarm pc) throws PCSelectionException {
		double result = -1;
	
		if (condition == null)
			throw new PCSelectionException("this PCSelector has not be configured!");
			
		// The cast requires a ProblemCause or a subclass; any other BaseAlarm fails with a
		// ClassCastException before evaluation.
		assign((ProblemCause)pc);
		result = getResult(condition);
		
		// Only a result of exactly 1 counts as a match: severity == 1 gives 1 when the bound
		// severity is 1, but a condition evaluating to 2 is treated as no match.
		return (result == 1) ? true : false;
	}


	/**
	 * pcId, currAlmId, mocId, devType, ownedBy, state and relateState are bound for every alarm,
	 * while the other fields are bound only when non-null.
	 */
	private void assign(ProblemCause pc) {
		myParser.addVariable(PC_ID_VARIABLE_NAME, pc.getpcId());
		myParser.addVariable(CURRENT_ALARM_ID_VARIABLE_NAME, pc.getcurAlarmId());
		
		if (pc.getdischargedTime() != null)
			myParser.addVariable(DISCHARGE_TIME_VARIABLE_NAME, pc.getdischargedTime());
		
		// For event type, severity and probable cause the value from getType, getSeverity or
		// getProbableCause is bound rather than the wrapper object, so conditions compare plain
		// values.
		if (pc.getEventType() != null)
			myParser.addVariable(EVENT_TYPE_VARIABLE_NAME, pc.getEventType().getType());
		
		if (pc.getlastUpdateTime() != null)
			myParser.addVariable(LAST_UPDATE_TIME_VARIABLE_NAME, pc.getlastUpdateTime());
			
		if (pc.getLogicMoc() != null)
			myParser.addVariable(LOGIC_MOC_VARIABLE_NAME, pc.getLogicMoc());
		
		// Object instances are bound as their toString text, so conditions compare them as
		// strings.
		if (pc.getLogicMoi() != null)
			myParser.addVariable(LOGIC_MOI_VARIABLE_NAME, pc.getLogicMoi().toString());
		
		if (pc.getManageredObjectClass() != null)
			myParser.addVariable(MANAGED_OBJECT_CLASS_VARIABLE_NAME, pc.getManageredObjectClass());
			
		if (pc.getNMObjectInstance() != null)
			myParser.addVariable(MANAGED_OBJECT_INSTANCE_VARIABLE_NAME, pc.getNMObjectInstance().toString());
		
		if (pc.getManClearTime() != null)
			myParser.addVariable(MAN_CLEAR_TIME_VARIABLE_NAME, pc.getManClearTime());
		
		myParser.addVariable(MOC_ID_VARIABLE_NAME, pc.getMocid());
		myParser.addVariable(DEVICE_TYPE_VARIABLE_NAME, pc.getneType());
		
		if (pc.getNmsname() != null)
			myParser.addVariable(NMS_NAME_VARIABLE_NAME, pc.getNmsname());
		
		myParser.addVariable(OWNER_VARIABLE_NAME, pc.getownedBy());
		
		if (pc.getownedTime() != null)
			myParser.addVariable(OWNED_TIME_VARIABLE_NAME, pc.getownedTime());
			
		if (pc.getperceivedSverity() != null) 
			myParser.addVariable(SEVERITY_VARIABLE_NAME, pc.getperceivedSverity().getSeverity());
			
		if (pc.getproblemCause() != null)
			myParser.addVariable(PORBABLE_CAUSE_VARIABLE_NAME, pc.getproblemCause().getProbableCause());
		
		if (pc.getspecificProblems() != null)
			myParser.addVariable(SPECIFIC_PROBLEM_VARIABLE_NAME, pc.getspecificProblems());
					
		myParser.addVariable(STATE_VARIABLE_NAME, new Byte(pc.getstate()));
		
		if (pc.getttId() != null)
			myParser.addVariable(TT_ID_VARIABLE_NAME, pc.getttId());
		
		if (pc.getMOIID() != null)
			myParser.addVariable(MOI_ID_VARIABLE_NAME,pc.getMOIID());
		
		myParser.addVariable(RELATE_STATE_VARIABLE_NAME, pc.getRelateState());
	}
}
