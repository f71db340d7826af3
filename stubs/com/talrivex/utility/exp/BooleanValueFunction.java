// Stands in for the maker's library class com.talrivex.utility.exp.BooleanValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Boolean.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Boolean.
 */
public class BooleanValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return o instanceof String ? Boolean.valueOf(((String) o).trim())
                : Boolean.valueOf(number(o).doubleValue() != 0);
    }
}
