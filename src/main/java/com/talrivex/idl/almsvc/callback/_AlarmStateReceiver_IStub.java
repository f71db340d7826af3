/*
 * Client-side proxy for the alarm-state callback. It adds on_alarm_state and ping to the
 * get_batch_size inherited from _Receiver_IStub. on_alarm_state sends the info list and the size
 * and reads back one boolean. ping sends no arguments and reads nothing back. Both operations
 * share two helpers: one maps a user exception to AlmSvcException or UNKNOWN, the other reports
 * the end of a co-located call to the servant object.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for AlarmStateReceiver_I. Each operation loops until one attempt completes: a
 * two-way GIOP request when the reference is not local (retried after RemarshalException),
 * otherwise a direct call on the co-located servant from _servant_preinvoke. JacORB hands out only
 * servants that implement the operations interface, so no InvokeHandler fallback is needed.
 */
public class _AlarmStateReceiver_IStub extends _Receiver_IStub implements AlarmStateReceiver_I {
    /**
     * The operations interface that the co-located servant is cast to.
     */
    public static final Class _opsClass = AlarmStateReceiver_IOperations.class;

    /**
     * Own repository id first, then the inherited Receiver_I id; the ORB checks type compatibility
     * against these.
     */
    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/callback/AlarmStateReceiver_I:1.0",
        "IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0"
    };

    public String[] _ids() {
        return __ids;
    }

    public boolean on_alarm_state(AlarmStateInfo_T[] info, int size) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    // True asks for a reply, making this a two-way call.
                    OutputStream _output = _request("on_alarm_state", true);
                    AlarmStateInfoList_THelper.write(_output, info);
                    // Arguments go in IDL order. size is written as an unsigned long, so an int of
                    // -1 arrives as 4294967295.
                    _output.write_ulong(size);
                    _input = _invoke(_output);
                    boolean _result = _input.read_boolean();
                    return _result;
                } catch (ApplicationException _ax) {
                    // _userException either returns the AlmSvcException to throw or throws UNKNOWN
                    // itself.
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // A NO_RESPONSE with this one minor code ends the call with false instead of
                    // an error; any other minor code propagates.
                    if (_e.minor == 1330446435) return false;
                    throw _e;
                } catch (RemarshalException _rx) {
                    // The ORB asks for the request to be sent again, e.g. after a location
                    // forward. The loop restarts and tests _is_local again.
                    continue;
                } finally {
                    // Runs on every exit, including when no reply was read and _input is still
                    // null.
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("on_alarm_state", _opsClass);
            // No co-located servant is available now, so the loop retries and may take the remote
            // path.
            if (_so == null) continue;
            try {
                boolean _result = ((AlarmStateReceiver_IOperations) _so.servant).on_alarm_state(info, size);
                // The servant object is told of the normal end before returning;
                // _servant_postinvoke in finally runs on every path.
                _completed(_so, null);
                return _result;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void ping() {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("ping", true);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw new UNKNOWN("Unexpected User Exception: " + _ax.getId());
                } catch (NO_RESPONSE _e) {
                    // The same minor code ends ping silently.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ping", _opsClass);
            if (_so == null) continue;
            try {
                ((AlarmStateReceiver_IOperations) _so.servant).ping();
                _completed(_so, null);
                return;
            } catch (RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The declared AlmSvcException is returned for rethrow; any other user exception id raises
     * UNKNOWN.
     */
    private static AlmSvcException _userException(ApplicationException _ax) {
        String _id = _ax.getId();
        // The reply's repository id is compared as a string with the helper's id.
        if (!_id.equals(AlmSvcExceptionHelper.id())) throw new UNKNOWN("Unexpected User Exception: " + _id);
        return AlmSvcExceptionHelper.read(_ax.getInputStream());
    }

    /**
     * Tells an extended servant object how a co-located call ended (e null means normally).
     */
    private static void _completed(ServantObject _so, Throwable _e) {
        // A plain ServantObject has no completion callbacks, so nothing is reported to it.
        if (!(_so instanceof ServantObjectExt)) return;
        if (_e == null) ((ServantObjectExt) _so).normalCompletion();
        else ((ServantObjectExt) _so).exceptionalCompletion(_e);
    }
}
