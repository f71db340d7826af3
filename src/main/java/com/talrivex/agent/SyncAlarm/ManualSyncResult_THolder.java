/*
 * Carries one ManualSyncResult_T as a CORBA Streamable, passing stream reads, writes and the
 * TypeCode to ManualSyncResult_THelper.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManualSyncResult_THolder implements Streamable
{

    public ManualSyncResult_T value;

    /**
     * value stays null until it is assigned or filled by _read. Calling _write before then fails
     * inside the helper.
     */
    public ManualSyncResult_THolder()
    {
    }

    public ManualSyncResult_THolder(ManualSyncResult_T initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = ManualSyncResult_THelper.read(i);
    }

    public void _write(OutputStream o)
    {
        ManualSyncResult_THelper.write(o, value);
    }

    public TypeCode _type()
    {
        return ManualSyncResult_THelper.type();
    }
}
