// Stands in for the maker's library class com.talrivex.utility.exp.StringValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a String.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a String.
 */
public class StringValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return String.valueOf(o);
    }
}
