// Part of the stand-in for the maker's library package com.talrivex.utility.exp, written for this
// project from its callers: the common base of the JEP type-conversion functions.
package com.talrivex.utility.exp;

import java.math.BigDecimal;
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * A one-argument JEP function that converts its argument to another type.
 */
abstract class ValueFunction extends PostfixMathCommand {

    ValueFunction() {
        numberOfParameters = 1;
    }

    public void run(Stack s) throws ParseException {
        checkStack(s);
        s.push(convert(s.pop()));
    }

    /** Returns o converted to this function's type. */
    abstract Object convert(Object o) throws ParseException;

    /** Returns o as a number: numbers as they are, strings parsed, booleans as 1 or 0. */
    static Number number(Object o) throws ParseException {
        if (o instanceof Number) {
            return (Number) o;
        }
        if (o instanceof Boolean) {
            return Integer.valueOf(((Boolean) o).booleanValue() ? 1 : 0);
        }
        if (o instanceof String) {
            try {
                return new BigDecimal(((String) o).trim());
            } catch (NumberFormatException ex) {
                throw new ParseException("not a number: " + o);
            }
        }
        throw new ParseException("not a number: " + o);
    }
}
