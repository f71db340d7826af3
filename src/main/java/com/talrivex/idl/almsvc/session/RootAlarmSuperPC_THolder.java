/*
 * Streamable wrapper around one RootAlarmSuperPC_T for Any values and out parameters; reading,
 * writing and TypeCode lookup all go through RootAlarmSuperPC_THelper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.TypeCode;

public final class RootAlarmSuperPC_THolder
	implements org.omg.CORBA.portable.Streamable
{
	public RootAlarmSuperPC_T value;

	public RootAlarmSuperPC_THolder()
	{
	}

	public RootAlarmSuperPC_THolder(RootAlarmSuperPC_T value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = RootAlarmSuperPC_THelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// The helper throws BAD_PARAM when value is null and BAD_OPERATION when the union was
		// never initialized.
		RootAlarmSuperPC_THelper.write(output,value);
	}

	public TypeCode _type()
	{
		return RootAlarmSuperPC_THelper.type();
	}
}
