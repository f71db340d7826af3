package com.talrivex.idl.almsvc.globaldefs;

/**
 * Streamable wrapper for one NeedFlash_T that carries the enum in an Any. _read replaces value
 * with the decoded member, and _write and _type delegate to NeedFlash_THelper.
 */
public final class NeedFlash_THolder implements org.omg.CORBA.portable.Streamable
{
	public NeedFlash_T value;

	public NeedFlash_THolder()
	{
	}

	public NeedFlash_THolder(NeedFlash_T initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = NeedFlash_THelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		NeedFlash_THelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return NeedFlash_THelper.type();
	}
}
