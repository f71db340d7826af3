/*
 * Client-side proxy for a session factory with three operations, ping, getSession and close; none
 * sends input arguments, getSession returns a session through a holder, and each reports failures
 * as AlmSvcException. Every operation runs the same loop: for a remote target it sends a request
 * and reads the reply, and for an in-process target it fetches the servant and calls it directly
 * or through its InvokeHandler. Exceptions in the local path are reported to the servant object
 * before being rethrown, and _servant_postinvoke always ends a local call. _opsClass, set once at
 * class load, is the interface every local lookup checks against.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * The AlmSvcSessionFactory_I provides a factory interface for session objects.
 */
public class _AlmSvcSessionFactory_IStub extends ObjectImpl
   implements AlmSvcSessionFactory_I
   {
   /**
    * Operations interface passed to _servant_preinvoke; assigned in the static block at the end of
    * the class.
    */
   public final static java.lang.Class _opsClass;
   /**
    * Returns the shared ids array itself, not a copy.
    */
   public String[] 
   _ids()
   {
      return ids;
   }
   private static String[] ids = new String[] {
      "IDL:com/talrivex/idl/almsvc/session/AlmSvcSessionFactory_I:1.0"
   };
   public void
   ping() throws AlmSvcException
   {
      // The loop repeats only when a RemarshalException is caught and ignored below or when no
      // local servant is available; _is_local() is checked afresh each pass, so a retry can switch
      // between the remote and local paths.
      while (true) {
	 if (!_is_local()) {
	    org.omg.CORBA.portable.OutputStream _output = null;
	    org.omg.CORBA.portable.InputStream _input = null;
	    try {
	       // The true flag asks for a reply; _invoke sends the request and blocks until the reply
	       // stream arrives.
	       _output = this._request("ping", true);

	       _input = this._invoke(_output);

	       return;
	    }
	    catch(ApplicationException _aex) {
               // User exceptions are matched by repository id: an AlmSvcException is decoded from
               // the reply and thrown, any other id becomes a CORBA UNKNOWN carrying that id.
               String _id = _aex.getId();
               if(_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
	          throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(_aex.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: "+_id);
	    }
            catch(org.omg.CORBA.NO_RESPONSE _ex) {
               // a missing reply with this minor code counts as success
               if(_ex.minor==1330446435)
                  return;
               throw _ex;
            }
	    catch(RemarshalException _rm) {
	    }
	    finally {
	       // Runs on every exit, including the retry after remarshal; _input is still null if the
	       // failure came before _invoke returned.
	       this._releaseReply(_input);
	    }
         }
	 else {
	    // Looks up the in-process servant for ping against _opsClass; a null result sends control
	    // back to the top of the loop.
	    ServantObject _so = _servant_preinvoke("ping", _opsClass);
	    if( _so == null)   
	       continue;

	    com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations _localServant = null;
            try  {
	       // A servant implementing the operations interface is called directly below; otherwise
	       // the cast fails and the call is dispatched through the servant as an InvokeHandler on
	       // local streams.
	       _localServant = (com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations)_so.servant;
	    }
            catch(ClassCastException cce)  {
	        OutputStream _out = null;
	       InputStream _in = null;
	       try  {
		  // _out stays empty because ping has no arguments; its input stream becomes the request
		  // handed to the servant.
		  _out = this._orb().create_output_stream();
		  OutputStream _rout = this._orb().create_output_stream();
		  OutputStream _eout = this._orb().create_output_stream();
		  // The handler is built over separate reply and exception streams; when get_exflag is
		  // true the returned stream is read as an exception rather than a result.
		  VBResponseHandler vbr = VBResponseHandler.getResponseHandler(_rout, _eout);
		  OutputStream _result = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("ping", _out.create_input_stream(),vbr);
		  _in = _result.create_input_stream();
		  if( vbr.get_exflag()) {
		     // An exception reply starts with its repository id; when that names AlmSvcException
		     // the exception is decoded from a fresh stream over the whole reply and thrown.
		     String _tid = _in.read_string();
		     if( _tid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
			AlmSvcException _ex = AlmSvcExceptionHelper.read(_result.create_input_stream());
			throw _ex;
		     }
		  }
		    // The ServantObjectExt callbacks tell the ORB how the local call ended; each catch
		    // reports its exception before rethrowing, and the finally block always releases the
		    // servant and the reply.
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();

		  
	       }
	       catch(AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

		  throw _ex;
	       }
	       catch(RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

		  throw _rte;
	       }
	       catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

		  throw _error;
	       }
	       finally  {
		  _servant_postinvoke(_so);
		  this._releaseReply(_in);
	       }
	       return;
	    }
	    try {
	       // Direct call on the local servant; no streams exist here, so the finally block only
	       // ends the servant invocation.
	       _localServant.ping();
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();
	    }
	    catch (AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

	       throw _ex;
	    }
	    catch (RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

	       throw _rte;
	    }

	    catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

	       throw _error;
	    }
	    finally {
	       _servant_postinvoke(_so);
	    }
	    return;
	 }
      }
   }
   public void
      getSession(com.talrivex.idl.almsvc.session.AlmSvcSession_IHolder session)
   throws AlmSvcException
   {
      while (true) {
	 if (!_is_local()) {
	    org.omg.CORBA.portable.OutputStream _output = null;
	    org.omg.CORBA.portable.InputStream _input = null;
	    try {
	       _output = this._request("getSession", true);

	       _input = this._invoke(_output);

	       // The reply carries the session object reference, decoded into the caller's holder; on
	       // the NO_RESPONSE shortcut below the holder is left unchanged.
	       session.value = AlmSvcSession_IHelper.read(_input);
	       return;
	    }
	    catch(ApplicationException _aex) {
               String _id = _aex.getId();
               if(_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
	          throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(_aex.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: "+_id);
	    }
            catch(org.omg.CORBA.NO_RESPONSE _ex) {
               // a missing reply with this minor code counts as success
               if(_ex.minor==1330446435)
                  return;
               throw _ex;
            }
	    catch(RemarshalException _rm) {
	    }
	    finally {
	       this._releaseReply(_input);
	    }
         }
	 else {
	    ServantObject _so = _servant_preinvoke("getSession", _opsClass);
	    if( _so == null)   
	       continue;

	    com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations _localServant = null;
            try  {
	       _localServant = (com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations)_so.servant;
	    }
            catch(ClassCastException cce)  {
	        OutputStream _out = null;
	       InputStream _in = null;
	       try  {
		  _out = this._orb().create_output_stream();
		  OutputStream _rout = this._orb().create_output_stream();
		  OutputStream _eout = this._orb().create_output_stream();
		  VBResponseHandler vbr = VBResponseHandler.getResponseHandler(_rout, _eout);
		  OutputStream _result = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getSession", _out.create_input_stream(),vbr);
		  _in = _result.create_input_stream();
		  if( vbr.get_exflag()) {
		     String _tid = _in.read_string();
		     if( _tid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
			AlmSvcException _ex = AlmSvcExceptionHelper.read(_result.create_input_stream());
			throw _ex;
		     }
		  }
		  // Decodes the session reference from the local reply stream, only after the exception
		  // flag check has passed.
		  session.value = AlmSvcSession_IHelper.read(_in);
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();
		           
	       }
	       catch(AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

		  throw _ex;
	       }
	       catch(RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

		  throw _rte;
	       }
	       catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

		  throw _error;
	       }
	       finally  {
		  _servant_postinvoke(_so);
		  this._releaseReply(_in);
	       }
	       return;
	    }
	    try {
	       // The local servant fills the caller's holder itself.
	       _localServant.getSession(session);
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();
	    }
	    catch (AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

	       throw _ex;
	    }
	    catch (RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

	       throw _rte;
	    }

	    catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

	       throw _error;
	    }
	    finally {
	       _servant_postinvoke(_so);
	    }
	    return;
	 }
      }
   }
   public void
   close() throws AlmSvcException
   {
      while (true) {
	 if (!_is_local()) {
	    org.omg.CORBA.portable.OutputStream _output = null;
	    org.omg.CORBA.portable.InputStream _input = null;
	    try {
	       // close follows the same sequence as ping, sending no arguments and reading no result.
	       _output = this._request("close", true);

	       _input = this._invoke(_output);

	       return;
	    }
	    catch(ApplicationException _aex) {
               String _id = _aex.getId();
               if(_id.equals(com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.id())) {
	          throw com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.read(_aex.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: "+_id);
	    }
            catch(org.omg.CORBA.NO_RESPONSE _ex) {
               // a missing reply with this minor code counts as success
               if(_ex.minor==1330446435)
                  return;
               throw _ex;
            }
	    catch(RemarshalException _rm) {
	    }
	    finally {
	       this._releaseReply(_input);
	    }
         }
	 else {
	    ServantObject _so = _servant_preinvoke("close", _opsClass);
	    if( _so == null)   
	       continue;

	    com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations _localServant = null;
            try  {
	       _localServant = (com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations)_so.servant;
	    }
            catch(ClassCastException cce)  {
	        OutputStream _out = null;
	       InputStream _in = null;
	       try  {
		  _out = this._orb().create_output_stream();
		  OutputStream _rout = this._orb().create_output_stream();
		  OutputStream _eout = this._orb().create_output_stream();
		  VBResponseHandler vbr = VBResponseHandler.getResponseHandler(_rout, _eout);
		  OutputStream _result = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("close", _out.create_input_stream(),vbr);
		  _in = _result.create_input_stream();
		  if( vbr.get_exflag()) {
		     String _tid = _in.read_string();
		     if( _tid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")){
			AlmSvcException _ex = AlmSvcExceptionHelper.read(_result.create_input_stream());
			throw _ex;
		     }
		  }
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();

		  
	       }
	       catch(AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

		  throw _ex;
	       }
	       catch(RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

		  throw _rte;
	       }
	       catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

		  throw _error;
	       }
	       finally  {
		  _servant_postinvoke(_so);
		  this._releaseReply(_in);
	       }
	       return;
	    }
	    try {
	       _localServant.close();
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).normalCompletion();
	    }
	    catch (AlmSvcException _ex)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_ex);

	       throw _ex;
	    }
	    catch (RuntimeException _rte)  {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_rte);

	       throw _rte;
	    }

	    catch(Error _error) {
		    if( _so instanceof ServantObjectExt)  ((ServantObjectExt)_so).exceptionalCompletion(_error);

	       throw _error;
	    }
	    finally {
	       _servant_postinvoke(_so);
	    }
	    return;
	 }
      }
   }
   static Class opsClassLookup;
   static {
      // Resolves the operations interface by name once at class load; a missing class turns the
      // checked ClassNotFoundException into a NoClassDefFoundError, so the stub class fails to
      // initialise.
      if(opsClassLookup == null)
         try  {
	    opsClassLookup = Class.forName("com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IOperations");
         }
      catch(ClassNotFoundException e)  {
	    throw new NoClassDefFoundError(e.getMessage());
      }
      _opsClass = opsClassLookup;
   }
}
