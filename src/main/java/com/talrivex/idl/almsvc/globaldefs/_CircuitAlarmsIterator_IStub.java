/*
 * Client-side proxy for a remote alarm iterator with three operations: fetch the next batch of
 * circuit alarms into a holder, get the count, and destroy the iterator. Each operation loops
 * until it returns or throws, and on each pass `_is_local()` picks a path. A remote object gets a
 * marshalled request through `_request`/`_invoke`. A co-located servant is called directly after
 * `_servant_preinvoke`, or through its `InvokeHandler` with locally built streams if it does not
 * implement the operations interface. Every local path pairs `_servant_preinvoke` with
 * `_servant_postinvoke` and reports normal or exceptional completion when the servant object
 * supports it.
 */
package com.talrivex.idl.almsvc.globaldefs;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _CircuitAlarmsIterator_IStub extends ObjectImpl implements CircuitAlarmsIterator_I {

	/**
	 * Repository ids returned by `_ids()`; the ORB compares these against the target's type when
	 * checking or narrowing references.
	 */
	private static String[] repositoryIds = new String[] { "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarmsIterator_I:1.0" };
	/**
	 * Passed to `_servant_preinvoke` so the ORB can judge whether a co-located servant can be
	 * handed back for a direct Java call.
	 */
	public static final Class _opsClass = CircuitAlarmsIterator_IOperations.class;

	public String[] _ids() {
		return repositoryIds;
	}

	/**
	 * Results come back in wire order: the boolean return value first, then the alarm list, which
	 * is stored into `list.value` rather than returned.
	 */
	@Override
	public boolean next_n(int how_many, CircuitAlarmList_THolder list) throws AlmSvcException {
		// The loop repeats only on `RemarshalException` or when `_servant_preinvoke` yields null;
		// every other outcome returns or throws.
		for (;;) {
			if (!this._is_local()) {
				OutputStream _output = null;
				InputStream _input = null;

				try {
					_output = this._request("next_n", true);
					// Written as an unsigned long, so a negative argument reaches the server as a
					// large count, e.g. -1 is read there as 4294967295.
					_output.write_ulong(how_many);
					_input = _invoke(_output);
					// Reading must follow the server's marshalling order, boolean before list;
					// swapping the two reads would misparse the reply.
					boolean _result = _input.read_boolean();
					list.value = com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// A declared user exception is rebuilt from the reply stream; any other
					// repository id becomes `UNKNOWN`, since the interface declares no other
					// checked exception.
					String _exception_id = ex.getId();

					if (_exception_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
						throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(ex.getInputStream());
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);

				} catch (org.omg.CORBA.NO_RESPONSE ex) {
					// this minor code is treated as a call that completed without a reply
					if (ex.minor == 1330446435) {
						// On this minor code the call reports false and leaves `list.value` as it
						// was before the call.
						return false;
					}

					throw ex;

				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the request
				}
				finally {
					// Runs on every exit, including when `_invoke` threw and `_input` is still
					// null.
					_releaseReply(_input);
				}
			} else {
				CircuitAlarmsIterator_IOperations _self = null;
				// A null result means the ORB has no usable local servant right now; `continue`
				// goes back to the `_is_local()` test, which may now choose the remote path.
				ServantObject _so = _servant_preinvoke("next_n", _opsClass);

				if (_so == null) {
					continue;
				}

				try {
					_self = (CircuitAlarmsIterator_IOperations) _so.servant;
				} catch (ClassCastException ex) {
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					OutputStream _output = null;
					InputStream _input = null;

					try {
						// Three local streams stand in for the network: one for arguments and one
						// each for normal and exception replies, tied together by the response
						// handler.
						_output = _orb().create_output_stream();
						OutputStream _response_output = _orb().create_output_stream();
						OutputStream _response_ex_output = _orb().create_output_stream();
						VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output,
								_response_ex_output);
						// The argument is marshalled exactly as on the remote path, then handed to
						// the skeleton as an input stream.
						_output.write_ulong(how_many);
						OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("next_n",
								_output.create_input_stream(), _vis_vbr);
						_input = _result_output.create_input_stream();
						// When the exception flag is set, the reply starts with the exception's
						// repository id.
						if (_vis_vbr.get_exflag()) {
							String ex_repid = _input.read_string();

							if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
								// A fresh input stream over the same reply is used because the
								// helper reads the repository id itself before the exception's
								// fields.
								AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output
										.create_input_stream());

								throw exf;
							}
						}

						boolean _result = _input.read_boolean();
						list.value = CircuitAlarmList_THelper.read(_input);
						// Completion is reported only after both results are unmarshalled, so a
						// failure while reading is reported as exceptional instead.
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).normalCompletion();
						}

						return _result;
					}

					catch (AlmSvcException userEx) {
						// Each failure branch tells the servant object about the exception before
						// rethrowing it unchanged.
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
							}

							throw userEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					catch (RuntimeException runtimeEx) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
							}

							throw runtimeEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					} catch (Error err) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
							}

							throw err;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					finally {
						// Releases the servant obtained by `_servant_preinvoke` on every exit from
						// this path, then the local reply stream.
						_servant_postinvoke(_so);

						_releaseReply(_input);
					}
				}

				try {
					// Direct Java call on the co-located servant; no marshalling, so `list` is
					// filled by the servant itself.
					boolean _ret = _self.next_n(how_many, list);

					if ((Object) _so instanceof ServantObjectExt) {
						((ServantObjectExt) (Object) _so).normalCompletion();
					}
					return _ret;
				} catch (AlmSvcException userEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
						}
						throw userEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} catch (RuntimeException runtimeEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
						}

						throw runtimeEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} catch (Error err) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
						}

						throw err;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} finally {
					// Pairs with the `_servant_preinvoke` above whether the direct call returned
					// or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The count travels as an unsigned long but is read into a Java int, so a count above
	 * 2147483647 arrives negative, e.g. 2147483648 becomes -2147483648.
	 */
	@Override
	public int getLength() throws AlmSvcException {
		for (;;) {
			if (!this._is_local()) {
				OutputStream _output = null;
				InputStream _input = null;

				try {
					_output = this._request("getLength", true);
					_input = _invoke(_output);
					int _result = _input.read_ulong();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String _exception_id = ex.getId();

					if (_exception_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
						throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(ex.getInputStream());
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);

				} catch (org.omg.CORBA.NO_RESPONSE ex) {
					// this minor code is treated as a call that completed without a reply
					if (ex.minor == 1330446435) {
						// On this minor code the caller gets 0, the same value as an empty
						// iterator.
						return 0;
					}

					throw ex;

				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the request
				}
				finally {
					_releaseReply(_input);
				}
			} else {
				CircuitAlarmsIterator_IOperations _self = null;
				ServantObject _so = _servant_preinvoke("getLength", _opsClass);

				// Same retry rule as in `next_n`: no local servant, so the loop re-checks
				// locality.
				if (_so == null) {
					continue;
				}

				try {
					_self = (CircuitAlarmsIterator_IOperations) _so.servant;
				} catch (ClassCastException ex) {
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					OutputStream _output = null;
					InputStream _input = null;

					try {
						_output = _orb().create_output_stream();
						OutputStream _response_output = _orb().create_output_stream();
						OutputStream _response_ex_output = _orb().create_output_stream();
						VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output,
								_response_ex_output);
						// This operation takes no arguments, so the servant receives an empty
						// input stream.
						OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("getLength",
								_output.create_input_stream(), _vis_vbr);
						_input = _result_output.create_input_stream();
						if (_vis_vbr.get_exflag()) {
							String ex_repid = _input.read_string();

							if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
								AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output
										.create_input_stream());

								throw exf;
							}
						}

						// The single return value is the only field read from a normal reply.
						int _result = _input.read_ulong();
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).normalCompletion();
						}

						return _result;
					}

					catch (AlmSvcException userEx) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
							}

							throw userEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					catch (RuntimeException runtimeEx) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
							}

							throw runtimeEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					} catch (Error err) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
							}

							throw err;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					finally {
						_servant_postinvoke(_so);

						_releaseReply(_input);
					}
				}

				try {
					int _ret = _self.getLength();

					if ((Object) _so instanceof ServantObjectExt) {
						((ServantObjectExt) (Object) _so).normalCompletion();
					}
					// Completion was already reported above, so this only returns the servant's
					// count.
					return _ret;
				} catch (AlmSvcException userEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
						}
						throw userEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} catch (RuntimeException runtimeEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
						}

						throw runtimeEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} catch (Error err) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
						}

						throw err;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The reply carries no return value, so success needs only a reply free of exceptions.
	 */
	@Override
	public void destroy() throws AlmSvcException {
		for (;;) {
			if (!this._is_local()) {
				OutputStream _output = null;
				InputStream _input = null;

				try {
					_output = this._request("destroy", true);
					// The reply stream is obtained only so the `finally` block can release it;
					// nothing is read from it.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String _exception_id = ex.getId();

					if (_exception_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
						throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(ex.getInputStream());
					}

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);

				} catch (org.omg.CORBA.NO_RESPONSE ex) {
					// this minor code is treated as a call that completed without a reply
					if (ex.minor == 1330446435) {
						// On this minor code the call is treated as finished, exactly like a
						// normal reply.
						return;
					}

					throw ex;

				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the request
				}
				finally {
					_releaseReply(_input);
				}
			} else {
				CircuitAlarmsIterator_IOperations _self = null;
				ServantObject _so = _servant_preinvoke("destroy", _opsClass);

				if (_so == null) {
					continue;
				}

				try {
					_self = (CircuitAlarmsIterator_IOperations) _so.servant;
				} catch (ClassCastException ex) {
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					OutputStream _output = null;
					InputStream _input = null;

					try {
						_output = _orb().create_output_stream();
						OutputStream _response_output = _orb().create_output_stream();
						OutputStream _response_ex_output = _orb().create_output_stream();
						VBResponseHandler _vis_vbr = VBResponseHandler.getResponseHandler(_response_output,
								_response_ex_output);
						// Sent with an empty argument stream, as `destroy` takes no parameters.
						OutputStream _result_output = ((InvokeHandler) _so.servant)._invoke("destroy",
								_output.create_input_stream(), _vis_vbr);
						_input = _result_output.create_input_stream();
						if (_vis_vbr.get_exflag()) {
							String ex_repid = _input.read_string();

							if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
								AlmSvcException exf = AlmSvcExceptionHelper.read(_result_output
										.create_input_stream());

								throw exf;
							}
						}

						// Reached only when no matching exception was flagged; there is no result
						// to unmarshal before reporting completion.
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).normalCompletion();
						}

						return;
					}

					catch (AlmSvcException userEx) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
							}

							throw userEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					catch (RuntimeException runtimeEx) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
							}

							throw runtimeEx;
						} catch (Throwable thrown) {
							throw thrown;
						}

					} catch (Error err) {
						try {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
							}

							throw err;
						} catch (Throwable thrown) {
							throw thrown;
						}

					}

					finally {
						_servant_postinvoke(_so);

						_releaseReply(_input);
					}
				}

				try {
					// The direct call returns nothing, so completion is reported straight after
					// it.
					_self.destroy();
					if ((Object) _so instanceof ServantObjectExt) {
						((ServantObjectExt) (Object) _so).normalCompletion();
					}
				}

				catch (AlmSvcException userEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(userEx);
						}

						throw userEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				}

				catch (RuntimeException runtimeEx) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(runtimeEx);
						}

						throw runtimeEx;
					} catch (Throwable thrown) {
						throw thrown;
					}

				} catch (Error err) {
					try {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(err);
						}

						throw err;
					} catch (Throwable thrown) {
						throw thrown;
					}

				}

				finally {
					_servant_postinvoke(_so);
				}

				// Reached only after the direct call and `_servant_postinvoke` finished without an
				// exception; it ends the retry loop.
				return;
			}
		}
	}
}
