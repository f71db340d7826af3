/*
 * Holder for a long[] alarm-id list, used as an out parameter or Any payload; reading, writing and
 * the TypeCode all forward to DerivateAlarmIdList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class DerivateAlarmIdList_THolder implements
        org.omg.CORBA.portable.Streamable
{
	/**
	 * Starts null, and _write with a null value throws BAD_PARAM from the helper.
	 */
	public long[] value;

	public DerivateAlarmIdList_THolder()
	{
	}

	public DerivateAlarmIdList_THolder(long[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = DerivateAlarmIdList_THelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		DerivateAlarmIdList_THelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DerivateAlarmIdList_THelper.type();
	}
}
