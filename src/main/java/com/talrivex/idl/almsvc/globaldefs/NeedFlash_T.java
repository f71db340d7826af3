/*
 * Enumeration with two members whose ordinals are 0 and 1, held as shared singleton constants.
 * from_int maps an ordinal to its singleton, and any other ordinal fails with BAD_PARAM. toString
 * returns the member name, and equals compares ordinals.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class NeedFlash_T implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;

	public static final int _NF_TRUE = 0;
	public static final int _NF_FLASE = 1;
	public static final NeedFlash_T NF_TRUE = new NeedFlash_T(_NF_TRUE);
	public static final NeedFlash_T NF_FLASE = new NeedFlash_T(_NF_FLASE);

	public int value()
	{
		return __value;
	}

	/**
	 * For example, from_int(1) returns NF_FLASE and from_int(2) throws BAD_PARAM.
	 * NeedFlash_THelper.read uses this to turn wire values into members.
	 */
	public static NeedFlash_T from_int(int value)
	{
		switch (value)
		{
		case _NF_TRUE:
			return NF_TRUE;
		case _NF_FLASE:
			return NF_FLASE;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * The class is final, so only code in this class or package can create an instance; the two
	 * constants are the instances from_int hands out.
	 */
	protected NeedFlash_T(int value)
	{
		__value = value;
	}

	public String toString()
	{
		switch (__value)
		{
		case _NF_TRUE:
			return "NF_TRUE";
		case _NF_FLASE:
			return "NF_FLASE";
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null)
			return false;

		if (o instanceof NeedFlash_T)
		{
			NeedFlash_T e = (NeedFlash_T) o;

			return __value == e.__value;
		} else
		{
			return false;
		}
	}
} // class NeedFlash_T
