/*
 * Streamable wrapper for passing a ProblemCauseIterator_I reference as an out or inout argument or
 * as Any content. It forwards _read, _write and _type to ProblemCauseIterator_IHelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProblemCauseIterator_IHolder
    implements Streamable
{

    /**
     * May be null; writing null sends a nil reference, and reading narrows without the _is_a
     * check.
     */
    public com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I value;

		
    public ProblemCauseIterator_IHolder ()
    {
    }


    public ProblemCauseIterator_IHolder (com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I value)
    {
        this.value = value;
    }


    public void _read (InputStream i)
    {
        value = com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper.read(i);
    }


    public void _write (OutputStream o)
    {
        com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper.write(o, value);
    }


    public TypeCode _type ()
    {
        return com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper.type();
    }


} // class ProblemCauseIterator_IHolder
