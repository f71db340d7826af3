/*
 * Client-side proxy for a customer-alarms iterator. Each of next_n, getLength and destroy either
 * marshals a CORBA request to a remote object or, when the ORB reports the object is in this
 * process, calls the servant directly. Remote calls write arguments, invoke, and unmarshal the
 * reply. A matching user-exception id becomes AlmSvcException, any other becomes UNKNOWN, and a
 * RemarshalException loops to resend. Local calls are bracketed by _servant_preinvoke and
 * _servant_postinvoke, report the outcome to ServantObjectExt, and fall back to in-memory stream
 * marshalling when the servant is not an operations object. The static _opsClass, set once at
 * class initialization, tells preinvoke which interface a local servant must implement.
 */
package com.talrivex.idl.almsvc.globaldefs;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;

public class _CustomerAlarmsIterator_IStub extends ObjectImpl implements CustomerAlarmsIterator_I {

    /**
     * Operations interface handed to _servant_preinvoke for the local type check; it is final and
     * assigned exactly once by the static block at the end of the class.
     */
    public static final Class _opsClass;
    /**
     * The single repository id this stub reports through _ids; it must match the id the server
     * side registers for the interface.
     */
    private static String[] __ids = { "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmsIterator_I:1.0" };

    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends how_many as a CORBA unsigned long, then returns the boolean from the reply and stores
     * the alarm list that follows it in the holder.
     */
    public boolean next_n(int how_many, CustomerAlarmList_THolder list)
            throws AlmSvcException {
        // Each pass re-tests locality, so a retry after RemarshalException or a null servant may
        // take a different path than the first attempt.
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The true flag marks the request as expecting a reply, so _invoke waits for
                    // the result or an exception.
                    _output = this._request("next_n", true);
                    // A CORBA ulong is 32-bit unsigned but travels in a Java int, so a negative
                    // argument is sent as its unsigned bit pattern, e.g. -1 arrives as 4294967295.
                    _output.write_ulong(how_many);
                    _input = this._invoke(_output);
                    // Reply order follows the operation signature: the return value first, then
                    // the out parameter.
                    boolean _result = _input.read_boolean();
                    // The holder is filled only after a full reply is read; on any exception
                    // list.value keeps whatever the caller put there.
                    list.value = CustomerAlarmList_THelper.read(_input);
                    return _result;
                } catch (ApplicationException _exception) {
                    // User exceptions arrive as ApplicationException carrying a repository id, and
                    // only the one declared exception is unmarshalled from its stream.
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(AlmSvcExceptionHelper.id()))
                        throw AlmSvcExceptionHelper.read(_exception
                                .getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN(
                                "Unexpected User Exception: " + _exception_id);
                } catch (NO_RESPONSE _vis_nm) {
                    // A NO_RESPONSE with this one minor code ends the call with false and leaves
                    // the holder untouched; any other minor code is rethrown.
                    if (_vis_nm.minor == 1330446435)
                        return false;
                    else
                        throw _vis_nm;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    // Runs on every exit, including the remarshal retry; _input is still null when
                    // the failure came before _invoke returned.
                    this._releaseReply(_input);
                }
            } else {
                // Local path: the target object lives in this process, so no network request is
                // built.
                CustomerAlarmsIterator_IOperations _self = null;
                // Preinvoke checks the servant against _opsClass; a null result means a local call
                // cannot be made now, and the loop goes round again to re-test locality.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "next_n", _opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    // A servant that does not implement the operations interface throws here and
                    // is driven through its InvokeHandler with in-memory streams in the catch
                    // block instead.
                    _self = (CustomerAlarmsIterator_IOperations) _so.servant;
                } catch (ClassCastException _vis_ce) {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        try {
                            // Arguments are written to an ORB stream and re-read as the request
                            // input, so the servant sees the same bytes a network request would
                            // carry.
                            _output = this._orb().create_output_stream();
                            org.omg.CORBA.portable.OutputStream _response_output = this
                                    ._orb().create_output_stream();
                            org.omg.CORBA.portable.OutputStream _response_ex_output = this
                                    ._orb().create_output_stream();
                            // The handler is given separate streams for normal and exception
                            // replies and records through get_exflag which one the servant used.
                            VBResponseHandler _vis_vbr = VBResponseHandler
                                    .getResponseHandler(_response_output,
                                            _response_ex_output);
                            _output.write_ulong(how_many);
                            org.omg.CORBA.portable.OutputStream _result_output = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                    ._invoke("next_n", _output.create_input_stream(),
                                            _vis_vbr);
                            _input = _result_output
                                    .create_input_stream();
                            // On an exception reply the stream starts with the repository id
                            // string, so the exception is read from a fresh input stream at the
                            // start of the result rather than from _input, which has already
                            // consumed the id.
                            if (_vis_vbr.get_exflag()) {
                                String ex_repid = _input.read_string();
                                if (ex_repid
                                        .equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                                    AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                                    throw exf;
                                }
                            }
                            // Same read order as the remote path: boolean result, then the alarm
                            // list into the holder.
                            boolean _result = _input.read_boolean();
                            list.value = CustomerAlarmList_THelper.read(_input);
                            // Completion is reported before returning so the servant object can
                            // finish its call bookkeeping; each exception kind below reports
                            // exceptional completion before being rethrown.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return _result;
                        } catch (AlmSvcException _vis_uex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(_vis_uex);
                            }
                            throw _vis_uex;
                        } catch (RuntimeException _vis_re) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(_vis_re);
                            }
                            throw _vis_re;
                        } catch (Error _vis_err) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(_vis_err);
                            }
                            throw _vis_err;
                        }
                    } finally {
                        // Postinvoke must pair with the earlier preinvoke on every exit, which is
                        // why it sits in a finally here and in the direct-call block.
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }

                try {
                    // Direct call on the servant, which fills the holder itself; no marshalling
                    // takes place.
                    boolean _ret = _self.next_n(how_many, list);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _ret;
                } catch (AlmSvcException _vis_uex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_uex);
                    }
                    throw _vis_uex;
                } catch (RuntimeException _vis_re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_re);
                    }
                    throw _vis_re;
                } catch (Error _vis_err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_err);
                    }
                    throw _vis_err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the iterator length read as a CORBA unsigned long, using the same remote, direct and
     * stream-fallback paths as next_n, with no arguments to write.
     */
    public int getLength() throws AlmSvcException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request("getLength", true);
                    _input = this._invoke(_output);
                    // Values above Integer.MAX_VALUE come back negative, e.g. 4294967295 on the
                    // wire reads as -1.
                    int _result = _input.read_ulong();
                    return _result;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(AlmSvcExceptionHelper.id()))
                        throw AlmSvcExceptionHelper.read(_exception
                                .getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN(
                                "Unexpected User Exception: " + _exception_id);
                } catch (NO_RESPONSE _vis_nm) {
                    // The same NO_RESPONSE minor code yields a length of 0 instead of an error.
                    if (_vis_nm.minor == 1330446435)
                        return 0;
                    else
                        throw _vis_nm;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                CustomerAlarmsIterator_IOperations _self = null;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getLength", _opsClass);
                // No usable local servant: loop again and re-test locality.
                if (_so == null) {
                    continue;
                }

                try {
                    _self = (CustomerAlarmsIterator_IOperations) _so.servant;
                } catch (ClassCastException _vis_ce) {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // Nothing is written since the operation takes no arguments, but the empty
                        // stream still supplies the request input for the servant.
                        _output = this._orb().create_output_stream();
                        org.omg.CORBA.portable.OutputStream _response_output = this
                                ._orb().create_output_stream();
                        org.omg.CORBA.portable.OutputStream _response_ex_output = this
                                ._orb().create_output_stream();
                        VBResponseHandler _vis_vbr = VBResponseHandler
                                .getResponseHandler(_response_output,
                                        _response_ex_output);
                        org.omg.CORBA.portable.OutputStream _result_output = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("getLength", _output.create_input_stream(),
                                        _vis_vbr);
                        _input = _result_output.create_input_stream();
                        // Same exception-reply handling as in next_n: the id is read first, then
                        // the exception from a fresh stream over the result.
                        if (_vis_vbr.get_exflag()) {
                            String ex_repid = _input.read_string();
                            if (ex_repid
                                    .equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                                AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                                throw exf;
                            }
                        }
                        int _result = _input.read_ulong();
                        // Completion is reported only after the result has been read without
                        // error.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (AlmSvcException _vis_uex) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so)
                                    .exceptionalCompletion(_vis_uex);
                        }
                        throw _vis_uex;
                    } catch (RuntimeException _vis_re) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_vis_re);
                        }
                        throw _vis_re;
                    } catch (Error _vis_err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_vis_err);
                        }
                        throw _vis_err;
                    } finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }

                try {
                    // Direct call; postinvoke in the finally below releases the servant whatever
                    // the outcome.
                    int _ret = _self.getLength();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _ret;
                } catch (AlmSvcException _vis_uex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_uex);
                    }
                    throw _vis_uex;
                } catch (RuntimeException _vis_re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_re);
                    }
                    throw _vis_re;
                } catch (Error _vis_err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_err);
                    }
                    throw _vis_err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Invokes destroy on the target object with no arguments and no result, so success is simply
     * the absence of an exception.
     */
    public void destroy() throws AlmSvcException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request("destroy", true);
                    // The reply is still awaited because the request expects one, which lets an
                    // AlmSvcException from the server reach the caller.
                    _input = this._invoke(_output);
                    return;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(AlmSvcExceptionHelper.id()))
                        throw AlmSvcExceptionHelper.read(_exception
                                .getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN(
                                "Unexpected User Exception: " + _exception_id);
                } catch (NO_RESPONSE _vis_nm) {
                    // Here the NO_RESPONSE minor code is treated as a normal return.
                    if (_vis_nm.minor == 1330446435)
                        return;
                    else
                        throw _vis_nm;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                CustomerAlarmsIterator_IOperations _self = null;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "destroy", _opsClass);
                if (_so == null) {
                    // No usable local servant: loop again and re-test locality.
                    continue;
                }
                try {
                    _self = (CustomerAlarmsIterator_IOperations) _so.servant;
                } catch (ClassCastException _vis_ce) {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _output = this._orb().create_output_stream();
                        org.omg.CORBA.portable.OutputStream _response_output = this
                                ._orb().create_output_stream();
                        org.omg.CORBA.portable.OutputStream _response_ex_output = this
                                ._orb().create_output_stream();
                        VBResponseHandler _vis_vbr = VBResponseHandler
                                .getResponseHandler(_response_output,
                                        _response_ex_output);
                        // Only the operation name and an empty request stream are passed, since
                        // destroy carries no arguments.
                        org.omg.CORBA.portable.OutputStream _result_output = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("destroy", _output.create_input_stream(),
                                        _vis_vbr);
                        _input = _result_output.create_input_stream();
                        if (_vis_vbr.get_exflag()) {
                            String ex_repid = _input.read_string();
                            if (ex_repid
                                    .equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                                AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                                throw exf;
                            }
                        }
                        // With no result to read, completion is reported straight after the
                        // exception check.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).normalCompletion();
                        }
                        return;
                    } catch (AlmSvcException _vis_uex) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so)
                                    .exceptionalCompletion(_vis_uex);
                        }
                        throw _vis_uex;
                    } catch (RuntimeException _vis_re) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_vis_re);
                        }
                        throw _vis_re;
                    } catch (Error _vis_err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_vis_err);
                        }
                        throw _vis_err;
                    } finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try {
                    // Direct call on the servant; any exception it throws is reported to
                    // ServantObjectExt and rethrown.
                    _self.destroy();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (AlmSvcException _vis_uex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_uex);
                    }
                    throw _vis_uex;
                } catch (RuntimeException _vis_re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_re);
                    }
                    throw _vis_re;
                } catch (Error _vis_err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_vis_err);
                    }
                    throw _vis_err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Holds the loaded operations class; it is read and filled only in the static block below.
     */
    static Class opsClassCache;
    static
    {
        Class c = opsClassCache;
        if (c == null) {
            try {
                // Loaded by name during class initialization; the result becomes _opsClass for the
                // servant type check in every local call.
                c = Class.forName("com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IOperations");
            } catch (ClassNotFoundException e) {
                // A missing operations class becomes NoClassDefFoundError, so initialization of
                // this stub class fails instead of leaving _opsClass unset.
                throw new NoClassDefFoundError(e.getMessage());
            }
            opsClassCache = c;
        }
        _opsClass = c;
    }
}
