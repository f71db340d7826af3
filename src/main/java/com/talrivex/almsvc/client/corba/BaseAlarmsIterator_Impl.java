/*
 * ProblemCause iterator servant in which destroy returns without effect while both data calls
 * fail, so a client holding one can release it but read nothing from it.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IPOA;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder;

/**
 * Placeholder iterator: <code>next_n</code> and <code>getLength</code> throw
 * <code>java.lang.UnsupportedOperationException</code>.
 */
public class BaseAlarmsIterator_Impl extends
		ProblemCauseIterator_IPOA {

	public void destroy() throws AlmSvcException {
	}

	public boolean next_n(int how_many, ProblemCauseList_THolder nameList)
			throws AlmSvcException {
		// UnsupportedOperationException is unchecked and not an AlmSvcException, so it reaches a
		// remote caller as a CORBA system exception.
		throw new UnsupportedOperationException("Method next_n() not yet implemented.");
	}

	public int getLength() throws AlmSvcException {
		throw new UnsupportedOperationException("Method getLength() not yet implemented.");
	}
}
