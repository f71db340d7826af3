// Stands in for the maker's library class com.talrivex.utility.exp.FloatValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Float.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Float.
 */
public class FloatValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Float.valueOf(number(o).floatValue());
    }
}
