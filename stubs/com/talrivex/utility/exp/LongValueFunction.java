// Stands in for the maker's library class com.talrivex.utility.exp.LongValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Long.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Long.
 */
public class LongValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Long.valueOf(number(o).longValue());
    }
}
