/*
 * Client-side proxy for a remote iterator over problem-cause lists, implementing
 * ProblemCauseIterator_I on the VisiBroker ORB. Each of next_n, getLength and destroy loops until
 * it completes. When the target is remote, the call is marshalled into a request and the reply is
 * unmarshalled. When the target is in the same process, the call goes through a servant obtained
 * from _servant_preinvoke and released by _servant_postinvoke. The static _opsClass, resolved once
 * at class load, tells preinvoke which operations interface a local servant must match.
 */
package com.talrivex.idl.almsvc.globaldefs;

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

/**
 * Every method retries in a for(;;) loop on RemarshalException or on a null servant lookup, so a
 * call returns only by producing a result or by throwing.
 */
public class _ProblemCauseIterator_IStub extends ObjectImpl implements ProblemCauseIterator_I {
    /**
     * Single repository id this proxy reports as its type; _ids returns this same static array on
     * each call rather than a copy.
     */
    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseIterator_I:1.0"
    };

    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * The boolean result and the list, delivered through the holder, come from the same reply. On
     * the remote path the boolean is read first and then the list, so this order must match how
     * the server writes the reply.
     */
    public boolean next_n(int how_many, ProblemCauseList_THolder list) throws AlmSvcException {
        for (;;) {
            // Re-checked on every pass of the loop, so a retry after remarshalling can move the
            // call between the remote and local paths.
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The true argument asks for a reply; without it there would be no boolean or
                    // list to read back.
                    _output = _request("next_n", true);
                    // Marshalled as a CORBA unsigned long, so the int's 32 bits go out unchanged:
                    // a negative count such as -1 reaches the server as 4294967295.
                    _output.write_ulong(how_many);
                    _input = _invoke(_output);
                    boolean _result;
                    _result = _input.read_boolean();
                    // Overwrites the holder's value only after the boolean has been read; if
                    // reading fails, the caller's previous list stays in place.
                    list.value = ProblemCauseList_THelper.read(_input);
                    return _result;
                } catch (ApplicationException _ax) {
                    // A user exception raised by the server arrives here with its repository id;
                    // only AlmSvcException is rebuilt from the reply stream and thrown as the
                    // declared exception.
                    String _repoId = _ax.getId();
                    if (_repoId.equals(AlmSvcExceptionHelper.id())) {
                        throw AlmSvcExceptionHelper.read(_ax.getInputStream());
                    }
                    // Any other user exception id cannot be represented by this method's
                    // signature, so it becomes a CORBA UNKNOWN carrying that id.
                    throw new UNKNOWN("Unexpected User Exception: " + _repoId);
                } catch (NO_RESPONSE _e) {
                    // 0x4F4D0063: no reply is to be expected for this request
                    if (_e.minor == 1330446435) {
                        // With no reply there is no data, so false is returned and the holder is
                        // left untouched.
                        return false;
                    }
                    throw _e;
                } catch (RemarshalException _rx) {
                } finally {
                    // Runs on every exit from the try, including a remarshal, so the reply stream
                    // obtained from _invoke is handed back before the method returns or loops.
                    _releaseReply(_input);
                }
                // Reached only after RemarshalException, which is swallowed on purpose so the
                // request is rebuilt and sent again.
                continue;
            }

            ServantObject _so;
            ProblemCauseIterator_IOperations _servant = null;

            // Returns null when no usable local servant is available, in which case the loop
            // retries and re-evaluates _is_local.
            _so = _servant_preinvoke("next_n", _opsClass);
            if (_so == null) {
                continue;
            }
            try {
                // A servant that does not implement ProblemCauseIterator_IOperations throws
                // ClassCastException here and is driven through the stream-based branch below
                // instead.
                _servant = (ProblemCauseIterator_IOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant does not implement the operations: dispatch through its InvokeHandler
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The request is marshalled into a local stream and replayed as an input
                    // stream to the servant's _invoke, which writes its reply into a stream
                    // created by the response handler.
                    _output = _orb().create_output_stream();
                    OutputStream _response_output = _orb().create_output_stream();
                    OutputStream _response_ex_output = _orb().create_output_stream();
                    VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output, _response_ex_output);
                    _output.write_ulong(how_many);
                    OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("next_n", _output.create_input_stream(), _vis_vbr);
                    _input = _result_output.create_input_stream();
                    // The exception flag means the result stream holds an exception whose
                    // repository id comes first. A fresh input stream is created for the helper so
                    // that it reads the id and the fields from the start.
                    if (_vis_vbr.get_exflag()) {
                        String _ex_repid = _input.read_string();
                        if (_ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                            throw AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                        }
                    }
                    boolean _result;
                    _result = _input.read_boolean();
                    list.value = ProblemCauseList_THelper.read(_input);
                    // ServantObjectExt servants are told how the call ended; plain ServantObject
                    // ones get no notice.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (AlmSvcException _exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    }
                    throw _exception;
                } catch (RuntimeException _runtime_exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                    }
                    throw _runtime_exception;
                } catch (Error _error) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_error);
                    }
                    throw _error;
                } finally {
                    // Paired with the _servant_preinvoke above and placed in finally, so the
                    // servant is released exactly once whether the call returns or throws.
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try {
                boolean _result;
                // The caller's holder is passed straight to the servant, so the servant fills
                // list.value directly with no marshalling.
                _result = _servant.next_n(how_many, list);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
                return _result;
            } catch (AlmSvcException _exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                }
                throw _exception;
            } catch (RuntimeException _runtime_exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                }
                throw _runtime_exception;
            } catch (Error _error) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_error);
                }
                throw _error;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same remote, stream-based and direct-call paths as next_n, with no arguments and a single
     * unsigned long result.
     */
    public int getLength() throws AlmSvcException {
        for (;;) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("getLength", true);
                    _input = _invoke(_output);
                    int _result;
                    // The unsigned 32-bit length is read into a signed int, so any length above
                    // 2147483647 comes back negative; for example, 4294967295 is returned as -1.
                    _result = _input.read_ulong();
                    return _result;
                } catch (ApplicationException _ax) {
                    String _repoId = _ax.getId();
                    if (_repoId.equals(AlmSvcExceptionHelper.id())) {
                        throw AlmSvcExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _repoId);
                } catch (NO_RESPONSE _e) {
                    // 0x4F4D0063: no reply is to be expected for this request
                    if (_e.minor == 1330446435) {
                        // With no reply to read, 0 is returned as the length.
                        return 0;
                    }
                    throw _e;
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_input);
                }
                continue;
            }

            ServantObject _so;
            ProblemCauseIterator_IOperations _servant = null;

            _so = _servant_preinvoke("getLength", _opsClass);
            if (_so == null) {
                continue;
            }
            try {
                _servant = (ProblemCauseIterator_IOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant does not implement the operations: dispatch through its InvokeHandler
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _orb().create_output_stream();
                    OutputStream _response_output = _orb().create_output_stream();
                    OutputStream _response_ex_output = _orb().create_output_stream();
                    VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output, _response_ex_output);
                    // The request stream is empty because getLength takes no arguments; it is
                    // passed to _invoke only to satisfy the call's form.
                    OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("getLength", _output.create_input_stream(), _vis_vbr);
                    _input = _result_output.create_input_stream();
                    if (_vis_vbr.get_exflag()) {
                        String _ex_repid = _input.read_string();
                        if (_ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                            throw AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                        }
                    }
                    int _result;
                    // The exception branch above throws only for AlmSvcException; when the flag is
                    // clear, the stream starts with the length.
                    _result = _input.read_ulong();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (AlmSvcException _exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    }
                    throw _exception;
                } catch (RuntimeException _runtime_exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                    }
                    throw _runtime_exception;
                } catch (Error _error) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_error);
                    }
                    throw _error;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try {
                int _result;
                _result = _servant.getLength();
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
                return _result;
            } catch (AlmSvcException _exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                }
                throw _exception;
            } catch (RuntimeException _runtime_exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                }
                throw _runtime_exception;
            } catch (Error _error) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_error);
                }
                throw _error;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same three paths as the other methods, but with no arguments and no result, so completion
     * alone counts as success.
     */
    public void destroy() throws AlmSvcException {
        for (;;) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("destroy", true);
                    _input = _invoke(_output);
                    // Nothing is read from the reply; reaching this point without an exception
                    // means the server completed the call.
                    return;
                } catch (ApplicationException _ax) {
                    String _repoId = _ax.getId();
                    if (_repoId.equals(AlmSvcExceptionHelper.id())) {
                        throw AlmSvcExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _repoId);
                } catch (NO_RESPONSE _e) {
                    // 0x4F4D0063: no reply is to be expected for this request
                    if (_e.minor == 1330446435) {
                        // With no reply expected, the call is treated as done and returns
                        // normally.
                        return;
                    }
                    throw _e;
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_input);
                }
                continue;
            }

            ServantObject _so;
            ProblemCauseIterator_IOperations _servant = null;

            _so = _servant_preinvoke("destroy", _opsClass);
            if (_so == null) {
                continue;
            }
            try {
                _servant = (ProblemCauseIterator_IOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant does not implement the operations: dispatch through its InvokeHandler
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _orb().create_output_stream();
                    OutputStream _response_output = _orb().create_output_stream();
                    OutputStream _response_ex_output = _orb().create_output_stream();
                    VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output, _response_ex_output);
                    // The servant's _invoke still writes a reply, and it is inspected only for an
                    // exception flag.
                    OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("destroy", _output.create_input_stream(), _vis_vbr);
                    _input = _result_output.create_input_stream();
                    if (_vis_vbr.get_exflag()) {
                        String _ex_repid = _input.read_string();
                        if (_ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
                            throw AlmSvcExceptionHelper.read(_result_output.create_input_stream());
                        }
                    }
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (AlmSvcException _exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    }
                    throw _exception;
                } catch (RuntimeException _runtime_exception) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                    }
                    throw _runtime_exception;
                } catch (Error _error) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_error);
                    }
                    throw _error;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try {
                // Direct call into the local servant; any AlmSvcException it throws passes to the
                // caller after exceptionalCompletion is reported.
                _servant.destroy();
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (AlmSvcException _exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                }
                throw _exception;
            } catch (RuntimeException _runtime_exception) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_runtime_exception);
                }
                throw _runtime_exception;
            } catch (Error _error) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_error);
                }
                throw _error;
            } finally {
                _servant_postinvoke(_so);
            }
            // Reached only after the direct call completes normally, because every catch rethrows;
            // this ends the retry loop.
            return;
        }
    }

    /**
     * Passed to _servant_preinvoke by every method so that the ORB checks a local servant against
     * the operations interface.
     */
    static public final Class _opsClass;
    static {
        // A class already stored in operationsClass is reused; otherwise the operations interface
        // is loaded by name and stored for later reads.
        Class _cls = com.talrivex.idl.almsvc.globaldefs._ProblemCauseIterator_IStub.operationsClass;
        if (_cls == null) {
            try {
                _cls = Class.forName("com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IOperations");
            } catch (ClassNotFoundException _e) {
                // A missing operations interface is turned into NoClassDefFoundError, so this
                // proxy class fails to initialize rather than running with a null _opsClass.
                throw new java.lang.NoClassDefFoundError(_e.getMessage());
            }
            com.talrivex.idl.almsvc.globaldefs._ProblemCauseIterator_IStub.operationsClass = _cls;
        }
        _opsClass = _cls;
    }
    /**
     * Package-visible static slot read and written by the initializer above; _opsClass copies it
     * once and never changes afterwards.
     */
    static Class operationsClass;
}
