/*
 * Server-side skeleton that turns incoming requests for the alarm-state callback into Java calls
 * on a subclass or tie. The ORB calls the instance _invoke with an operation name. That method
 * looks the name up in a static table of {interface index, method index} pairs. Index 0 goes to
 * this class's static _invoke, and index 1 goes to Receiver_IPOA's static _invoke for the
 * inherited get_batch_size. The static dispatcher reads the arguments in wire order, calls the
 * implementation and writes either a normal reply or an AlmSvcException reply.
 */
package com.talrivex.idl.almsvc.callback;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class AlarmStateReceiver_IPOA extends Servant
        implements org.omg.CORBA.portable.InvokeHandler, AlarmStateReceiver_IOperations {

    public com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I _this() {
        return AlarmStateReceiver_IHelper.narrow(super._this_object());
    }

    public com.talrivex.idl.almsvc.callback.AlarmStateReceiver_I _this(org.omg.CORBA.ORB orb) {
        return AlarmStateReceiver_IHelper.narrow(super._this_object(orb));
    }

    /**
     * Both repository ids are returned, so the ORB treats this servant as implementing the
     * inherited Receiver_I interface too; the shared static array itself is returned, so callers
     * must not modify it.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return (String[]) __ids;
    }

    private static String[] __ids = {
            "IDL:com/talrivex/idl/almsvc/callback/AlarmStateReceiver_I:1.0",
            "IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0"
        };
    // operation name -> {interface index, method index}
    private static Dictionary _methods = new Hashtable();

    static {
        // The first index selects the dispatcher and the second the case inside it, so
        // on_alarm_state runs case 0 and ping runs case 1 of the static _invoke below.
        _methods.put("on_alarm_state", new int[]{0, 0});
        _methods.put("ping", new int[]{0, 1});
        // Inherited operation: interface index 1 routes it to Receiver_IPOA's dispatcher, where
        // method index 0 is its get_batch_size case.
        _methods.put("get_batch_size", new int[]{1, 0});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) {
        // Any operation name missing from the table, including a misspelled one, yields null here
        // and is rejected with BAD_OPERATION.
        int[] method = (int[]) _methods.get(opName);
        if (method == null)
            throw new BAD_OPERATION();

        switch (method[0])
            {
                case 0 : // AlarmStateReceiver_I
                    return _invoke(this, method[1], _input, handler);
                case 1 : // Receiver_I
                    // This servant is passed as the Receiver_IOperations target, so get_batch_size
                    // runs on this object's own implementation.
                    return Receiver_IPOA._invoke(this, method[1], _input, handler);
                default :
                    throw new BAD_OPERATION();
            }
    }

    /**
     * Static so that the instance dispatcher here, or any other holder of an
     * AlarmStateReceiver_IOperations, can reuse the same unmarshal, call and reply logic for a
     * given method index.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(AlarmStateReceiver_IOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler _handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (_method_id)
            {
                case 0: //  on_alarm_state
                    try {
                        // Arguments
                        com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T[] info = com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper.read(_input);
                        // The count is read after the list because arguments must be consumed in
                        // the order the caller marshalled them; an IDL unsigned long above
                        // Integer.MAX_VALUE arrives as a negative Java int.
                        int size = _input.read_ulong();
                        // Call impl
                        boolean _result = _self.on_alarm_state(info, size);

                        // Create the reply
                        _output = _handler.createReply();
                        // result
                        _output.write_boolean(_result);

                    } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
                        // create the exception reply
                        _output = _handler.createExceptionReply();
                        // user-defined exception
                        com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.write(_output, _exception);
                    }
                    break;
                // ping takes no arguments and returns nothing, so the reply has an empty body; it
                // declares no user exception, so nothing is caught here.
                case 1: //  ping
                    // Call impl
                    _self.ping();

                    // Create the reply
                    _output = _handler.createReply();

                    break;
                default :
                    // Reached only if the table maps an operation to a method index this switch
                    // lacks.
                    throw new BAD_OPERATION();
            }
        // Null is never returned in practice, because every case either assigns a reply stream or
        // throws.
        return _output;
    }

}
