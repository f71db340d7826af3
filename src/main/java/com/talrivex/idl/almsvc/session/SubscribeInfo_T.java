/*
 * Carries a subscription's settings as nine string fields and one boolean flag, isSendState. The
 * no-argument constructor starts every string as an empty string rather than null, while the full
 * constructor stores whatever it is given. toString and equals walk the fields in declaration
 * order, and equals compares the strings null-safely.
 */
package com.talrivex.idl.almsvc.session;

public final class SubscribeInfo_T
	implements org.omg.CORBA.portable.IDLEntity
{
	public String expression;
	public String sql;
	
	public String circuit_alm_expression;
	public String circuit_sql;
	public String customer_alm_expression;
	public String customer_alm_sql;
	public String derivate_sql;
	public String derivate_alm_expression;
	public String nms_source_expression;
	public boolean isSendState;

	/**
	 * Only the strings are set here; isSendState keeps Java's default of false.
	 */
	public SubscribeInfo_T()
	{
		expression = "";
		sql = "";
		circuit_alm_expression = "";
		circuit_sql = "";
		customer_alm_expression = "";
		customer_alm_sql = "";
		derivate_sql = "";
		derivate_alm_expression = "";
		nms_source_expression = "";
	}

	/**
	 * Arguments are stored as given, so null strings can appear, and toString and equals allow for
	 * them.
	 */
	public SubscribeInfo_T(String expression,String sql, String circuit_alm_expression, 
			String circuit_sql, String customer_alm_expression, String customer_alm_sql,
			String derivate_sql, String derivate_alm_expression, String nms_source_expression, 
			boolean isSendState)
	{
		this.expression = expression;
		this.sql = sql;
		this.circuit_alm_expression = circuit_alm_expression;
		this.circuit_sql = circuit_sql;
		this.customer_alm_expression = customer_alm_expression;
		this.customer_alm_sql = customer_alm_sql;
		this.derivate_sql = derivate_sql;
		this.derivate_alm_expression = derivate_alm_expression;
		this.nms_source_expression = nms_source_expression;
		this.isSendState = isSendState;
	}
	/**
	 * Example: with expression set to a=1 and sql null, the output shows expression="a=1" and
	 * sql=null on their own lines, followed by the remaining fields and the flag.
	 */
	public String toString()
	{
		StringBuffer _ret = new StringBuffer("struct com.talrivex.idl.almsvc.session.SubscribeInfo_T {");
		_ret.append("\n");
		_ret.append("java.lang.String expression=");
		// Non-null values are wrapped in double quotes; a null value appends the text null without
		// quotes.
		_ret.append((expression != null) ? new StringBuffer().append('"').append(expression).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String sql=");
		_ret.append((sql != null) ? new StringBuffer().append('"').append(sql).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String circuit_alm_expression=");
		_ret.append((circuit_alm_expression != null) ? new StringBuffer().append('"').append(circuit_alm_expression).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String circuit_sql=");
		_ret.append((circuit_sql != null) ? new StringBuffer().append('"').append(circuit_sql).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String customer_alm_expression=");
		_ret.append((customer_alm_expression != null) ? new StringBuffer().append('"').append(customer_alm_expression).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String customer_alm_sql=");
		_ret.append((customer_alm_sql != null) ? new StringBuffer().append('"').append(customer_alm_sql).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String derivate_sql=");
		_ret.append((derivate_sql != null) ? new StringBuffer().append('"').append(derivate_sql).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String derivate_alm_expression=");
		_ret.append((derivate_alm_expression != null) ? new StringBuffer().append('"').append(derivate_alm_expression).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("java.lang.String nms_source_expression=");
		_ret.append((nms_source_expression != null) ? new StringBuffer().append('"').append(nms_source_expression).append('"').toString() : null);
		_ret.append(",\n");
		_ret.append("boolean isSendState=");
		_ret.append(isSendState);
		_ret.append("\n");
		_ret.append("}");
		return _ret.toString();
	}
	/**
	 * Compares all ten fields by value rather than by reference, stopping at the first one that
	 * differs.
	 */
	public boolean equals( Object o ){
		if( this == o )
			return true;
		if( o == null )
			return false;
		if( o instanceof SubscribeInfo_T )
		{
			SubscribeInfo_T obj = (SubscribeInfo_T)o;
			boolean res = true;
			// Two strings match when both are null, the same reference, or equal by String.equals;
			// a null on only one side is a mismatch.
			res = (((expression == obj.expression) || (expression != null && obj.expression != null && expression.equals(obj.expression))) );

			// Each nested check runs only when every earlier field matched, so the first differing
			// field decides the result as false.
			if( res )
			{
				res = (((sql == obj.sql) || (sql != null && obj.sql != null && sql.equals(obj.sql))) );
				
				if( res )
				{
					res = (((circuit_alm_expression == obj.circuit_alm_expression) || (circuit_alm_expression != null && obj.circuit_alm_expression != null && circuit_alm_expression.equals(obj.circuit_alm_expression))) );
					if( res )
					{
						res = (((circuit_sql == obj.circuit_sql) || (circuit_sql != null && obj.circuit_sql != null && circuit_sql.equals(obj.circuit_sql))) );
						if( res )
						{
							res = (((customer_alm_expression == obj.customer_alm_expression) || (customer_alm_expression != null && obj.customer_alm_expression != null && customer_alm_expression.equals(obj.customer_alm_expression))) );
							if( res )
							{
								res = (((customer_alm_sql == obj.customer_alm_sql) || (customer_alm_sql != null && obj.customer_alm_sql != null && customer_alm_sql.equals(obj.customer_alm_sql))) );
								if( res )
								{
									res = (((derivate_sql == obj.derivate_sql) || (derivate_sql != null && obj.derivate_sql != null && derivate_sql.equals(obj.derivate_sql))) );
									if( res )
									{
										res = (((derivate_alm_expression == obj.derivate_alm_expression) || (derivate_alm_expression != null && obj.derivate_alm_expression != null && derivate_alm_expression.equals(obj.derivate_alm_expression))) );
										if( res )
										{
											res = (((nms_source_expression == obj.nms_source_expression) || (nms_source_expression != null && obj.nms_source_expression != null && nms_source_expression.equals(obj.nms_source_expression))) );
											if( res )
											{
												// The boolean flag is compared last, directly by
												// value.
												res = ((isSendState == obj.isSendState));
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return res;
		}
		// Objects of any other type are never equal to this struct.
		return false;
	}
}
