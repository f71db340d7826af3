/*
 * Holder carrying a GetstateRequest_T array for out and inout parameters and Any values. _read
 * swaps in a newly read array. _write hands value to GetstateRequestList_THelper, which throws
 * BAD_PARAM if the array is null or holds null elements.
 */
package com.talrivex.idl.almsvc.session;

public final class GetstateRequestList_THolder
    implements org.omg.CORBA.portable.Streamable

{
    public GetstateRequest_T[] value;

    public GetstateRequestList_THolder()
    {
    }

    public GetstateRequestList_THolder(GetstateRequest_T[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = GetstateRequestList_THelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        GetstateRequestList_THelper.write(_os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return GetstateRequestList_THelper.type();
    }
}
