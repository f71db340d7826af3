// Stands in for the maker's library class com.talrivex.utility.exp.DoubleValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Double.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Double.
 */
public class DoubleValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Double.valueOf(number(o).doubleValue());
    }
}
