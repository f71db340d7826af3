package com.talrivex.idl.almsvc.globaldefs;

/**
 * Streamable wrapper for a String array that carries a name sequence in an Any. _read replaces
 * value with the decoded array, and _write and _type delegate to MOINameList_THelper.
 */
public final class MOINameList_THolder implements org.omg.CORBA.portable.Streamable
{
	public String value[];

	public MOINameList_THolder()
	{
	}

	public MOINameList_THolder(String initial[])
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = MOINameList_THelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		MOINameList_THelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MOINameList_THelper.type();
	}
}
