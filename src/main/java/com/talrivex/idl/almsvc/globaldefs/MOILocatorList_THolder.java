package com.talrivex.idl.almsvc.globaldefs;

/**
 * Streamable wrapper for a MOILocator_T array that lets insert and extract move the array through
 * an Any. _read replaces value with a newly decoded array, and _write and _type delegate to
 * MOILocatorList_THelper.
 */
public final class MOILocatorList_THolder implements org.omg.CORBA.portable.Streamable
{
	public MOILocator_T value[];

	public MOILocatorList_THolder()
	{
	}

	public MOILocatorList_THolder(MOILocator_T initial[])
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = MOILocatorList_THelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		MOILocatorList_THelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MOILocatorList_THelper.type();
	}
}
