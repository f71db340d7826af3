// Stands in for the maker's library class com.talrivex.utility.exp.IntValueFunction,
// written for this project from its callers: a JEP function that converts its argument to an Integer.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to an Integer.
 */
public class IntValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Integer.valueOf(number(o).intValue());
    }
}
