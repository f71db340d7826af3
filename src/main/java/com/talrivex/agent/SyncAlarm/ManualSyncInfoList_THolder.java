/*
 * Carries a ManualSyncInfo_T array as a CORBA Streamable. _read replaces value with a freshly
 * decoded array, and _write sends the current one; both go through ManualSyncInfoList_THelper.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManualSyncInfoList_THolder implements Streamable
{

    public ManualSyncInfo_T[] value;

    public ManualSyncInfoList_THolder()
    {
    }

    public ManualSyncInfoList_THolder(ManualSyncInfo_T[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = ManualSyncInfoList_THelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // A null value makes the helper throw BAD_PARAM instead of writing an empty sequence.
        ManualSyncInfoList_THelper.write(o, value);
    }

    public TypeCode _type()
    {
        return ManualSyncInfoList_THelper.type();
    }
}
