/*
 * Client-side proxy for the alarm-receiving callback interface. Each of the five delivery calls
 * sends a typed array of alarm or cause records plus a separate count and gets back a boolean,
 * while ping sends and returns nothing. Every method loops until it returns or throws. On each
 * pass it either marshals a request to a remote object and reads the reply, or asks the ORB for a
 * servant living in this process. A local servant that implements AlarmReceiver_IOperations is
 * called directly; any other local servant is driven through its InvokeHandler with in-memory
 * streams. Each local pass pairs _servant_preinvoke with _servant_postinvoke in a finally block
 * and reports the outcome to ServantObjectExt servants before that release.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Proxy whose ORB plumbing (_request, _invoke, _is_local, _servant_preinvoke, _orb) is reached
 * through _Receiver_IStub; the methods below add the AlarmReceiver_I operations on top of it.
 */
public class _AlarmReceiver_IStub extends _Receiver_IStub implements AlarmReceiver_I{
	/**
	 * Cache slot for the operations interface's Class object, read and filled by the static
	 * initializer below.
	 */
	static Class opsClassLookup = null;

	/**
	 * Passed to every _servant_preinvoke call as the type a co-located servant is expected to
	 * implement; set once when the class initializes.
	 */
	public static final java.lang.Class _opsClass;
	
	static {
	     // opsClassLookup is initialized to null just above, so on class initialization the lookup
	     // by name below runs and its result is stored in both fields.
	     java.lang.Class c = opsClassLookup;
	     if (c == null) {
	       try {
	         c = java.lang.Class.forName("com.talrivex.idl.almsvc.callback.AlarmReceiver_IOperations");

	       } catch (java.lang.ClassNotFoundException e) {
	         // A missing operations class is turned into an Error, so initializing this stub class
	         // fails outright instead of leaving _opsClass null.
	         throw new java.lang.NoClassDefFoundError(e.getMessage());
	       }
	       opsClassLookup = c;
	     }
	     _opsClass = c;
	}
	/**
	 * Repository ids this proxy answers to, most derived interface first and then the base
	 * receiver interface it extends.
	 */
	private static String[] __ids = { "IDL:com/talrivex/idl/almsvc/callback/AlarmReceiver_I:1.0", "IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0"};
	/**
	 * Returns the same static array instance on every call, so every stub shares it.
	 */
	public String[] _ids(){
		return __ids;
	}
	
