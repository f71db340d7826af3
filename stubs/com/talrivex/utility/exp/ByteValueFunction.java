// Stands in for the maker's library class com.talrivex.utility.exp.ByteValueFunction,
// written for this project from its callers: a JEP function that converts its argument to a Byte.
package com.talrivex.utility.exp;

import org.nfunk.jep.ParseException;

/**
 * JEP function that converts its argument to a Byte.
 */
public class ByteValueFunction extends ValueFunction {

    Object convert(Object o) throws ParseException {
        return Byte.valueOf(number(o).byteValue());
    }
}
