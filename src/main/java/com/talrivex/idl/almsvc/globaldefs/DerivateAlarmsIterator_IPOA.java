/*
 * Server-side skeleton base for the DerivateAlarmsIterator_I interface. The ORB hands each
 * incoming request to the instance _invoke, which looks the operation name up in a static table
 * and passes the operation index to the static _invoke. The static _invoke unmarshals the
 * arguments from the request stream and calls the matching DerivateAlarmsIterator_IOperations
 * method on the servant. It then marshals either a normal reply or an AlmSvcException reply.
 * Concrete servants supply next_n, getLength and destroy, and _this narrows the servant's object
 * reference to the interface type.
 */
package com.talrivex.idl.almsvc.globaldefs;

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

/**
 * Generated from IDL interface {@link com.talrivex.idl.almsvc.globaldefs.DerivateAlarmsIterator_I}
 */

public abstract class DerivateAlarmsIterator_IPOA extends Servant
    implements InvokeHandler, DerivateAlarmsIterator_IOperations
{
    public DerivateAlarmsIterator_I _this()
    {
        return DerivateAlarmsIterator_IHelper.narrow(_this_object());
    }

    public DerivateAlarmsIterator_I _this(ORB orb)
    {
        return DerivateAlarmsIterator_IHelper.narrow(_this_object(orb));
    }

    /**
     * Reports the single repository id in __ids, whatever POA or object id is passed.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmsIterator_I:1.0"
        };

    /**
     * Maps each operation name to {interface index, operation index}. The first slot is 0 for all
     * three entries, and the second slot selects the case in the static _invoke.
     */
    private static Dictionary _methods = new Hashtable();

    static
    {
        _methods.put("next_n", new int[] { 0,0 });
        _methods.put("getLength", new int[] { 0,1 });
        _methods.put("destroy", new int[] { 0,2 });
    }

    public OutputStream _invoke(String opName,
                                InputStream _input,
                                ResponseHandler handler)
    {
        int[] method = (int[])_methods.get(opName);
        // An operation name that is not in the table, for example a misspelt one, is answered with
        // BAD_OPERATION instead of being dispatched.
        if (method == null)
            throw new BAD_OPERATION();
        switch(method[0])
        {
        case 0:
            return _invoke(this,method[1],_input,handler);
        default:
            throw new BAD_OPERATION();
        }
    }

    /**
     * Static, so a tie or other wrapper can reuse the same marshalling for any
     * DerivateAlarmsIterator_IOperations implementation. Only AlmSvcException becomes a CORBA
     * exception reply; any other exception thrown by _self propagates out of this method.
     */
    public static OutputStream _invoke(DerivateAlarmsIterator_IOperations _self,
                                       int _method_id,
                                       InputStream _input,
                                       ResponseHandler _handler)
    {
        OutputStream _output = null;
        switch (_method_id)
        {
        case 0: // DerivateAlarmsIterator_I/next_n
            try
            {
                // The ulong count arrives in a Java int, so a count above 2147483647 reaches
                // next_n as a negative number.
                int how_many = _input.read_ulong();

                // The list is an out parameter: next_n fills the holder, and the holder's value is
                // marshalled after the result.
                DerivateAlarmList_THolder list = new DerivateAlarmList_THolder();
                boolean _result = _self.next_n(how_many,list);
                _output = _handler.createReply();
                // The boolean return value is written before the out list, following the reply's
                // field order; swapping these writes would make clients decode the wrong values.
                _output.write_boolean(_result);
                DerivateAlarmList_THelper.write(_output,list.value);
            }
            catch (AlmSvcException _exception)
            {
                _output = _handler.createExceptionReply();
                AlmSvcExceptionHelper.write(_output,_exception);
            }
            break;
        case 1: // DerivateAlarmsIterator_I/getLength
            try
            {
                int _result = _self.getLength();
                _output = _handler.createReply();
                _output.write_ulong(_result);
            }
            catch (AlmSvcException _exception)
            {
                _output = _handler.createExceptionReply();
                AlmSvcExceptionHelper.write(_output,_exception);
            }
            break;
        case 2: // DerivateAlarmsIterator_I/destroy
            try
            {
                _self.destroy();
                // destroy returns nothing, so the normal reply carries an empty body.
                _output = _handler.createReply();
            }
            catch (AlmSvcException _exception)
            {
                _output = _handler.createExceptionReply();
                AlmSvcExceptionHelper.write(_output,_exception);
            }
            break;
        default:
            throw new BAD_OPERATION();
        }
        return _output;
    }


}
