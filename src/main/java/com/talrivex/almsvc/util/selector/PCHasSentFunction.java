/*
 * JEP function hasSent(pcId) that asks the CORBA client whether a problem cause was sent. run
 * takes one argument from the evaluation stack and pushes Long 1 or 0 so expressions can compare
 * the result numerically.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.almsvc.client.corba.CORBAClientStub;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

public class PCHasSentFunction extends PostfixMathCommand {
	private CORBAClientStub client = null;

	public void setClientStub(CORBAClientStub c) {
		this.client = c;
	}

	public PCHasSentFunction() {
		// Lets JEP's checkStack reject calls with other than one argument.
		numberOfParameters = 1;
	}

	public PCHasSentFunction(CORBAClientStub c) {
		this();
		setClientStub(c);
	}

	public void run(Stack inStack) throws ParseException {
		checkStack(inStack);
		Object param = inStack.pop();
		// Only Long passes; numeric literals in standard JEP arrive as Double and are rejected, so
		// callers pass the bound pcId variable.
		if (param instanceof Long) {
			Long pcId = (Long) param;
			inStack.push(hasSent(pcId.longValue()) ? new Long(1) : new Long(0));
			return;
		} else {
			throw new ParseException("Invalid parameter type. function hasSent() expects a pcId(long) parameter");
		}
	}

	public boolean hasSent(long pcId) throws ParseException {
		if (this.client != null) {
			return this.client.hasSent(pcId);
		} else {
			throw new ParseException("no CORBAClientStub has been assigned");
		}
	}
}
