/*
 * Client-side proxy for register. Each call loops. For a remote target it marshals both receivers
 * into a request, invokes it and reads the session factory from the reply. For a colocated servant
 * it calls the servant directly; if the servant does not implement the operations interface, it
 * pushes the request through the servant's InvokeHandler using in-memory streams. Both paths turn
 * a reply's AlmSvcException back into a thrown one. The loop repeats only after a remarshal
 * request or when no local servant is handed out.
 */
package com.talrivex.idl.almsvc;

import com.talrivex.idl.almsvc.callback.AlarmReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_IHelper;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_IHelper;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHelper;
import com.talrivex.idl.almsvc.session.AlmSvcSessionFactory_IHolder;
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

public class _AlarmServiceServer_IStub extends ObjectImpl
  implements AlarmServiceServer_I
{
  /**
   * Passed to _servant_preinvoke so the ORB can hand back a servant expected to match the
   * operations interface.
   */
  public static final Class _opsClass = com.talrivex.idl.almsvc.AlarmServiceServer_IOperations.class;

  public String[] _ids()
  {
    return __ids;
  }

  public void register(AlarmReceiver_I alm_receiver, AlarmStateReceiver_I state_receiver, AlmSvcSessionFactory_IHolder session_factory)
    throws AlmSvcException
  {
    // Retry until either the remote call completes or a colocated servant is available
    while (true)
    {
      // Locality is rechecked on every pass, so a retry may switch between the remote and
      // colocated paths.
      if (!(_is_local()))
      {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          // The flag true asks for a reply.
          _output = _request("register", true);
          AlarmReceiver_IHelper.write(_output, alm_receiver);
          AlarmStateReceiver_IHelper.write(_output, state_receiver);
          _input = _invoke(_output);
          // The session factory is the only reply value and fills the caller's holder.
          session_factory.value = AlmSvcSessionFactory_IHelper.read(_input);
          return;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          // The user exception's repository id selects the exception; only AlmSvcException is
          // declared, and any other id becomes UNKNOWN.
          if (_exception_id.equals(AlmSvcExceptionHelper.id())) {
            throw AlmSvcExceptionHelper.read(_exception.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (NO_RESPONSE ex)
        {
          // A NO_RESPONSE with this one minor code counts as done and returns, leaving the holder
          // unchanged; any other minor code is rethrown.
          if (ex.minor == 1330446435)
            return;
          throw ex;
        }
        catch (RemarshalException _exception) {
        }
        finally {
          // Runs on every exit, including the remarshal retry, when _input may still be null.
          _releaseReply(_input);
        }
        continue;
      }
      ServantObject _so = _servant_preinvoke("register", _opsClass);
      // No servant was obtained, so the loop runs again and rechecks locality.
      if (_so == null) continue;
      AlarmServiceServer_IOperations _self = null;
      try {
        _self = (AlarmServiceServer_IOperations)_so.servant;
      }
      catch (ClassCastException cce)
      {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          // The arguments are written to a memory stream and replayed as input to the servant's
          // dispatcher; the response handler collects either a normal reply or an exception reply.
          _output = _orb().create_output_stream();
          OutputStream _response_output = _orb().create_output_stream();
          OutputStream _response_ex_output = _orb().create_output_stream();
          VBResponseHandler vbr = VBResponseHandler.getResponseHandler(_response_output, _response_ex_output);

          AlarmReceiver_IHelper.write(_output, alm_receiver);
          AlarmStateReceiver_IHelper.write(_output, state_receiver);
          _output = ((InvokeHandler)_so.servant)._invoke("register", _output.create_input_stream(), vbr);

          _input = _output.create_input_stream();
          // When the exception flag is set, the reply starts with the exception's repository id; a
          // matching exception is read again from a fresh stream over the whole reply rather than
          // from _input.
          if (vbr.get_exflag()) {
            String ex_repid = _input.read_string();
            if (ex_repid.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0")) {
              AlmSvcException exf = AlmSvcExceptionHelper.read(_output.create_input_stream());
              throw exf;
            }
          }

          session_factory.value = AlmSvcSessionFactory_IHelper.read(_input);
          // normalCompletion and exceptionalCompletion are reported only when the ORB's servant
          // object supports that extension.
          if ((_so instanceof ServantObjectExt))
            ((ServantObjectExt)_so).normalCompletion();
        }
        catch (AlmSvcException _exception) {
          if ((_so instanceof ServantObjectExt))
            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
          throw _exception;
        }
        catch (RuntimeException _exception) {
          if ((_so instanceof ServantObjectExt))
            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
          throw _exception;
        }
        catch (Error _exception) {
          if ((_so instanceof ServantObjectExt))
            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
          throw _exception;
        }
        finally {
          // Every successful _servant_preinvoke is paired with _servant_postinvoke, whatever the
          // outcome.
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
        return;
      }

      try
      {
        // Direct call: the servant fills session_factory itself, and no arguments are marshalled.
        _self.register(alm_receiver, state_receiver, session_factory);
        if ((_so instanceof ServantObjectExt))
          ((ServantObjectExt)_so).normalCompletion();
      }
      catch (AlmSvcException _exception) {
        if ((_so instanceof ServantObjectExt))
          ((ServantObjectExt)_so).exceptionalCompletion(_exception);
        throw _exception;
      }
      catch (RuntimeException _exception) {
        if ((_so instanceof ServantObjectExt))
          ((ServantObjectExt)_so).exceptionalCompletion(_exception);
        throw _exception;
      }
      catch (Error _exception) {
        if ((_so instanceof ServantObjectExt))
          ((ServantObjectExt)_so).exceptionalCompletion(_exception);
        throw _exception;
      }
      finally {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  private static String[] __ids = { "IDL:com/talrivex/idl/almsvc/AlarmServiceServer_I:1.0" };
}
