/*
 * Servant for the circuit-alarm iterator interface, extending the generated
 * CircuitAlarmsIterator_IPOA skeleton: destroy returns without doing anything, while getLength and
 * next_n throw UnsupportedOperationException whatever arguments they get.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IPOA;

public class CircuitAlarmsIterator_Impl extends CircuitAlarmsIterator_IPOA {
	
	/**
	 * The servant keeps no fields, so there is nothing to release here.
	 */
	public void destroy() throws AlmSvcException {
	}

	public int getLength() throws AlmSvcException {
		throw new UnsupportedOperationException("Method getLength() not yet implemented.");
	}

	public boolean next_n(int how_many, CircuitAlarmList_THolder list) throws AlmSvcException {
		throw new UnsupportedOperationException("Method next_n() not yet implemented.");
	}

}
