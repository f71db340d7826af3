/*
 * Client-side proxy for the remote sync-alarm interface, offering two operations that each send an
 * input array and fill a holder with the returned result list. Each operation runs a loop. When
 * the reference is not local, it marshals the input with the list helper, sends a request that
 * expects a reply, and unmarshals the reply into the holder. When it is local, it asks the ORB for
 * the servant and either calls it through the operations interface or, if the servant is not of
 * that type, drives it through its InvokeHandler using in-memory streams.
 */
package com.talrivex.agent.SyncAlarm;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _SyncAlarmInterface_IStub extends ObjectImpl implements
		SyncAlarmInterface_I {

	/**
	 * Passed to _servant_preinvoke so the ORB can match a local servant against the operations
	 * interface.
	 */
	public final static java.lang.Class _opsClass = SyncAlarmInterface_IOperations.class;
	/**
	 * The single repository id returned by _ids, identifying this interface type to the ORB.
	 */
	private static String __ids[] = { "IDL:com/talrivex/agent/SyncAlarm/SyncAlarmInterface_I:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public void PeriodSyncAlarm(AutoSyncInfo_T[] pInList,
			AutoSyncResultList_THolder pOutList) {
		// The loop repeats only through continue, after a RemarshalException in the remote branch
		// or when no local servant is returned; every other path returns or throws.
		do {
			if (!_is_local()) {
				OutputStream _os = null;
				InputStream _is = null;

				try {
					// Passing true asks for a reply, so _invoke returns the reply stream that is
					// read below.
					_os = _request("PeriodSyncAlarm", true);

					com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THelper
							.write(_os, pInList);

					_is = _invoke(_os);
					pOutList.value = com.talrivex.agent.SyncAlarm.AutoSyncResultList_THelper
							.read(_is);
					return;
				} // end try
				catch (ApplicationException _ax) {
					// Any ApplicationException is rethrown as a CORBA UNKNOWN carrying the
					// exception's repository id.
					String _id = _ax.getId();
					throw new UNKNOWN(
							(new StringBuffer())
									.append("Unexpected User Exception: ")
									.append(_id).toString());
				} // end catch
				catch (NO_RESPONSE _nx) {
					// A NO_RESPONSE with exactly this minor code returns normally and leaves
					// pOutList.value unassigned; any other minor code is rethrown.
					if (_nx.minor == 1330446435)
						return;
					else
						throw _nx;
				} // end catch
				catch (RemarshalException _rx) {
				} finally {
					// Runs on every exit, including when _is is still null because the request
					// failed before a reply arrived.
					_releaseReply(_is);
				} // end finally
				// Reached only after a RemarshalException, so the whole request is rebuilt and
				// _is_local is checked again.
				continue;
			} // end if
			ServantObject _so = _servant_preinvoke(
					"PeriodSyncAlarm", _opsClass);
			// With no servant returned, the loop starts over and re-checks _is_local.
			if (_so == null)
				continue;
			SyncAlarmInterface_IOperations _self = null;
			try {
				_self = (SyncAlarmInterface_IOperations) _so.servant;
			} // end try
			catch (ClassCastException _c) {
				// Servant is not of the operations type: arguments are marshalled into a local
				// stream, dispatched by operation name, and the reply is read back in the same
				// format a remote call would use.
				OutputStream _os = null;
				InputStream _is = null;

				try {
					_os = _orb().create_output_stream();
					OutputStream _rh = _orb().create_output_stream();
					OutputStream _rex = _orb().create_output_stream();
					// The servant's _invoke returns the stream that holds the reply, and that
					// stream replaces _rh.
					VBResponseHandler _handler = VBResponseHandler
							.getResponseHandler(_rh, _rex);
					com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THelper
							.write(_os, pInList);
					_rh = ((InvokeHandler) _so.servant)
							._invoke("PeriodSyncAlarm", _os.create_input_stream(),
									_handler);
					_is = _rh.create_input_stream();
					pOutList.value = com.talrivex.agent.SyncAlarm.AutoSyncResultList_THelper
							.read(_is);

					// Completion is reported only when the ORB handed back the extended servant
					// object.
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return;
				} // end try
				catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				} // end catch
				catch (Error _ec) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ec);
					throw _ec;
				} // end catch
				finally {
					// Postinvoke is paired with the earlier preinvoke on every path, whether the
					// call returned or threw.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				} // end finally
			} // end catch
			// Reached only when the cast succeeded, because the catch block always returns or
			// throws, so _self is non-null and the servant fills the caller's holder directly.
			try {
				_self.PeriodSyncAlarm(pInList, pOutList);
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).normalCompletion();
			} // end try
			catch (RuntimeException _ex) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(_ex);
				throw _ex;
			} // end catch
			catch (Error _ec) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(_ec);
				throw _ec;
			} // end catch
			finally {
				_servant_postinvoke(_so);
			} // end finally
			return;
		} while (true);
	}

	/**
	 * Same steps as PeriodSyncAlarm, using the manual-sync list helpers and operation name.
	 */
	public void ManualSyncAlarm(ManualSyncInfo_T[] mInList,
			ManualSyncResultList_THolder mOutList) {
		do {
			if (!_is_local()) {
				OutputStream _os = null;
				InputStream _is = null;

				try {
					_os = _request("ManualSyncAlarm", true);

					com.talrivex.agent.SyncAlarm.ManualSyncInfoList_THelper
							.write(_os, mInList);

					_is = _invoke(_os);
					mOutList.value = com.talrivex.agent.SyncAlarm.ManualSyncResultList_THelper
							.read(_is);
					return;
				} // end try
				catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN(
							(new StringBuffer())
									.append("Unexpected User Exception: ")
									.append(_id).toString());
				} // end catch
				catch (NO_RESPONSE _nx) {
					// Same minor-code rule as above: this value returns without filling mOutList.
					if (_nx.minor == 1330446435)
						return;
					else
						throw _nx;
				} // end catch
				catch (RemarshalException _rx) {
				} finally {
					_releaseReply(_is);
				} // end finally
				continue;
			} // end if
			ServantObject _so = _servant_preinvoke(
					"ManualSyncAlarm", _opsClass);
			if (_so == null)
				continue;
			SyncAlarmInterface_IOperations _self = null;
			try {
				_self = (SyncAlarmInterface_IOperations) _so.servant;
			} // end try
			catch (ClassCastException _c) {
				OutputStream _os = null;
				InputStream _is = null;

				try {
					_os = _orb().create_output_stream();
					OutputStream _rh = _orb().create_output_stream();
					OutputStream _rex = _orb().create_output_stream();
					VBResponseHandler _handler = VBResponseHandler
							.getResponseHandler(_rh, _rex);
					com.talrivex.agent.SyncAlarm.ManualSyncInfoList_THelper
							.write(_os, mInList);
					_rh = ((InvokeHandler) _so.servant)
							._invoke("ManualSyncAlarm", _os.create_input_stream(),
									_handler);
					_is = _rh.create_input_stream();
					mOutList.value = com.talrivex.agent.SyncAlarm.ManualSyncResultList_THelper
							.read(_is);

					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return;
				} // end try
				catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				} // end catch
				catch (Error _ec) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ec);
					throw _ec;
				} // end catch
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				} // end finally
			} // end catch
			try {
				_self.ManualSyncAlarm(mInList, mOutList);
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).normalCompletion();
			} // end try
			catch (RuntimeException _ex) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(_ex);
				throw _ex;
			} // end catch
			catch (Error _ec) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(_ec);
				throw _ec;
			} // end catch
			finally {
				_servant_postinvoke(_so);
			} // end finally
			return;
		} while (true);
	}

}
