/*
 * IDL struct that pairs an integer ne_type with a name string. Its public fields are read and
 * written directly by MOILocator_THelper. moi_name starts as "" so a default-constructed instance
 * marshals without a null name. equals compares ne_type first and then moi_name by value.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class MOILocator_T implements org.omg.CORBA.portable.IDLEntity
{
	public int ne_type;

	public String moi_name = "";

	public MOILocator_T()
	{
	}

	public MOILocator_T(int ne_type, String moi_name)
	{
		this.ne_type = ne_type;
		this.moi_name = moi_name;
	}

	public String toString()
	{
		StringBuffer _ret = new StringBuffer(
				"struct com.talrivex.idl.almsvc.globaldefs.MOILocator_T {");
		_ret.append("\n");
		_ret.append("int ne_type=");
		_ret.append(ne_type);
		_ret.append(",\n");
		_ret.append("java.lang.String moi_name=");
		// A null name is printed as the bare word null, without quotes.
		_ret.append(moi_name != null ? ('"' + moi_name + '"') : null);
		_ret.append("\n");
		_ret.append("}");
		return _ret.toString();
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null)
			return false;

		if (o instanceof MOILocator_T)
		{
			MOILocator_T obj = (MOILocator_T) o;
			boolean res = true;
			res = ne_type == obj.ne_type;
			if (res)
			{
				// Two null names count as equal; a null name never equals a non-null one.
				res = moi_name == obj.moi_name
						|| moi_name != null
						&& obj.moi_name != null
						&& moi_name.equals(obj.moi_name);
			}
			return res;

		}

		return false;
	}
}
