/*
 * Carries the single stop_time value of a synchronization stop as a plain CORBA struct, with a
 * readable text form and value equality based on stop_time.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Parameters for synchronization stop option  
 */
final public class AutoAlmSynStopParam_T
		implements IDLEntity {
	/** System Time of synchronization session stop*/
	public long stop_time;

	public AutoAlmSynStopParam_T() {}

	public AutoAlmSynStopParam_T(long stop_time) {
		this.stop_time = stop_time;
	}

	@Override
	public java.lang.String toString() {
		// For stop_time 42 the result is the header line, a newline, "long stop_time=42", a
		// newline and a closing brace.
		StringBuffer _ret = new StringBuffer("struct com.talrivex.idl.almsvc.session.AutoAlmSynStopParam_T {");
		_ret.append("\n");
		_ret.append("long stop_time=");
		_ret.append(this.stop_time);
		_ret.append("\n");
		_ret.append("}");
		return _ret.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Equality depends on stop_time alone, so two instances built with the same time are
		// equal; any argument that is not an AutoAlmSynStopParam_T gives false.
		if (o instanceof AutoAlmSynStopParam_T) {
			AutoAlmSynStopParam_T obj = (AutoAlmSynStopParam_T) o;
			boolean res = true;
			res = this.stop_time == obj.stop_time;
			return res;
		} else {
			return false;
		}
	}
}
