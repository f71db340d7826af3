/*
 * Wraps a ProblemCause_T array for CORBA out-parameters and Any insertion; _read, _write and _type
 * all delegate to ProblemCauseList_THelper, so holder and helper share one wire format.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ProblemCauseList_THolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by a constructor or _read; _write on a null value fails with BAD_PARAM.
     */
    public ProblemCause_T value[];

    public ProblemCauseList_THolder()
    {
    }

    public ProblemCauseList_THolder(ProblemCause_T[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper.type();
    }
}
