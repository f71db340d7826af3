/*
 * Holds one client's subscription parameters: the originating session and, for base, circuit,
 * customer and derivative alarms, a filter expression and an SQL query. SubscribeRequestHandler
 * reads it. It drops a request whose PC expression or PC SQL is null, runs the PC SQL to load the
 * initial base alarms, and falls back to built-in queries when the circuit, customer or derivative
 * SQL is null or empty. The alarm-source flag decides how those base alarms are delivered.
 */
package com.talrivex.almsvc.client;

import com.talrivex.almsvc.client.corba.AlmSvcSession_Impl;
import com.talrivex.almsvc.util.BeanXMLMapping;

public class SubscribeRequest {
	/**
	 * Must be set before the request is handled, because the handler reads the client stub from it
	 * directly.
	 */
	public AlmSvcSession_Impl session = null;
	private String pcExpression = null;
	private String pcSql = null;
	private String circuitAlmExpression = null;
	private String circuitAlmSql = null;
	private String customerAlmExpression = null;
	private String customerAlmSql = null;
	private String derivateAlmExpression = null;
	private String derivateAlmSql = null;
	
	private String nmsSourceExpression = null;
	/**
	 * When true, base alarms are passed to the stub as a checked list instead of an
	 * unchanged-alarm array.
	 */
	private boolean isSubscribeByAlarmSource = false;
	
	public boolean isSubscribeByAlarmSource() {
		return isSubscribeByAlarmSource;
	}
	
	public void setSubscribeByAlarmSource(boolean isSubscribeByAlarmSource) {
		this.isSubscribeByAlarmSource = isSubscribeByAlarmSource;
	}

	public String getNmsSourceExpression() {
		return nmsSourceExpression;
	}

	public void setNmsSourceExpression(String nmsSourceExpression) {
		this.nmsSourceExpression = nmsSourceExpression;
	}
	
	public String getPcSql() {
		return pcSql;
	}

	public void setPcExpression(String expression) {
		this.pcExpression = expression;
	}
	
	public void setPcSql(String sql)
	{
		pcSql = sql;
	}

	public String getPcExpression() {
		return pcExpression;
	}

	public String getCustomerAlmExpression() {
		return customerAlmExpression;
	}

	public void setCustomerAlmExpression(String exp) {
		customerAlmExpression = exp;
	}
	
	public void setCustomerAlmSql(String sql)
	{
		customerAlmSql = sql;
	}
	
	public String getCustomerAlmSql() {
		return customerAlmSql;
	}

	public String getCircuitAlmExpression() {
		return circuitAlmExpression;
	}

	public void setCircuitAlmExpression(String s) {
		circuitAlmExpression = s;
	}
	
	public String getCircuitAlmSql() {
		return circuitAlmSql;
	}

	public void setCircuitAlmSql(String s) {
		circuitAlmSql = s;
	}

	public String getDerivateAlmExpression() {
		return derivateAlmExpression;
	}

	public void setDerivateAlmExpression(String s) {
		derivateAlmExpression = s;
	}

	public void setDerivateAlmSql(String derivateAlmSql) {
		this.derivateAlmSql = derivateAlmSql;
	}

	public String getDerivateAlmSql() {
		return this.derivateAlmSql;
	}

	/**
	 * Returns the bean rendered by BeanXMLMapping.toXML, so printing a request yields that form
	 * and not the default object string.
	 */
	public String toString(){
		return BeanXMLMapping.toXML(this);
	}

}
