/*
 * Carries one ManualSyncInfo_T as a CORBA Streamable, delegating stream reads, writes and the
 * TypeCode to ManualSyncInfo_THelper.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManualSyncInfo_THolder implements Streamable
{

    public ManualSyncInfo_T value;

    /**
     * value stays null until it is assigned or filled by _read. Calling _write before then fails
     * inside the helper.
     */
    public ManualSyncInfo_THolder()
    {
    }

    public ManualSyncInfo_THolder(ManualSyncInfo_T initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = ManualSyncInfo_THelper.read(i);
    }

    public void _write(OutputStream o)
    {
        ManualSyncInfo_THelper.write(o, value);
    }

    public TypeCode _type()
    {
        return ManualSyncInfo_THelper.type();
    }
}
