// Stands in for the maker's library class com.talrivex.common.alarm.selector.ContainsFunction,
// written for this project from its callers: the JEP function contains(list, x).
package com.talrivex.common.alarm.selector;

import java.util.Collection;
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * contains(list, x) gives 1 if the list holds an element equal to x (same type and value), else 0.
 * contains(string, sub) gives 1 if the string holds sub as a substring, else 0
 * (TestCustomerAlarmSelector: contains(moiName,"LUCENT")).
 */
public class ContainsFunction extends PostfixMathCommand {

    public ContainsFunction() {
        numberOfParameters = 2;
    }

    public void run(Stack s) throws ParseException {
        checkStack(s);
        Object x = s.pop();
        Object list = s.pop();
        if (list instanceof String && x instanceof String) {
            s.push(new Double(((String) list).indexOf((String) x) >= 0 ? 1 : 0));
            return;
        }
        if (!(list instanceof Collection)) {
            throw new ParseException("contains() expects a list as its first parameter");
        }
        s.push(new Double(((Collection) list).contains(x) ? 1 : 0));
    }
}
