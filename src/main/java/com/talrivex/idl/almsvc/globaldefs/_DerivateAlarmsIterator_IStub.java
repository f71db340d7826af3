/*
 * Forwards next_n, getLength and destroy calls to an iterator object that may live in another
 * process or in this one. Each of these three public methods loops until the call completes. When
 * the target is remote it marshals the arguments into a request, invokes it and unmarshals the
 * reply. When the target is local it asks the ORB for the servant and calls it directly. A servant
 * that cannot be cast to the operations interface is reached instead through its InvokeHandler by
 * a private helper, which marshals through in-memory streams. The static initializer fills the
 * operations class and the repository ids used by servant lookup and by _ids.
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
 * Extends ObjectImpl so the ORB delegate handles request creation, locality checks and servant
 * lookup, and implements the iterator interface so callers use the stub in place of the target
 * object.
 */
public class _DerivateAlarmsIterator_IStub extends ObjectImpl
  implements DerivateAlarmsIterator_I
{
  /**
   * Expected servant type passed to _servant_preinvoke on every local path; set once in the static
   * block.
   */
  public static final Class _opsClass;
  /**
   * Single-element array of the repository id this stub reports through _ids.
   */
  private static String[] repositoryIds;
  /**
   * Cache checked by the static block before it falls back to Class.forName.
   */
  static Class opsClassCache;

  /**
   * Sends paramInt and returns the boolean result, storing the returned list in the holder's value
   * as an out parameter; on a NO_RESPONSE with the special minor code it returns false and leaves
   * the holder untouched.
   */
  public boolean next_n(int paramInt, DerivateAlarmList_THolder paramDerivateAlarmList_THolder)
    throws AlmSvcException
  {
    // The loop exists for retries: a RemarshalException on the remote path, or a null servant on
    // the local path, falls through to the next pass.
    while (true)
    {
      // Locality is asked again on each pass, so a retry may take the other path.
      if (!(_is_local()))
      {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        try
        {
          // The true argument asks for a response, so _invoke waits for the reply stream and
          // returns it.
          localOutputStream = _request("next_n", true);
          // A Java int is written as an IDL unsigned long with the same 32 bits, so -1 goes out as
          // 4294967295.
          localOutputStream.write_ulong(paramInt);
          // Sends the request and returns the reply. A user exception from the target surfaces as
          // ApplicationException and a request to resend surfaces as RemarshalException; both are
          // handled below.
          localInputStream = _invoke(localOutputStream);
          // Reply fields must be read in the order they were written: first the return value, then
          // the out parameter.
          boolean bool = localInputStream.read_boolean();
          // The helper decodes the list, and the holder's previous value is replaced.
          paramDerivateAlarmList_THolder.value = DerivateAlarmList_THelper.read(localInputStream);

          return bool;
        }
        catch (ApplicationException localApplicationException)
        {
          // A user exception carries its repository id. AlmSvcException is the only declared one,
          // so it is rebuilt from the reply stream and thrown; any other id becomes UNKNOWN.
          String str = localApplicationException.getId();
          if (str.equals(AlmSvcExceptionHelper.id()))
            throw AlmSvcExceptionHelper.read(localApplicationException.getInputStream());
          throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
        }
        catch (RemarshalException localRemarshalException)
        {
        }
        catch (NO_RESPONSE localNO_RESPONSE)
        {
          // this minor code means no reply is expected
          if (localNO_RESPONSE.minor == 1330446435)
            return false;
          // Any other NO_RESPONSE reaches the caller unchanged, without a retry.
          throw localNO_RESPONSE;
        }
        finally
        {
          // Releases the reply stream on every exit from the remote path, including the retry
          // after a RemarshalException.
          _releaseReply(localInputStream);
        }
      }
      else
      {
        // Gets the in-process servant for next_n. A null result sends the loop round again.
        ServantObject localServantObject = _servant_preinvoke("next_n", _opsClass);

        if (localServantObject == null)
          continue;
        DerivateAlarmsIterator_IOperations localOperations = null;
        try
        {
          localOperations = (DerivateAlarmsIterator_IOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // servant does not implement the operations interface; go through its InvokeHandler
          return invokeNextNLocally(localServantObject, paramInt, paramDerivateAlarmList_THolder);
        }
        try
        {
          boolean bool = localOperations.next_n(paramInt, paramDerivateAlarmList_THolder);
          // Servants of type ServantObjectExt are told how the call ended, here on success or in
          // the handlers below on failure, before _servant_postinvoke runs in finally.
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).normalCompletion();
          return bool;
        }
        catch (AlmSvcException localAlmSvcException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localAlmSvcException);
          throw localAlmSvcException;
        }
        catch (RuntimeException localRuntimeException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
          throw localRuntimeException;
        }
        catch (Error localError)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
          throw localError;
        }
        finally
        {
          // Matches each _servant_preinvoke that returned a servant with a postinvoke, whether the
          // call returned or threw.
          _servant_postinvoke(localServantObject);
        }
      }
    }
  }

  /**
   * Returns the length as an int read from an IDL unsigned long, so a value above 2147483647 comes
   * back negative. It follows the same remote, retry and local paths as next_n, but sends no
   * arguments and returns 0 on the special NO_RESPONSE.
   */
  public int getLength()
    throws AlmSvcException
  {
    while (true)
    {
      if (!(_is_local()))
      {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        try
        {
          localOutputStream = _request("getLength", true);
          localInputStream = _invoke(localOutputStream);
          int i = localInputStream.read_ulong();

          return i;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = localApplicationException.getId();
          if (str.equals(AlmSvcExceptionHelper.id()))
            throw AlmSvcExceptionHelper.read(localApplicationException.getInputStream());
          throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
        }
        catch (RemarshalException localRemarshalException)
        {
        }
        catch (NO_RESPONSE localNO_RESPONSE)
        {
          // this minor code means no reply is expected
          if (localNO_RESPONSE.minor == 1330446435)
            return 0;
          throw localNO_RESPONSE;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      else
      {
        // Same local lookup as in next_n, keyed by the getLength operation name.
        ServantObject localServantObject = _servant_preinvoke("getLength", _opsClass);

        if (localServantObject == null)
          continue;
        DerivateAlarmsIterator_IOperations localOperations = null;
        try
        {
          localOperations = (DerivateAlarmsIterator_IOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // servant does not implement the operations interface; go through its InvokeHandler
          return invokeGetLengthLocally(localServantObject);
        }
        try
        {
          int i = localOperations.getLength();
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).normalCompletion();
          return i;
        }
        catch (AlmSvcException localAlmSvcException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localAlmSvcException);
          throw localAlmSvcException;
        }
        catch (RuntimeException localRuntimeException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
          throw localRuntimeException;
        }
        catch (Error localError)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
          throw localError;
        }
        finally
        {
          _servant_postinvoke(localServantObject);
        }
      }
    }
  }

  /**
   * Destroy returns nothing. The remote path still waits for the reply, because only the reply can
   * carry an AlmSvcException; retry and local dispatch work as in next_n.
   */
  public void destroy()
    throws AlmSvcException
  {
    while (true)
    {
      if (!(_is_local()))
      {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        try
        {
          localOutputStream = _request("destroy", true);
          localInputStream = _invoke(localOutputStream);

          return;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = localApplicationException.getId();
          if (str.equals(AlmSvcExceptionHelper.id()))
            throw AlmSvcExceptionHelper.read(localApplicationException.getInputStream());
          throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
        }
        catch (RemarshalException localRemarshalException)
        {
        }
        catch (NO_RESPONSE localNO_RESPONSE)
        {
          // this minor code means no reply is expected
          if (localNO_RESPONSE.minor == 1330446435)
            return;
          throw localNO_RESPONSE;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      else
      {
        ServantObject localServantObject = _servant_preinvoke("destroy", _opsClass);

        if (localServantObject == null)
          continue;
        DerivateAlarmsIterator_IOperations localOperations = null;
        try
        {
          localOperations = (DerivateAlarmsIterator_IOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // servant does not implement the operations interface; go through its InvokeHandler
          invokeDestroyLocally(localServantObject);
          return;
        }
        try
        {
          localOperations.destroy();
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).normalCompletion();
          return;
        }
        catch (AlmSvcException localAlmSvcException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localAlmSvcException);
          throw localAlmSvcException;
        }
        catch (RuntimeException localRuntimeException)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
          throw localRuntimeException;
        }
        catch (Error localError)
        {
          if ((localServantObject instanceof ServantObjectExt))
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
          throw localError;
        }
        finally
        {
          _servant_postinvoke(localServantObject);
        }
      }
    }
  }

  /**
   * Runs getLength through the servant's InvokeHandler. The request is built in an in-memory
   * stream, the servant writes its reply into a stream supplied by a response handler, and the
   * result is unmarshalled from that reply just as if it had come over the wire.
   */
  private int invokeGetLengthLocally(ServantObject paramServantObject)
    throws AlmSvcException
  {
    InputStream localInputStream = null;
    OutputStream localOutputStream = null;
    try
    {
      // Request body. GetLength takes no arguments, so it stays empty before being turned into the
      // input stream the servant reads.
      localOutputStream = _orb().create_output_stream();
      OutputStream localOutputStream1 = _orb().create_output_stream();
      OutputStream localOutputStream2 = _orb().create_output_stream();
      // The handler is built from two fresh streams. Its get_exflag, checked below, tells whether
      // the servant wrote an exception reply instead of a normal one.
      VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(localOutputStream1, localOutputStream2);

      // The servant's _invoke dispatches on the operation name and returns the stream holding its
      // reply.
      OutputStream localOutputStream3 = ((InvokeHandler)paramServantObject.servant)._invoke("getLength", localOutputStream.create_input_stream(), localVBResponseHandler);

      localInputStream = localOutputStream3.create_input_stream();
      // An exception reply begins with the exception's repository id string.
      if (localVBResponseHandler.get_exflag())
      {
        String str = localInputStream.read_string();
        AlmSvcException localAlmSvcException;
        if (str.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0"))
        {
          // A second input stream over the same reply starts again from the beginning, so the
          // helper reads the whole exception, including the id consumed just above.
          localAlmSvcException = AlmSvcExceptionHelper.read(localOutputStream3.create_input_stream());

          throw localAlmSvcException;
        }
        // Any other user exception id becomes the system exception UNKNOWN, with the id in its
        // message.
        throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
      }
      // Reached on a normal reply only.
      int i = localInputStream.read_ulong();
      // Tells an extended servant object that the call ended normally; the handlers below report
      // failures instead.
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).normalCompletion();
      return i;
    }
    catch (AlmSvcException localAlmSvcException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localAlmSvcException);
      throw localAlmSvcException;
    }
    catch (RuntimeException localRuntimeException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localRuntimeException);
      throw localRuntimeException;
    }
    catch (Error localError)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localError);
      throw localError;
    }
    finally
    {
      // Ends the servant invocation and releases the reply stream on every path out of the helper.
      _servant_postinvoke(paramServantObject);
      _releaseReply(localInputStream);
    }
  }

  /**
   * InvokeHandler counterpart of next_n: paramInt is written as an unsigned long, and the reply is
   * read as a boolean followed by the list that is stored into the holder, in that order.
   */
  private boolean invokeNextNLocally(ServantObject paramServantObject, int paramInt, DerivateAlarmList_THolder paramDerivateAlarmList_THolder)
    throws AlmSvcException
  {
    InputStream localInputStream = null;
    OutputStream localOutputStream = null;
    try
    {
      localOutputStream = _orb().create_output_stream();
      OutputStream localOutputStream1 = _orb().create_output_stream();
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(localOutputStream1, localOutputStream2);

      // Arguments must be written before the stream is turned into the input stream the servant
      // reads.
      localOutputStream.write_ulong(paramInt);
      OutputStream localOutputStream3 = ((InvokeHandler)paramServantObject.servant)._invoke("next_n", localOutputStream.create_input_stream(), localVBResponseHandler);

      localInputStream = localOutputStream3.create_input_stream();
      if (localVBResponseHandler.get_exflag())
      {
        String str = localInputStream.read_string();
        AlmSvcException localAlmSvcException;
        if (str.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0"))
        {
          localAlmSvcException = AlmSvcExceptionHelper.read(localOutputStream3.create_input_stream());

          throw localAlmSvcException;
        }
        throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
      }
      // Same read order as on the remote path: the return value first, then the out list.
      boolean bool = localInputStream.read_boolean();
      paramDerivateAlarmList_THolder.value = DerivateAlarmList_THelper.read(localInputStream);

      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).normalCompletion();
      return bool;
    }
    catch (AlmSvcException localAlmSvcException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localAlmSvcException);
      throw localAlmSvcException;
    }
    catch (RuntimeException localRuntimeException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localRuntimeException);
      throw localRuntimeException;
    }
    catch (Error localError)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localError);
      throw localError;
    }
    finally
    {
      _servant_postinvoke(paramServantObject);
      _releaseReply(localInputStream);
    }
  }

  /**
   * InvokeHandler counterpart of destroy. There are no arguments and no result, so only the
   * exception flag of the reply is examined.
   */
  private void invokeDestroyLocally(ServantObject paramServantObject)
    throws AlmSvcException
  {
    InputStream localInputStream = null;
    OutputStream localOutputStream = null;
    try
    {
      localOutputStream = _orb().create_output_stream();
      OutputStream localOutputStream1 = _orb().create_output_stream();
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(localOutputStream1, localOutputStream2);

      OutputStream localOutputStream3 = ((InvokeHandler)paramServantObject.servant)._invoke("destroy", localOutputStream.create_input_stream(), localVBResponseHandler);

      localInputStream = localOutputStream3.create_input_stream();
      // An exception reply is decoded exactly as in the other two helpers.
      if (localVBResponseHandler.get_exflag())
      {
        String str = localInputStream.read_string();
        AlmSvcException localAlmSvcException;
        if (str.equals("IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0"))
        {
          localAlmSvcException = AlmSvcExceptionHelper.read(localOutputStream3.create_input_stream());

          throw localAlmSvcException;
        }
        throw new UNKNOWN(new StringBuffer("Unexpected User Exception: ").append(str).toString());
      }
      // Reached only when the reply carried no exception.
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).normalCompletion();
    }
    catch (AlmSvcException localAlmSvcException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localAlmSvcException);
      throw localAlmSvcException;
    }
    catch (RuntimeException localRuntimeException)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localRuntimeException);
      throw localRuntimeException;
    }
    catch (Error localError)
    {
      if ((paramServantObject instanceof ServantObjectExt))
        ((ServantObjectExt)paramServantObject).exceptionalCompletion(localError);
      throw localError;
    }
    finally
    {
      _servant_postinvoke(paramServantObject);
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the shared static array itself, so a caller that changes it changes it for every stub.
   */
  public String[] _ids()
  {
    return repositoryIds;
  }

  /**
   * Runs once at class load, before any stub method can read _opsClass or repositoryIds.
   */
  static
  {
    // The class is looked up by name only while the cache is still null; otherwise the cached
    // class is reused.
    Class localClass = opsClassCache;
    if (localClass == null)
    {
      try
      {
        localClass = Class.forName("com.talrivex.idl.almsvc.globaldefs.DerivateAlarmsIterator_IOperations");
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        // If the operations interface is missing, class initialization fails with
        // NoClassDefFoundError and the stub cannot be used at all.
        throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
      }
      opsClassCache = localClass;
    }
    _opsClass = localClass;

    // The single repository id that _ids reports for this stub.
    repositoryIds = new String[] { "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmsIterator_I:1.0" };
  }
}