	/**
	 * Delivers problem-cause records and returns the receiver's boolean answer. Remotely, the list
	 * and then the count are marshalled and one boolean is read back. Locally, the servant is
	 * called directly, or through its InvokeHandler when it does not implement the operations
	 * interface. AlmSvcException from either side is rethrown as itself.
	 */
	public boolean on_problem_cause(ProblemCause_T[] info, int size) throws AlmSvcException{
		 // Holds the result only on the direct-delegation path; the remote and dynamic paths
		 // return their own local _result.
		 boolean _ret=false;
		 // Only a return or a throw leaves this loop. A RemarshalException or a null servant from
		 // _servant_preinvoke starts another pass.
		 while (true) { // used for retries
			 // Re-evaluated on each pass, so a retry may switch between the remote and the local
			 // path.
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		// The second argument asks for a two-way call, so _invoke below waits for and
		      		// returns a reply stream.
		      		_out = _request("on_problem_cause",true);
		      		// The list goes first and the count second; the servant's skeleton must read
		      		// them in this order. Because size is sent as an IDL unsigned long, a negative
		      		// int such as -1 arrives on the other side as 4294967295.
		      		ProblemCauseList_THelper.write(_out,info);
		            	_out.write_ulong(size);
		             // A user exception in the reply surfaces as ApplicationException and a
		             // request that must be resent as RemarshalException, both handled below.
		             _in = _invoke(_out);
		             boolean _result ;
		             _result = _in.read_boolean();		
		            return _result;
		         } catch (ApplicationException _exception) {
		             // The id names the exception type; only the AlmSvcException id can be decoded
		             // here, because that is the one helper this method knows.
		             String _exception_id = _exception.getId();
		             if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
		           	  // The exception's input stream is positioned at the marshalled exception, so
		           	  // the helper rebuilds it with its fields and it is thrown as the checked
		           	  // type the method declares.
		           	  throw AlmSvcExceptionHelper.read(_exception.getInputStream());
		             } else {
		               // Any other user exception id cannot be unmarshalled, so it is reported as
		               // a CORBA system exception carrying the id in its message.
		               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		             }
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is answered with false instead of an error
			          if (_vis_nm.minor == 1330446435) {
			              // Only NO_RESPONSE with the one minor code tested above becomes a false
			              // result; every other NO_RESPONSE propagates unchanged.
			              return false;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             // Runs on return, on throw and on the remarshal retry alike, so each pass hands
	             // back its reply stream before the next request is built.
	             _releaseReply(_in);
	         }
			} else {
             // Asks the ORB for the co-located servant, checked against _opsClass, and opens an
             // invocation that the finally blocks below close with _servant_postinvoke.
             ServantObject _so = _servant_preinvoke("on_problem_cause", _opsClass);
	         // No servant is available for a local call on this pass, so the loop goes round and
	         // re-checks _is_local.
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 // A servant that does not implement the operations interface fails this cast and
	        	 // is handled as a dynamic servant in the catch block, which always returns or
	        	 // throws; code after the try/catch therefore runs only with a non-null _self.
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              // An in-memory buffer from the ORB rather than a network request; the servant
	              // later reads the arguments back from it.
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              // Both response streams go into the VBResponseHandler, which the servant's
	              // _invoke uses to build either a normal or an exception reply.
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              // Same order as the remote path, because the servant's _invoke reads the
	              // arguments in this order.
	              ProblemCauseList_THelper.write(_out,info);
	              _out.write_ulong(size);
	              // The servant reads the arguments from an input view of _out and returns the
	              // stream holding its reply, which replaces the handler's normal-reply stream in
	              // _response_out.
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("on_problem_cause", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              // The handler's flag is set when the servant produced an exception reply instead
	              // of a result.
	              if (_vis_vbr.get_exflag()) {
	                // Reading the repository id consumes it from _in, so the exception is decoded
	                // from a fresh input stream that starts at the id again.
	                String ex_repid=_in.read_string();
	                if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
	                	// Only AlmSvcException is recognized by its repository id here; this
	                	// literal and AlmSvcExceptionHelper.id() on the remote path name the same
	                	// type.
	                	AlmSvcException exf =  AlmSvcExceptionHelper.read(_response_out.create_input_stream());
	                	throw exf;
	                }
	                     
	              }
	              boolean _result ;
	              _result = _in.read_boolean();
	              // Completion is reported before the finally block calls _servant_postinvoke, so
	              // the ServantObjectExt sees the outcome while the invocation is still open.
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return _result;
	              
	            } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException x) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(x);
	              }
	              throw x;
	              
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              // Closes the invocation opened by _servant_preinvoke on every exit from the
	              // dynamic path, then returns the reply stream, which is still null if the
	              // servant's _invoke threw.
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // Direct Java call with no marshalling, so the servant receives the caller's own
	        	 // array object; changes it makes to the elements are visible to the caller, which
	        	 // cannot happen on the remote path.
	        	 _ret=_self.on_problem_cause(info,size);
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return _ret;
	         }catch(com.talrivex.idl.almsvc.globaldefs.AlmSvcException _vis_ac){
	        	  // Same reporting pattern as the dynamic path: tell the ServantObjectExt about
	        	  // the failure, then rethrow the original exception.
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).exceptionalCompletion(_vis_ac);
	       		  }
	        	  throw _vis_ac;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 // Ends the local invocation whether the servant returned or threw; unlike the
	        	 // dynamic path there is no reply stream to release.
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
	/**
	 * Delivers customer alarm records with the same flow as on_problem_cause, using
	 * CustomerAlarmList_THelper for the array and the operation name on_customer_alarm on both
	 * paths.
	 */
	public boolean on_customer_alarm(CustomerAlarm_T[] info, int size) throws AlmSvcException{
		 boolean _ret=false;
		 // Left only by return or throw; remarshal and a missing local servant both cause another
		 // pass.
		 while (true) { // used for retries
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		// The operation name must match the one the servant's skeleton dispatches on,
		      		// and the same name is passed to _servant_preinvoke and to the dynamic _invoke
		      		// below.
		      		_out = _request("on_customer_alarm",true);
		      		CustomerAlarmList_THelper.write(_out,info);
		            	// Sent after the list as a separate unsigned long, independent of the
		            	// element count the helper writes for the sequence itself.
		            	_out.write_ulong(size);
		             _in = _invoke(_out);
		             boolean _result ;
		             _result = _in.read_boolean();		
		            return _result;
		         } catch (ApplicationException _exception) {
		             String _exception_id = _exception.getId();
		             if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
		        	 // Decodes the declared user exception from the reply stream; any other id
		        	 // becomes UNKNOWN.
		        	 throw AlmSvcExceptionHelper.read(_exception.getInputStream());
		             } else {
		               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		             }
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is answered with false instead of an error
			          if (_vis_nm.minor == 1330446435) {
			              // The one tested NO_RESPONSE minor code yields false rather than an
			              // exception; other minor codes are rethrown.
			              return false;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             _releaseReply(_in);
	         }
			} else {
             // A null result means no local call is possible on this pass, so the loop retries.
             ServantObject _so = _servant_preinvoke("on_customer_alarm", _opsClass);
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 // A servant without the operations interface fails this cast and is served
	        	 // through the InvokeHandler path in the catch block.
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              CustomerAlarmList_THelper.write(_out,info);
	              _out.write_ulong(size);
	              // Arguments travel to the servant through an in-memory stream, exactly as they
	              // would arrive from the network.
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("on_customer_alarm", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              if (_vis_vbr.get_exflag()) {
	                // Consumes the id from _in; the exception itself is then read from a fresh
	                // input stream positioned at the id.
	                String ex_repid=_in.read_string();
	                if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
	                	AlmSvcException exf =  AlmSvcExceptionHelper.read(_response_out.create_input_stream());
	                	throw exf;
	                }
	                     
	              }
	              boolean _result ;
	              _result = _in.read_boolean();
	              // The outcome is reported before _servant_postinvoke runs in the finally block.
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return _result;
	              
	            } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException x) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(x);
	              }
	              throw x;
	              
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // The caller's array is handed to the servant as the same object, not a copy.
	        	 _ret=_self.on_customer_alarm(info,size);
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return _ret;
	         }catch(com.talrivex.idl.almsvc.globaldefs.AlmSvcException _vis_ac){
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).exceptionalCompletion(_vis_ac);
	       		  }
	        	  throw _vis_ac;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 // Closes the local invocation on every exit.
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
	/**
	 * Delivers circuit alarm records with the same flow as on_problem_cause, using
	 * CircuitAlarmList_THelper and the operation name on_circuit_alarm.
	 */
	public boolean on_circuit_alarm(CircuitAlarm_T[] info, int size) throws AlmSvcException{
		 boolean _ret=false;
		 while (true) { // used for retries
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		_out = _request("on_circuit_alarm",true);
		      		// List first, then the count, matching the order the receiving skeleton reads
		      		// them.
		      		CircuitAlarmList_THelper.write(_out,info);
		            	_out.write_ulong(size);
		             // Blocks for the two-way reply; user exceptions and remarshal requests arrive
		             // as the exceptions caught below.
		             _in = _invoke(_out);
		             boolean _result ;
		             _result = _in.read_boolean();		
		            return _result;
		         } catch (ApplicationException _exception) {
		             String _exception_id = _exception.getId();
		             if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
		           	 // The reply stream is positioned at the marshalled exception, which the
		           	 // helper reads back into its declared type.
		           	 throw AlmSvcExceptionHelper.read(_exception.getInputStream());
		             } else {
		               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		             }
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is answered with false instead of an error
			          if (_vis_nm.minor == 1330446435) {
			              // One NO_RESPONSE minor code is answered with false; others propagate.
			              return false;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             _releaseReply(_in);
	         }
			} else {
             // Opens a local invocation checked against _opsClass; it is paired with
             // _servant_postinvoke in both local branches.
             ServantObject _so = _servant_preinvoke("on_circuit_alarm", _opsClass);
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              CircuitAlarmList_THelper.write(_out,info);
	              _out.write_ulong(size);
	              // The returned stream carries either the boolean result or, when the handler's
	              // flag is set, an exception reply starting with its repository id.
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("on_circuit_alarm", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              if (_vis_vbr.get_exflag()) {
	                String ex_repid=_in.read_string();
	                if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
	                	// Decoded from a new input stream because _in has already consumed the id.
	                	AlmSvcException exf =  AlmSvcExceptionHelper.read(_response_out.create_input_stream());
	                	throw exf;
	                }
	                     
	              }
	              boolean _result ;
	              _result = _in.read_boolean();
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return _result;
	              
	            } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException x) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(x);
	              }
	              throw x;
	              
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              // Ends the invocation before the reply stream is released.
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // Direct delegation to the co-located servant; no streams are involved on this
	        	 // branch.
	        	 _ret=_self.on_circuit_alarm(info,size);
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return _ret;
	         }catch(com.talrivex.idl.almsvc.globaldefs.AlmSvcException _vis_ac){
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).exceptionalCompletion(_vis_ac);
	       		  }
	        	  throw _vis_ac;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
	/**
	 * Delivers related-alarm records with the same flow as on_problem_cause, using
	 * RelateAlarmList_THelper and the operation name on_relate_alarm.
	 */
	public boolean on_relate_alarm(RelateAlarm_T[] info, int size) throws AlmSvcException{
		 boolean _ret=false;
		 while (true) { // used for retries
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		_out = _request("on_relate_alarm",true);
		      		// Writes the sequence, and then the count as an unsigned long, so a negative
		      		// size is seen as a large value by the receiver.
		      		RelateAlarmList_THelper.write(_out,info);
		            	_out.write_ulong(size);
		             _in = _invoke(_out);
		             boolean _result ;
		             _result = _in.read_boolean();		
		            return _result;
		         } catch (ApplicationException _exception) {
		             String _exception_id = _exception.getId();
		             if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
		           	  // Only the declared exception id is decoded; anything else becomes UNKNOWN
		           	  // with the id in its message.
		           	  throw AlmSvcExceptionHelper.read(_exception.getInputStream());
		             } else {
		               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		             }
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is answered with false instead of an error
			          if (_vis_nm.minor == 1330446435) {
			              // The tested minor code turns a missing response into false.
			              return false;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             // Releases this pass's reply before returning, throwing or retrying.
	             _releaseReply(_in);
	         }
			} else {
             ServantObject _so = _servant_preinvoke("on_relate_alarm", _opsClass);
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 // A failed cast selects the InvokeHandler path for dynamic servants.
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              RelateAlarmList_THelper.write(_out,info);
	              _out.write_ulong(size);
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("on_relate_alarm", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              if (_vis_vbr.get_exflag()) {
	                String ex_repid=_in.read_string();
	                // Matched by the exact repository id string; an exception reply with this id
	                // is rethrown as AlmSvcException.
	                if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
	                	AlmSvcException exf =  AlmSvcExceptionHelper.read(_response_out.create_input_stream());
	                	throw exf;
	                }
	                     
	              }
	              boolean _result ;
	              _result = _in.read_boolean();
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return _result;
	              
	            } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException x) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(x);
	              }
	              throw x;
	              
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // Same array object handed straight to the servant.
	        	 _ret=_self.on_relate_alarm(info,size);
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return _ret;
	         }catch(com.talrivex.idl.almsvc.globaldefs.AlmSvcException _vis_ac){
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).exceptionalCompletion(_vis_ac);
	       		  }
	        	  throw _vis_ac;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 // Every exit from the delegation branch closes the local invocation.
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
	/**
	 * Delivers derived-alarm records with the same flow as on_problem_cause, using
	 * DerivateAlarmList_THelper and the operation name on_derivate_alarm.
	 */
	public boolean on_derivate_alarm(DerivateAlarm_T[] info, int size) throws AlmSvcException{
		 boolean _ret=false;
		 while (true) { // used for retries
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		_out = _request("on_derivate_alarm",true);
		      		// Order of the list and the count must match the skeleton's reads.
		      		DerivateAlarmList_THelper.write(_out,info);
		            	_out.write_ulong(size);
		             _in = _invoke(_out);
		             boolean _result ;
		             _result = _in.read_boolean();		
		            return _result;
		         } catch (ApplicationException _exception) {
		             String _exception_id = _exception.getId();
		             if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
		           	  // Rebuilds the declared user exception from the reply stream.
		           	  throw AlmSvcExceptionHelper.read(_exception.getInputStream());
		             } else {
		               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		             }
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is answered with false instead of an error
			          if (_vis_nm.minor == 1330446435) {
			              // A NO_RESPONSE with this minor code returns false; other codes rethrow.
			              return false;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             _releaseReply(_in);
	         }
			} else {
             // Returns null when no local call is possible, which sends the loop round again.
             ServantObject _so = _servant_preinvoke("on_derivate_alarm", _opsClass);
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              DerivateAlarmList_THelper.write(_out,info);
	              _out.write_ulong(size);
	              // The servant decodes the arguments from the in-memory stream and writes its
	              // reply through the handler.
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("on_derivate_alarm", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              if (_vis_vbr.get_exflag()) {
	                String ex_repid=_in.read_string();
	                if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
	                	// The fresh input stream lets the helper read the id that _in has already
	                	// consumed.
	                	AlmSvcException exf =  AlmSvcExceptionHelper.read(_response_out.create_input_stream());
	                	throw exf;
	                }
	                     
	              }
	              boolean _result ;
	              _result = _in.read_boolean();
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return _result;
	              
	            } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException x) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(x);
	              }
	              throw x;
	              
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // Direct call; the result is returned after the ServantObjectExt is told of
	        	 // normal completion.
	        	 _ret=_self.on_derivate_alarm(info,size);
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return _ret;
	         }catch(com.talrivex.idl.almsvc.globaldefs.AlmSvcException _vis_ac){
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).exceptionalCompletion(_vis_ac);
	       		  }
	        	  throw _vis_ac;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 // Closes the invocation on every exit.
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
	
	/**
	 * Liveness call with no arguments and no result. Since it declares no user exception, any user
	 * exception reply becomes UNKNOWN, and one NO_RESPONSE minor code counts as success.
	 */
	public void ping(){
		 while (true) { // used for retries
			 if (!this._is_local()) {
		         org.omg.CORBA.portable.OutputStream _out = null;
		         org.omg.CORBA.portable.InputStream _in = null;
		         try {
		      		_out = _request("ping",true);
		             // The reply has no body; _in is kept only so the finally block can release
		             // it.
		             _in = _invoke(_out);
		             return;
		         } catch (ApplicationException _exception) {
		             String _exception_id = _exception.getId(); 
		             // No user exception is declared for ping, so every ApplicationException id is
		             // reported as UNKNOWN.
		             throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
		         } catch (NO_RESPONSE _vis_nm) {
			          // this minor code is treated as a completed call
			          if (_vis_nm.minor == 1330446435) {
			              // The tested minor code completes the call as if a reply had arrived;
			              // other NO_RESPONSE minor codes are rethrown.
			              return ;
			          }
			          throw _vis_nm;
		         } catch (RemarshalException _exception) {
	             // ignore and retry
	         } finally {
	             _releaseReply(_in);
	         }
			} else {
             // Local invocation opened against _opsClass; a null result retries through the loop.
             ServantObject _so = _servant_preinvoke("ping", _opsClass);
	         if (_so == null) {
	             continue;
	         }
	         
	         AlarmReceiver_IOperations _self = null;
	         try{
	        	 // A failed cast sends ping to the InvokeHandler path.
	        	 _self = (AlarmReceiver_IOperations) _so.servant;
	         }catch (ClassCastException _vis_ce) {
	        	 // dynamic servants.
	             org.omg.CORBA.portable.OutputStream _out = null;
	             org.omg.CORBA.portable.InputStream  _in  = null;
	             try {
	        	 
	              // Nothing is written to this stream because ping takes no arguments; the servant
	              // receives an empty input stream.
	              _out = _orb().create_output_stream();
	              // The request handler will contain output streams for out and inout parameters
	              org.omg.CORBA.portable.OutputStream _response_out = _orb().create_output_stream();
	              // Used only to build the response handler; ping declares no user exception, so
	              // the exception flag is not examined.
	              org.omg.CORBA.portable.OutputStream _response_ex_out = _orb().create_output_stream();
	              com.inprise.vbroker.orb.VBResponseHandler _vis_vbr = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_response_out,_response_ex_out);
	              // The reply stream is not read; only exceptions thrown out of the servant's
	              // _invoke reach the caller.
	              _response_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("ping", _out.create_input_stream(), _vis_vbr);
	              _in = _response_out.create_input_stream();
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).normalCompletion();
	              }
	              return;
	            } catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	            } catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
	              }
	              throw _vis_err;

	            } finally {
	              _servant_postinvoke(_so);
	              _releaseReply(_in);
	            }	         
	         }
	         
	         // use _self directly (delegation)
	         try{
	        	 // Direct call on the co-located servant; a RuntimeException or Error is reported
	        	 // to a ServantObjectExt before being rethrown.
	        	 _self.ping();
	        	  if ( _so instanceof ServantObjectExt) {
	        		   ((ServantObjectExt)_so).normalCompletion();
	        	  }
	        	  return;
	         }catch (java.lang.RuntimeException _vis_re) {
	              if (_so instanceof ServantObjectExt) {
	              ((ServantObjectExt)_so).exceptionalCompletion(_vis_re);
	              }
	              throw _vis_re;

	         }catch (java.lang.Error _vis_err) {
	              if (_so instanceof ServantObjectExt) {
	                ((ServantObjectExt)_so).exceptionalCompletion(_vis_err);
		         }
	             throw _vis_err;
	         }finally{
	        	 // Closes the local invocation whether ping returned or threw.
	        	 _servant_postinvoke(_so);
	         }
		 }
	}
	}
}
