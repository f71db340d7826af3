/*
 * Server-side skeleton for the alarm service. An ORB request reaches _invoke by operation name,
 * the static table maps the name to ids, and the static _invoke decodes the arguments, calls
 * register on the implementation and encodes the reply. Subclasses supply register; the tie class
 * instead forwards it to a separate delegate.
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

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmServiceServer_IPOA extends Servant
  implements InvokeHandler, AlarmServiceServer_IOperations
{
  public AlarmServiceServer_I _this()
  {
    return AlarmServiceServer_IHelper.narrow(super._this_object());
  }

  public AlarmServiceServer_I _this(ORB _orb)
  {
    return AlarmServiceServer_IHelper.narrow(super._this_object(_orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static String[] __ids = { "IDL:com/talrivex/idl/almsvc/AlarmServiceServer_I:1.0" };
  /**
   * Maps an operation name to a pair: the first entry selects the dispatch group and the second
   * the method id within it; the static block fills it.
   */
  private static Dictionary _methods = new Hashtable();

  public OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler)
  {
    // For example, "register" gives {0, 0}, so group 0 sends method id 0 to the static _invoke; a
    // name missing from the table, or any other group, ends in BAD_OPERATION.
    int[] method = (int[])_methods.get(opName);
    if (method == null)
      throw new BAD_OPERATION();
    switch (method[0]) {
    case 0:
      return _invoke(this, method[1], _input, handler);
    }

    throw new BAD_OPERATION();
  }

  public static OutputStream _invoke(AlarmServiceServer_IOperations _self, int _method_id, InputStream _input, ResponseHandler _handler)
  {
    OutputStream _output = null;
    switch (_method_id) {
    case 0:
      try {
        AlarmReceiver_I alm_receiver = AlarmReceiver_IHelper.read(_input);
        AlarmStateReceiver_I state_receiver = AlarmStateReceiver_IHelper.read(_input);
        // The out parameter starts as an empty holder; register is expected to set value, which is
        // written as the only reply field.
        AlmSvcSessionFactory_IHolder session_factory = new AlmSvcSessionFactory_IHolder();
        _self.register(alm_receiver, state_receiver, session_factory);
        _output = _handler.createReply();
        AlmSvcSessionFactory_IHelper.write(_output, session_factory.value);
      }
      catch (AlmSvcException _exception) {
        // AlmSvcException becomes a user-exception reply; other exceptions propagate out of
        // _invoke.
        _output = _handler.createExceptionReply();
        AlmSvcExceptionHelper.write(_output, _exception);
      }

      break;
    default:
      throw new BAD_OPERATION();
    }

    return _output;
  }

  static
  {
    _methods.put("register", new int[] { 0, 0 });
  }
}
