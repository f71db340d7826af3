/*
 * Server-side skeleton for Receiver_I with a single operation, get_batch_size. The instance
 * _invoke maps the operation name through a static table to a method index and calls the static
 * _invoke. That method runs the implementation and marshals the out value or an AlmSvcException.
 * AlarmStateReceiver_IPOA reuses the static _invoke for the same operation on its own servants.
 */
package com.talrivex.idl.almsvc.callback;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class Receiver_IPOA extends Servant
        implements org.omg.CORBA.portable.InvokeHandler, Receiver_IOperations {

    public com.talrivex.idl.almsvc.callback.Receiver_I _this() {
        return Receiver_IHelper.narrow(super._this_object());
    }

    public com.talrivex.idl.almsvc.callback.Receiver_I _this(org.omg.CORBA.ORB orb) {
        return Receiver_IHelper.narrow(super._this_object(orb));
    }

    /**
     * Only this interface's repository id is reported, so a plain Receiver_IPOA servant answers
     * is_a for Receiver_I alone.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return (String[]) __ids;
    }

    private static String[] __ids = {
            "IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0"
        };
    // operation name -> {interface index, method index}
    private static Dictionary _methods = new Hashtable();

    static {
        // Interface index 0 sends the call to this class's own static _invoke; method index 0 is
        // the get_batch_size case there.
        _methods.put("get_batch_size", new int[]{0, 0});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) {
        // Operation names absent from the table raise BAD_OPERATION, as does an interface index
        // the switch does not handle.
        int[] method = (int[]) _methods.get(opName);
        if (method == null)
            throw new BAD_OPERATION();

        switch (method[0])
            {
                case 0 : // Receiver_I
                    return _invoke(this, method[1], _input, handler);
                default :
                    throw new BAD_OPERATION();
            }
    }

    /**
     * Static and typed on Receiver_IOperations, so any servant providing get_batch_size can share
     * this unmarshalling and reply code.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(Receiver_IOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler _handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (_method_id)
            {
                // The operation has no in arguments, only an out value: a fresh IntHolder starts
                // at 0, so if the implementation never sets it, 0 is sent back, and a negative int
                // is sent as its unsigned 32-bit equivalent.
                case 0: //  get_batch_size
                    // If AlmSvcException is thrown, the exception reply replaces the normal reply
                    // and no size is written.
                    try {
                        // Arguments
                        IntHolder size = new IntHolder();
                        // Call impl
                        _self.get_batch_size(size);

                        // Create the reply
                        _output = _handler.createReply();
                        // INOUT/OUT arguments
                        _output.write_ulong(size.value);

                    } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
                        // create the exception reply
                        _output = _handler.createExceptionReply();
                        // user-defined exception
                        com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.write(_output, _exception);
                    }
                    break;
                default :
                    // Any method index other than 0 is rejected here.
                    throw new BAD_OPERATION();
            }
        return _output;
    }

}
