/*
 * Client-side proxy for an iterator over related alarms, offering next_n, getLength and destroy.
 * Remote calls marshal their in-arguments, then read the return value and out parameters from the
 * reply in IDL order. Co-located calls pass the caller's arguments and holder straight to the
 * servant. Two private helpers are shared by all three operations: _userException maps remote user
 * exceptions, and _completed reports the outcome of co-located calls.
 */
package com.talrivex.idl.almsvc.globaldefs;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for RelateAlarmsIterator_I. Each operation loops until one attempt completes: a
 * two-way GIOP request when the reference is not local (retried after RemarshalException),
 * otherwise a direct call on the co-located servant from _servant_preinvoke. JacORB hands out only
 * servants that implement the operations interface, so no InvokeHandler fallback is needed.
 */
public class _RelateAlarmsIterator_IStub extends ObjectImpl implements RelateAlarmsIterator_I {
    /**
     * The cast in each co-located branch relies on the servant handed back for this class.
     */
    public static final Class _opsClass = RelateAlarmsIterator_IOperations.class;

    /**
     * This is the only repository id that _ids() reports for this reference.
     */
    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmsIterator_I:1.0"
    };

    public String[] _ids() {
        return __ids;
    }

    public boolean next_n(int how_many, RelateAlarmList_THolder list) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    // Passing true asks for a reply, so _invoke waits until the server answers or
                    // the call fails.
                    OutputStream _output = _request("next_n", true);
                    // how_many goes out as an unsigned long, so a negative int is sent as its bit
                    // pattern; for example, -1 arrives as 4294967295.
                    _output.write_ulong(how_many);
                    _input = _invoke(_output);
                    // The return value precedes the out parameters in the reply body, so the
                    // boolean must be read before the list.
                    boolean _result = _input.read_boolean();
                    list.value = RelateAlarmList_THelper.read(_input);
                    return _result;
                } catch (ApplicationException _ax) {
                    // _userException either returns the AlmSvcException to throw here or throws
                    // UNKNOWN itself.
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // For this one NO_RESPONSE minor code the call ends with false and leaves
                    // list.value unchanged; any other minor code propagates.
                    if (_e.minor == 1330446435) return false;
                    throw _e;
                } catch (RemarshalException _rx) {
                    // The next pass builds the request again from scratch and also checks
                    // _is_local() again.
                    continue;
                } finally {
                    // This runs on every exit, including continue; _input is still null if the
                    // failure came before a reply arrived.
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("next_n", _opsClass);
            // No servant was obtained, so the loop starts over and chooses again between the
            // remote and local paths.
            if (_so == null) continue;
            try {
                // The servant fills the caller's holder itself, so nothing is unmarshalled on this
                // path.
                boolean _result = ((RelateAlarmsIterator_IOperations) _so.servant).next_n(how_many, list);
                _completed(_so, null);
                return _result;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                // This pairs with the successful _servant_preinvoke and runs after _completed on
                // both normal and exceptional exits.
                _servant_postinvoke(_so);
            }
        }
    }

    public int getLength() throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getLength", true);
                    _input = _invoke(_output);
                    // The unsigned long is read into a signed int, so a length above 2147483647
                    // comes back negative.
                    int _result = _input.read_ulong();
                    return _result;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // Under this NO_RESPONSE minor code, getLength reports 0 rather than failing.
                    if (_e.minor == 1330446435) return 0;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getLength", _opsClass);
            if (_so == null) continue;
            try {
                int _result = ((RelateAlarmsIterator_IOperations) _so.servant).getLength();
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

    public void destroy() throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("destroy", true);
                    // The reply has no body; getting it back only confirms that the server handled
                    // destroy.
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("destroy", _opsClass);
            if (_so == null) continue;
            try {
                ((RelateAlarmsIterator_IOperations) _so.servant).destroy();
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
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
        if (!_id.equals(AlmSvcExceptionHelper.id())) throw new UNKNOWN("Unexpected User Exception: " + _id);
        // The exception body is decoded from the stream that the ApplicationException carries.
        return AlmSvcExceptionHelper.read(_ax.getInputStream());
    }

    /**
     * Tells an extended servant object how a co-located call ended (e null means normally).
     */
    private static void _completed(ServantObject _so, Throwable _e) {
        // Plain ServantObject instances get no completion callback.
        if (!(_so instanceof ServantObjectExt)) return;
        if (_e == null) ((ServantObjectExt) _so).normalCompletion();
        else ((ServantObjectExt) _so).exceptionalCompletion(_e);
    }
}
