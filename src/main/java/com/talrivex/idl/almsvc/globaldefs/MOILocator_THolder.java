package com.talrivex.idl.almsvc.globaldefs;

/**
 * Streamable wrapper for one MOILocator_T, used by insert and extract to carry the struct in an
 * Any. _read replaces value with a newly decoded struct, and _write and _type delegate to
 * MOILocator_THelper.
 */
public final class MOILocator_THolder implements org.omg.CORBA.portable.Streamable
{
	public MOILocator_T value;

	public MOILocator_THolder()
	{
	}

	public MOILocator_THolder(MOILocator_T initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = MOILocator_THelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		MOILocator_THelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MOILocator_THelper.type();
	}
}
