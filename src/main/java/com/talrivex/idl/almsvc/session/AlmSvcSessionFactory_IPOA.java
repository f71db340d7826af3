/*
 * Server-side skeleton for the session factory. The operation name of each incoming request is
 * looked up in the methods table and routed by dispatch group to the static _invoke. There the
 * call runs against the implementation, and either the reply or an AlmSvcException reply is
 * written through the ResponseHandler. Subclasses supply ping, getSession and close.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;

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

public abstract class AlmSvcSessionFactory_IPOA extends Servant implements InvokeHandler, AlmSvcSessionFactory_IOperations {
    /**
     * Narrows the servant's object reference with the checked narrow, so a reference that fails
     * the id check raises BAD_PARAM.
     */
    public AlmSvcSessionFactory_I _this() {
        return AlmSvcSessionFactory_IHelper.narrow(super._this_object());
    }

    public AlmSvcSessionFactory_I _this(ORB orb) {
        return AlmSvcSessionFactory_IHelper.narrow(super._this_object(orb));
    }

    /**
     * The same single repository id is returned whatever POA or object id is passed.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }

    public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler) {
        // For example, "getSession" maps to {0, 1}, so group 0 passes method id 1 to the static
        // dispatcher; an unknown name throws BAD_OPERATION.
        int[] opInfo = (int[]) methods.get(opName);
        if (opInfo == null) {
            throw new BAD_OPERATION();
        } else {
            switch (opInfo[0]) {
                case 0:
                    return _invoke(this, opInfo[1], input, handler);
                default:
                    throw new BAD_OPERATION();
            }
        }
    }

    /**
     * The reply is created only after the implementation returns, so an AlmSvcException can still
     * switch to an exception reply; any other exception propagates out of this method.
     */
    public static OutputStream _invoke(AlmSvcSessionFactory_IOperations _instance, int _opId, InputStream _input, ResponseHandler handler) {
        OutputStream _output = null;
        AlmSvcSession_IHolder session;
        switch (_opId) {
            case 0:
                try {
                    _instance.ping();
                    _output = handler.createReply();
                } catch (AlmSvcException e) {
                    _output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, e);
                }

                return _output;
            case 1:
                try {
                    // A fresh holder is handed to the implementation, which fills it, and its
                    // value is then written into the reply as an object reference.
                    session = new AlmSvcSession_IHolder();
                    _instance.getSession(session);
                    _output = handler.createReply();
                    AlmSvcSession_IHelper.write(_output, session.value);
                } catch (AlmSvcException e) {
                    _output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, e);
                }

                return _output;
            case 2:
                try {
                    _instance.close();
                    _output = handler.createReply();
                } catch (AlmSvcException e) {
                    _output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, e);
                }

                return _output;
            default:
                throw new BAD_OPERATION();
        }
    }

    private static String[] ids;
    // Operation name -> {dispatch group, method id}
    private static Dictionary methods;

    static {
        // Served as the answer to _all_interfaces; it matches the id used by the helper.
        ids = new String[]{"IDL:com/talrivex/idl/almsvc/session/AlmSvcSessionFactory_I:1.0"};
        // Filled once at class load and only read afterwards by the instance _invoke.
        methods = new Hashtable();
        methods.put("ping", new int[]{0, 0});
        methods.put("getSession", new int[]{0, 1});
        methods.put("close", new int[]{0, 2});
    }
}
