/*
 * Holder for one iterator reference, for use as an out parameter or Streamable; all marshalling
 * and the TypeCode come from CustomerAlarmsIterator_IHelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class CustomerAlarmsIterator_IHolder implements
		org.omg.CORBA.portable.Streamable
{
	public CustomerAlarmsIterator_I value = null;
	public CustomerAlarmsIterator_IHolder()
	{
	}
	public CustomerAlarmsIterator_IHolder(CustomerAlarmsIterator_I initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = CustomerAlarmsIterator_IHelper.read(is);
	}
	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		// A null value passes the helper's check and is handed to write_Object as is.
		CustomerAlarmsIterator_IHelper.write(os, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return CustomerAlarmsIterator_IHelper.type();
	}
}
