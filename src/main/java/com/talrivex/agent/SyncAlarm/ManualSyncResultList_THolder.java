/*
 * Carries a ManualSyncResult_T array as a CORBA Streamable. _read replaces value with the decoded
 * array, and _write sends the current one; both go through ManualSyncResultList_THelper.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManualSyncResultList_THolder implements Streamable
{

    public ManualSyncResult_T[] value;

    public ManualSyncResultList_THolder()
    {
    }

    public ManualSyncResultList_THolder(ManualSyncResult_T[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // A zero count on the wire leaves value pointing at the helper's shared empty array.
        value = ManualSyncResultList_THelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // A null value makes the helper throw BAD_PARAM.
        ManualSyncResultList_THelper.write(o, value);
    }

    public TypeCode _type()
    {
        return ManualSyncResultList_THelper.type();
    }
}
