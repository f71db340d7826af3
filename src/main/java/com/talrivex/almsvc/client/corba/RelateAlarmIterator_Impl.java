/*
 * Servant for the relate-alarm iterator interface, extending the generated
 * RelateAlarmsIterator_IPOA skeleton: destroy returns without doing anything, while next_n and
 * getLength throw UnsupportedOperationException whatever arguments they get.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IPOA;

public class RelateAlarmIterator_Impl extends RelateAlarmsIterator_IPOA {

	
	
	
	/**
	 * Only runs the skeleton's no-argument constructor; the servant keeps no fields of its own.
	 */
	public RelateAlarmIterator_Impl() {
		super();
	}

	public boolean next_n(int how_many, RelateAlarmList_THolder list)
			throws AlmSvcException {
		throw new UnsupportedOperationException("Method next_n() not yet implemented.");
	}

	public void destroy() throws AlmSvcException {
	}

	public int getLength() throws AlmSvcException {
		throw new UnsupportedOperationException("Method getLength() not yet implemented.");
	}
	
}
