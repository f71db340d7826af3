// Stands in for the maker's library class com.talrivex.common.alarm.selector.CheckBit, written for
// this project from its callers: the JEP function checkBit(value, position).
package com.talrivex.common.alarm.selector;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * checkBit(value, position) gives 1 if bit position (1 = lowest bit) of value is set, else 0.
 */
public class CheckBit extends PostfixMathCommand {

    public CheckBit() {
        numberOfParameters = 2;
    }

    public void run(Stack s) throws ParseException {
        checkStack(s);
        Object pos = s.pop();
        Object value = s.pop();
        if (!(pos instanceof Number) || !(value instanceof Number)) {
            throw new ParseException("checkBit() expects two numbers");
        }
        long bit = (((Number) value).longValue() >> (((Number) pos).intValue() - 1)) & 1;
        s.push(new Double(bit));
    }
}
