/*
 * Streamable wrapper carrying a long array of problem cause ids as an out or inout argument or as
 * Any content. Every method forwards to ProblemCauseIdList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProblemCauseIdList_THolder
    implements Streamable
{

    /**
     * May be null before _read; writing a null value fails with BAD_PARAM in the helper.
     */
    public long[] value;

		
    public ProblemCauseIdList_THolder ()
    {
    }


    public ProblemCauseIdList_THolder (long[] value)
    {
        this.value = value;
    }


    public void _read (InputStream i)
    {
        value = com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.read(i);
    }


    public void _write (OutputStream o)
    {
        com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.write(o, value);
    }


    public TypeCode _type ()
    {
        return com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper.type();
    }


} // class ProblemCauseIdList_THolder
