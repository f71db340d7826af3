// Stands in for the maker's library class com.talrivex.utility.exp.ShortValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Short.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Short.
 */
public class ShortValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Short.valueOf(number(o).shortValue());
    }
}
